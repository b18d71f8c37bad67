/*
 * Typed binding for the hot-city item layout, whose single variable is a whole AreaEntity rather
 * than a string; the subclass reads the entity's name into tvName. inflate and bind create the
 * binding through the default data-binding component for dialog_item_hot_city_view.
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
import com.talvania.common.bean.area.AreaEntity;
import com.talvania.commonui.R;

/** Binding of dialog_item_hot_city_view.xml. */
public abstract class DialogItemHotCityViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Read only by the Impl's executeBindings and by getAreaEntry.
   */
  @Bindable
  protected AreaEntity mAreaEntry;

  protected DialogItemHotCityViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * Setting the entity, or null, schedules a rebind in DialogItemHotCityViewBindingImpl rather
   * than updating the text at once.
   */
  public abstract void setAreaEntry(@Nullable AreaEntity areaEntry);

  @Nullable
  public AreaEntity getAreaEntry() {
    return mAreaEntry;
  }

  @NonNull
  public static DialogItemHotCityViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogItemHotCityViewBinding>inflateInternal(inflater, R.layout.dialog_item_hot_city_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogItemHotCityViewBinding bind(@NonNull View view) {
    return (DialogItemHotCityViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_item_hot_city_view);
  }
}
