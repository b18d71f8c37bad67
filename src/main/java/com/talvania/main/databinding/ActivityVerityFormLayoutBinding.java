/*
 * Base binding for the verity form layout. It holds final references to ten check boxes and four
 * text views, together with static inflate and bind entry points. inflate creates the layout's
 * views through the default binding component, and bind wraps a view already inflated from that
 * layout. The constructor stores its arguments in alphabetical order of field name. The subclass
 * must pass views in the same order, or fields will hold the wrong views.
 */
package com.talvania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvania.main.R;

/** Binding of activity_verity_form_layout.xml. */
public abstract class ActivityVerityFormLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAttitude;

  @NonNull
  public final CheckBox cbDiscount;

  @NonNull
  public final CheckBox cbEnvironment;

  @NonNull
  public final CheckBox cbExample;

  @NonNull
  public final CheckBox cbHaiTi;

  @NonNull
  public final CheckBox cbHuanFu;

  @NonNull
  public final CheckBox cbOther;

  @NonNull
  public final CheckBox cbPopularity;

  @NonNull
  public final CheckBox cbPrice;

  @NonNull
  public final CheckBox cbResources;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvSubmit;

  /**
   * _localFieldCount tells the base how many observable fields to track; the subclass passes 0.
   */
  protected ActivityVerityFormLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbAttitude, CheckBox cbDiscount, CheckBox cbEnvironment, CheckBox cbExample, CheckBox cbHaiTi, CheckBox cbHuanFu, CheckBox cbOther, CheckBox cbPopularity, CheckBox cbPrice, CheckBox cbResources, TextView tvCity, TextView tvHint, TextView tvProject, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAttitude = cbAttitude;
    this.cbDiscount = cbDiscount;
    this.cbEnvironment = cbEnvironment;
    this.cbExample = cbExample;
    this.cbHaiTi = cbHaiTi;
    this.cbHuanFu = cbHuanFu;
    this.cbOther = cbOther;
    this.cbPopularity = cbPopularity;
    this.cbPrice = cbPrice;
    this.cbResources = cbResources;
    this.tvCity = tvCity;
    this.tvHint = tvHint;
    this.tvProject = tvProject;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityVerityFormLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root, as with LayoutInflater.
    return ViewDataBinding.<ActivityVerityFormLayoutBinding>inflateInternal(inflater, R.layout.activity_verity_form_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVerityFormLayoutBinding bind(@NonNull View view) {
    // Looks up the binding for this layout's id with the default component and casts it.
    return (ActivityVerityFormLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_verity_form_layout);
  }
}
