// Stand-in for the one-key login SDK's auth page (see OneKeyLoginManager): shows the configured
// logo, number line, login button, privacy tick and custom views.
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import java.lang.ref.WeakReference;
import java.util.UUID;

public class ShanYanAuthActivity extends Activity {
    private static WeakReference<ShanYanAuthActivity> current;

    static void finishCurrent() {
        ShanYanAuthActivity activity = current == null ? null : current.get();
        if (activity != null) activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = new WeakReference<>(this);
        OneKeyLoginManager manager = OneKeyLoginManager.getInstance();
        ShanYanUIConfig c = manager.config;
        RelativeLayout root = new RelativeLayout(this);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        if (!c.logoHidden && c.logo != null) {
            ImageView logo = new ImageView(this);
            logo.setImageDrawable(c.logo);
            column.addView(logo);
        }
        TextView number = new TextView(this);
        // A fixed label stands in for the number; the SDK's page shows the masked number of the
        // SIM in use.
        number.setText("本机号码");
        number.setTextColor(c.numberColor);
        column.addView(number);
        Button login = new Button(this);
        login.setText(c.logBtnText);
        login.setTextColor(c.logBtnTextColor);
        if (c.logBtnBackground != null) login.setBackground(c.logBtnBackground);
        column.addView(login);
        CheckBox privacy = new CheckBox(this);
        privacy.setChecked(c.privacyState);
        // Only the agreement names are shown; the URLs in the config are never linked here, while
        // the SDK's page opens them when tapped.
        privacy.setText("同意《" + c.privacyOneName + "》和《" + c.privacyTwoName + "》");
        column.addView(privacy);
        // The logo size and every Y offset in the config are ignored here; the column just stacks
        // its views from the top, whereas the SDK places them by those values.
        root.addView(column, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        for (ShanYanUIConfig.CustomView custom : c.customViews) {
            if (custom.view.getParent() instanceof ViewGroup) ((ViewGroup) custom.view.getParent()).removeView(custom.view);
            custom.view.setOnClickListener(v -> {
                if (custom.isFinish) finish();
                custom.listener.onClick(this, v);
            });
            root.addView(custom.view);
        }
        login.setOnClickListener(v -> {
            if (!privacy.isChecked()) {
                Toast.makeText(this, c.privacyToast, Toast.LENGTH_SHORT).show();
                return;
            }
            if (manager.finishOnLogin) finish();
            manager.loginListener.getOneKeyLoginStatus(1000, "{\"token\":\"" + UUID.randomUUID() + "\"}");
        });
        setContentView(root);
    }

    @Override
    public void onBackPressed() {
        finish();
        OneKeyLoginManager.getInstance().loginListener.getOneKeyLoginStatus(1011, "用户取消登录");
    }
}
