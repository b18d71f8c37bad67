/*
 * Declares typed handles for the main_fragment_search_home layout: two ImageViews and two
 * TagFlowLayouts. It also holds one bindable Boolean, showHistory. The abstract setter leaves
 * change tracking to the concrete subclass, while the getter reads the shared protected field. The
 * static inflate and bind overloads all resolve through the base class with this layout's resource
 * id, and those without a component pass DataBindingUtil's default component.
 */
package com.talvania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvania.commonui.weiget.flowlayout.TagFlowLayout;
import com.talvania.main.R;

public abstract class MainFragmentSearchHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDel;

  @NonNull
  public final TagFlowLayout flowHistory;

  @NonNull
  public final TagFlowLayout flowHot;

  @NonNull
  public final ImageView ivConsult;

  /**
   * Holds the value last given to setShowHistory; it may be null, and the subclass's binding pass
   * reads it directly.
   */
  @Bindable
  protected Boolean mShowHistory;

  /**
   * The four views arrive already mapped from the inflated tree and are stored unchanged.
   */
  protected MainFragmentSearchHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDel, TagFlowLayout flowHistory, TagFlowLayout flowHot, ImageView ivConsult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDel = btnDel;
    this.flowHistory = flowHistory;
    this.flowHot = flowHot;
    this.ivConsult = ivConsult;
  }

  /**
   * Left abstract so the implementation can set its dirty bit, notify listeners and schedule a
   * rebind along with storing the value.
   */
  public abstract void setShowHistory(@Nullable Boolean showHistory);

  @Nullable
  public Boolean getShowHistory() {
    // Returns the stored Boolean as is, null included; it does not apply the null-as-false rule
    // used when binding.
    return mShowHistory;
  }

  @NonNull
  public static MainFragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root means nothing is attached even when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Routing through inflateInternal makes the inflater create the binding registered for this
    // layout id.
    return ViewDataBinding.<MainFragmentSearchHomeBinding>inflateInternal(inflater, R.layout.main_fragment_search_home, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout parameters are ignored by LayoutInflater.
    return ViewDataBinding.<MainFragmentSearchHomeBinding>inflateInternal(inflater, R.layout.main_fragment_search_home, null, false, component);
  }

  public static MainFragmentSearchHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentSearchHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id and casts it to this type.
    return (MainFragmentSearchHomeBinding)bind(component, view, R.layout.main_fragment_search_home);
  }
}
