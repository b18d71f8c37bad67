// Stand-in for Android-PickerView 4.x (not served by Maven Central): shows the options as a
// single-choice list and reports the chosen index.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ListView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final int bgColor, titleBgColor;
    private List<T> options = new ArrayList<>();
    private AlertDialog dialog;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int bgColor, int titleBgColor) {
        this.context = context;
        this.listener = listener;
        this.bgColor = bgColor;
        this.titleBgColor = titleBgColor;
    }

    public void setPicker(List<T> options) {
        this.options = options;
    }

    public void show() {
        String[] items = new String[options.size()];
        for (int i = 0; i < items.length; i++) items[i] = String.valueOf(options.get(i));
        // Shows a plain AlertDialog list and never uses titleBgColor, unlike the library, which
        // shows scrolling wheels under a coloured title bar.
        dialog = new AlertDialog.Builder(context)
                .setItems(items, (d, which) -> listener.onOptionsSelect(which, 0, 0, ((AlertDialog) d).getListView()))
                .create();
        dialog.show();
        ListView list = dialog.getListView();
        if (list != null) list.setBackgroundColor(bgColor);
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
