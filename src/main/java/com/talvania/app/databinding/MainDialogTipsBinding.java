/*
 * Typed handle to the tips dialog layout and its two TextView buttons, btnQuit and btnToAccept.
 * inflate and bind go through the app mapper. The mapper checks for "layout/main_dialog_tips_0"
 * and then builds MainDialogTipsBindingImpl, which is case 3 of its switch.
 */
package com.talvania.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvania.app.R;

/** Binding of main_dialog_tips.xml. */
public abstract class MainDialogTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnQuit;

  @NonNull
  public final TextView btnToAccept;

  /**
   * btnQuit comes before btnToAccept, and subclasses must pass their views in that order.
   */
  protected MainDialogTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnQuit, TextView btnToAccept) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuit = btnQuit;
    this.btnToAccept = btnToAccept;
  }

  @NonNull
  public static MainDialogTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.main_dialog_tips and returns the mapper's binding.
    return ViewDataBinding.<MainDialogTipsBinding>inflateInternal(inflater, R.layout.main_dialog_tips, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MainDialogTipsBinding bind(@NonNull View view) {
    // Throws IllegalArgumentException when view's tag is not this layout's root tag.
    return (MainDialogTipsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_dialog_tips);
  }
}
