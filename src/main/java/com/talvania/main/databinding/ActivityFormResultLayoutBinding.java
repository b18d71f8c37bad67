/*
 * Abstract binding for activity_form_result_layout. It holds final references to an image, two
 * text views and a title bar. The inflate overloads create the views from that layout and return
 * the binding, and bind wraps a view already inflated from it. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.talvania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvania.commonui.weiget.SimpleTitleBarLayout;
import com.talvania.main.R;

public abstract class ActivityFormResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final SimpleTitleBarLayout tvTitle;

  @NonNull
  public final TextView tvToApplet;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The views arrive
   * already found in the layout and are only stored here.
   */
  protected ActivityFormResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivType, TextView tvDesc, SimpleTitleBarLayout tvTitle, TextView tvToApplet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvToApplet = tvToApplet;
  }

  @NonNull
  public static ActivityFormResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so inflation happens in one overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFormResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_form_result_layout and returns the binding typed
    // as this class.
    return ViewDataBinding.<ActivityFormResultLayoutBinding>inflateInternal(inflater, R.layout.activity_form_result_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFormResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityFormResultLayoutBinding>inflateInternal(inflater, R.layout.activity_form_result_layout, null, false, component);
  }

  public static ActivityFormResultLayoutBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormResultLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from activity_form_result_layout.
    return (ActivityFormResultLayoutBinding)bind(component, view, R.layout.activity_form_result_layout);
  }
}
