/*
 * Holds the content frame, the indicator row and five tab views of R.layout.main_activity_index,
 * plus one bindable variable, an IndexTabViewModel, read through getTabVm. Storing that variable
 * is left to the subclass through the abstract setTabVm. The static inflate and bind factories
 * build the concrete class through ViewDataBinding using the layout id, and overloads without a
 * component argument substitute DataBindingUtil.getDefaultComponent().
 */
package com.talvania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvania.basic.widget.IndexFrameLayout;
import com.talvania.commonui.weiget.ItemTabView;
import com.talvania.main.R;
import com.talvania.main.index.vm.IndexTabViewModel;

public abstract class MainActivityIndexBinding extends ViewDataBinding {
  @NonNull
  public final IndexFrameLayout mainFlContent;

  @NonNull
  public final LinearLayout mainMagicIndicator;

  @NonNull
  public final ItemTabView tabConsult;

  @NonNull
  public final ItemTabView tabHome;

  @NonNull
  public final ItemTabView tabMine;

  @NonNull
  public final ItemTabView tabOffer;

  @NonNull
  public final ItemTabView tabSearch;

  @Bindable
  protected IndexTabViewModel mTabVm;

  /**
   * The five tab views arrive in alphabetical order of field name, not in the slot order the
   * subclass uses, so the subclass must follow this parameter list when passing its views.
   */
  protected MainActivityIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndexFrameLayout mainFlContent, LinearLayout mainMagicIndicator, ItemTabView tabConsult,
      ItemTabView tabHome, ItemTabView tabMine, ItemTabView tabOffer, ItemTabView tabSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFlContent = mainFlContent;
    this.mainMagicIndicator = mainMagicIndicator;
    this.tabConsult = tabConsult;
    this.tabHome = tabHome;
    this.tabMine = tabMine;
    this.tabOffer = tabOffer;
    this.tabSearch = tabSearch;
  }

  /**
   * Implemented by the subclass, which stores the value in mTabVm; null is accepted.
   */
  public abstract void setTabVm(@Nullable IndexTabViewModel tabVm);

  @Nullable
  public IndexTabViewModel getTabVm() {
    return mTabVm;
  }

  @NonNull
  public static MainActivityIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only lends layout parameters, while true
    // adds the inflated view to root.
    return ViewDataBinding.<MainActivityIndexBinding>inflateInternal(inflater, R.layout.main_activity_index, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityIndexBinding>inflateInternal(inflater, R.layout.main_activity_index, null, false, component);
  }

  public static MainActivityIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from R.layout.main_activity_index, because the cast depends on
    // the library creating this binding type for that layout id.
    return (MainActivityIndexBinding)bind(component, view, R.layout.main_activity_index);
  }
}
