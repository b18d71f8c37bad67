/*
 * Base binding for the screenshot dialog layout, holding its two text views plus static inflate
 * and bind entry points. inflate builds the views through the default binding component; bind
 * wraps a view already inflated from this layout. The constructor takes the order tvCancel,
 * tvScreenShot, which the subclass must follow.
 */
package com.talvania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvania.main.R;

/** Binding of dialog_screenshot_layout.xml. */
public abstract class DialogScreenshotLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvScreenShot;

  protected DialogScreenshotLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvScreenShot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvScreenShot = tvScreenShot;
  }

  @NonNull
  public static DialogScreenshotLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root.
    return ViewDataBinding.<DialogScreenshotLayoutBinding>inflateInternal(inflater, R.layout.dialog_screenshot_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogScreenshotLayoutBinding bind(@NonNull View view) {
    // Casts what the default component binds for this layout's id.
    return (DialogScreenshotLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_screenshot_layout);
  }
}
