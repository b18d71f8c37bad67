/*
 * Declares typed handles to five views of the main_fragment_search layout, a refresh container
 * wrapping a RecyclerView among them, plus static factories that inflate or bind that layout. A
 * concrete subclass fills the final fields through the protected constructor. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the layout's resource id, and every bind
 * overload casts the base bind result. The overloads without a component pass DataBindingUtil's
 * default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talvania.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MainFragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivConsult;

  @NonNull
  public final RecyclerView rvHospitalList;

  @NonNull
  public final SmartRefreshLayout slRefresh;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvToSearch;

  /**
   * The view arguments are stored as given, and _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected MainFragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivConsult, RecyclerView rvHospitalList, SmartRefreshLayout slRefresh,
      TextView tvArea, TextView tvToSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivConsult = ivConsult;
    this.rvHospitalList = rvHospitalList;
    this.slRefresh = slRefresh;
    this.tvArea = tvArea;
    this.tvToSearch = tvToSearch;
  }

  @NonNull
  public static MainFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; root may be null, in which
    // case nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the data binding machinery, so the returned object is the binding
    // registered for this layout id, not a bare view.
    return ViewDataBinding.<MainFragmentSearchBinding>inflateInternal(inflater, R.layout.main_fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the layout parameters declared on the root
    // element until the view is added somewhere.
    return ViewDataBinding.<MainFragmentSearchBinding>inflateInternal(inflater, R.layout.main_fragment_search, null, false, component);
  }

  public static MainFragmentSearchBinding bind(@NonNull View view) {
    // The view passed in should be the root of an inflated main_fragment_search layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by this layout id, and its result is cast to this type.
    return (MainFragmentSearchBinding)bind(component, view, R.layout.main_fragment_search);
  }
}
