/*
 * Abstract binding for activity_plan_form_layout. It holds final references to eight check boxes,
 * one edit field and five text views. The inflate overloads create the views from that layout, and
 * bind wraps a view already inflated from it. Every route reaches the base class with
 * R.layout.activity_plan_form_layout. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones that take it.
 */
package com.talvania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvania.main.R;

public abstract class ActivityPlanFormLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAttitude;

  @NonNull
  public final CheckBox cbDiscount;

  @NonNull
  public final CheckBox cbEnvironment;

  @NonNull
  public final CheckBox cbExample;

  @NonNull
  public final CheckBox cbOther;

  @NonNull
  public final CheckBox cbPopularity;

  @NonNull
  public final CheckBox cbPrice;

  @NonNull
  public final CheckBox cbResources;

  @NonNull
  public final EditText edtDesc;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The fourteen views arrive in alphabetical order by name, with check boxes first, then edtDesc,
   * then the text views. A concrete subclass must pass its array slots in this same order.
   */
  protected ActivityPlanFormLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAttitude, CheckBox cbDiscount, CheckBox cbEnvironment,
      CheckBox cbExample, CheckBox cbOther, CheckBox cbPopularity, CheckBox cbPrice,
      CheckBox cbResources, EditText edtDesc, TextView tvCity, TextView tvHint, TextView tvProject,
      TextView tvStyle, TextView tvSubmit) {
    // _localFieldCount sets how many observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAttitude = cbAttitude;
    this.cbDiscount = cbDiscount;
    this.cbEnvironment = cbEnvironment;
    this.cbExample = cbExample;
    this.cbOther = cbOther;
    this.cbPopularity = cbPopularity;
    this.cbPrice = cbPrice;
    this.cbResources = cbResources;
    this.edtDesc = edtDesc;
    this.tvCity = tvCity;
    this.tvHint = tvHint;
    this.tvProject = tvProject;
    this.tvStyle = tvStyle;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityPlanFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so inflation happens in one overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlanFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view becomes a child of root.
    return ViewDataBinding.<ActivityPlanFormLayoutBinding>inflateInternal(inflater, R.layout.activity_plan_form_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlanFormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same delegation for the parentless form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlanFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityPlanFormLayoutBinding>inflateInternal(inflater, R.layout.activity_plan_form_layout, null, false, component);
  }

  public static ActivityPlanFormLayoutBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlanFormLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base lookup result, so the view must come from activity_plan_form_layout.
    return (ActivityPlanFormLayoutBinding)bind(component, view, R.layout.activity_plan_form_layout);
  }
}
