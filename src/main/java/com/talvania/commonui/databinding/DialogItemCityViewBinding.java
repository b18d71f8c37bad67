/*
 * Typed binding for the city row layout, with tvName as the row's text view and mName as the bound
 * name. inflate and bind create instances through the default data-binding component, and the
 * subclass implementing setName pushes the name into tvName.
 */
package com.talvania.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvania.commonui.R;

/** Binding of dialog_item_city_view.xml. */
public abstract class DialogItemCityViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @Bindable
  protected String mName;

  protected DialogItemCityViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * Implemented by DialogItemCityViewBindingImpl, which marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static DialogItemCityViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the row is added to root.
    return ViewDataBinding.<DialogItemCityViewBinding>inflateInternal(inflater, R.layout.dialog_item_city_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogItemCityViewBinding bind(@NonNull View view) {
    return (DialogItemCityViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_item_city_view);
  }
}
