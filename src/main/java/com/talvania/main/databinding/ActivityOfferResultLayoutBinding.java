/*
 * Abstract binding for activity_offer_result_layout. It holds final references to eleven of that
 * layout's views: LinearLayout containers, text views, an image and a title bar. Three inflate
 * routes and one bind route each end in the base class with that layout id. The public overloads
 * without a component supply DataBindingUtil's default component and delegate to deprecated
 * overloads that accept one.
 */
package com.talvania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvania.commonui.weiget.SimpleTitleBarLayout;
import com.talvania.main.R;

public abstract class ActivityOfferResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivConsult;

  @NonNull
  public final LinearLayout llDataQrCode;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llResultFrom;

  @NonNull
  public final SimpleTitleBarLayout toolbar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvToApplet;

  @NonNull
  public final TextView tvToAppletEmpty;

  /**
   * The views arrive in alphabetical parameter order, not layout order.
   * ActivityOfferResultLayoutBindingImpl picks the array slot for each parameter, so any new view
   * must be added to both lists in step.
   */
  protected ActivityOfferResultLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivConsult, LinearLayout llDataQrCode, LinearLayout llEmpty,
      LinearLayout llResult, LinearLayout llResultFrom, SimpleTitleBarLayout toolbar, TextView tvCity,
      TextView tvPrice, TextView tvProject, TextView tvToApplet, TextView tvToAppletEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivConsult = ivConsult;
    this.llDataQrCode = llDataQrCode;
    this.llEmpty = llEmpty;
    this.llResult = llResult;
    this.llResultFrom = llResultFrom;
    this.toolbar = toolbar;
    this.tvCity = tvCity;
    this.tvPrice = tvPrice;
    this.tvProject = tvProject;
    this.tvToApplet = tvToApplet;
    this.tvToAppletEmpty = tvToAppletEmpty;
  }

  @NonNull
  public static ActivityOfferResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so inflation happens in one overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOfferResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is true, the inflated view is added to root. If root is
    // null, nothing is attached.
    return ViewDataBinding.<ActivityOfferResultLayoutBinding>inflateInternal(inflater, R.layout.activity_offer_result_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOfferResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same delegation for the parentless form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOfferResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return ViewDataBinding.<ActivityOfferResultLayoutBinding>inflateInternal(inflater, R.layout.activity_offer_result_layout, null, false, component);
  }

  public static ActivityOfferResultLayoutBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfferResultLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base lookup result, so the view must come from activity_offer_result_layout.
    return (ActivityOfferResultLayoutBinding)bind(component, view, R.layout.activity_offer_result_layout);
  }
}
