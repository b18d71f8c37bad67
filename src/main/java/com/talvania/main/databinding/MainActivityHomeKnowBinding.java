/*
 * Gives typed access to the list and title bar of R.layout.main_activity_home_know, along with
 * static factories for that layout. Inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overload that passes the layout id to
 * ViewDataBinding. Both view fields are final and set once in the constructor, so a screen can
 * keep the binding and reach rv and toolBar without lookups.
 */
package com.talvania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvania.commonui.weiget.SimpleTitleBarLayout;
import com.talvania.main.R;

public abstract class MainActivityHomeKnowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SimpleTitleBarLayout toolBar;

  /**
   * Takes the two views found by the subclass in the order rv, then toolBar, and the subclass must
   * pass them in that order.
   */
  protected MainActivityHomeKnowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, SimpleTitleBarLayout toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.toolBar = toolBar;
  }

  @NonNull
  public static MainActivityHomeKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityHomeKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<MainActivityHomeKnowBinding>inflateInternal(inflater, R.layout.main_activity_home_know, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityHomeKnowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityHomeKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityHomeKnowBinding>inflateInternal(inflater, R.layout.main_activity_home_know, null, false, component);
  }

  public static MainActivityHomeKnowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityHomeKnowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.main_activity_home_know, because the layout id chooses
    // which binding the library creates, and the cast depends on it.
    return (MainActivityHomeKnowBinding)bind(component, view, R.layout.main_activity_home_know);
  }
}
