/*
 * Exposes eight views of R.layout.main_fragment_home as final typed fields: three images, a row
 * container and four text views. It also offers static factories that inflate the layout or attach
 * to a view already inflated from it. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards the call, and the forwarded calls pass
 * R.layout.main_fragment_home to ViewDataBinding, which builds the concrete subclass. No bindable
 * variables are declared, so the class only holds view references.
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

import com.talvania.main.R;

public abstract class MainFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivConsult;

  @NonNull
  public final ImageView ivProjectKnow;

  @NonNull
  public final ImageView ivVsPrice;

  @NonNull
  public final LinearLayout llTopContent;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvFindHospital;

  @NonNull
  public final TextView tvGetPlan;

  @NonNull
  public final TextView tvOfferHot;

  /**
   * The fields are filled once here from views the subclass located. The parameters are in
   * alphabetical order, and the subclass must follow that order when passing its slots.
   */
  protected MainFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivConsult, ImageView ivProjectKnow, ImageView ivVsPrice, LinearLayout llTopContent,
      TextView tvCheck, TextView tvFindHospital, TextView tvGetPlan, TextView tvOfferHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivConsult = ivConsult;
    this.ivProjectKnow = ivProjectKnow;
    this.ivVsPrice = ivVsPrice;
    this.llTopContent = llTopContent;
    this.tvCheck = tvCheck;
    this.tvFindHospital = tvFindHospital;
    this.tvGetPlan = tvGetPlan;
    this.tvOfferHot = tvOfferHot;
  }

  @NonNull
  public static MainFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root, while false with a non-null root only borrows
    // its layout parameters.
    return ViewDataBinding.<MainFragmentHomeBinding>inflateInternal(inflater, R.layout.main_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view has no parent layout parameters until the caller
    // adds it.
    return ViewDataBinding.<MainFragmentHomeBinding>inflateInternal(inflater, R.layout.main_fragment_home, null, false, component);
  }

  public static MainFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from R.layout.main_fragment_home, because the cast relies on the
    // library creating this binding class for that layout id.
    return (MainFragmentHomeBinding)bind(component, view, R.layout.main_fragment_home);
  }
}
