/*
 * Declares typed handles for the main_fragment_search_result layout: an ImageView, a
 * MagicIndicator and a ViewPager. It also provides the static factories that inflate or bind that
 * layout. A concrete subclass supplies the views through the protected constructor. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with the layout id, every bind overload casts
 * the base bind result, and overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.talvania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talvania.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MainFragmentSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivConsult;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The three views are stored as given; _localFieldCount is passed on for the base class's
   * observable-field tracking.
   */
  protected MainFragmentSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivConsult, MagicIndicator magicIndicator,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivConsult = ivConsult;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MainFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating through the base class yields the binding registered for this layout id.
    return ViewDataBinding.<MainFragmentSearchResultBinding>inflateInternal(inflater, R.layout.main_fragment_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout parameters are ignored until the view is
    // placed.
    return ViewDataBinding.<MainFragmentSearchResultBinding>inflateInternal(inflater, R.layout.main_fragment_search_result, null, false, component);
  }

  public static MainFragmentSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of this layout; the lookup uses this layout id.
    return (MainFragmentSearchResultBinding)bind(component, view, R.layout.main_fragment_search_result);
  }
}
