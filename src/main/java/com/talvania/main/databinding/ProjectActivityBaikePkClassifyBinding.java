/*
 * Declares typed handles for the project_activity_baike_pk_classify layout. These are a
 * SimpleTitleBarLayout, a RecyclerView, an ImageView, a LinearLayout named llEmptyUI and five
 * TextViews. The static factories inflate or bind that layout by its resource id, and a concrete
 * subclass fills the final fields through the protected constructor. The overloads without a
 * component pass DataBindingUtil's default component, and each bind overload casts the base bind
 * result.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talvania.commonui.weiget.SimpleTitleBarLayout;
import com.talvania.main.R;

public abstract class ProjectActivityBaikePkClassifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivServer;

  /**
   * A LinearLayout held by reference; its contents come from the layout, not from this class.
   */
  @NonNull
  public final LinearLayout llEmptyUI;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SimpleTitleBarLayout toolBar;

  @NonNull
  public final TextView tvBaseInfo;

  @NonNull
  public final TextView tvOperatingFile;

  @NonNull
  public final TextView tvProjectLeft;

  @NonNull
  public final TextView tvProjectRight;

  @NonNull
  public final TextView tvReload;

  /**
   * All nine views are stored unchanged in the order given, which follows the alphabetical field
   * order, not the layout order.
   */
  protected ProjectActivityBaikePkClassifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivServer, LinearLayout llEmptyUI, RecyclerView rv,
      SimpleTitleBarLayout toolBar, TextView tvBaseInfo, TextView tvOperatingFile,
      TextView tvProjectLeft, TextView tvProjectRight, TextView tvReload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivServer = ivServer;
    this.llEmptyUI = llEmptyUI;
    this.rv = rv;
    this.toolBar = toolBar;
    this.tvBaseInfo = tvBaseInfo;
    this.tvOperatingFile = tvOperatingFile;
    this.tvProjectLeft = tvProjectLeft;
    this.tvProjectRight = tvProjectRight;
    this.tvReload = tvReload;
  }

  @NonNull
  public static ProjectActivityBaikePkClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; a null root means nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProjectActivityBaikePkClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the base class, so the returned object is the binding for this layout
    // id.
    return ViewDataBinding.<ProjectActivityBaikePkClassifyBinding>inflateInternal(inflater, R.layout.project_activity_baike_pk_classify, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectActivityBaikePkClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProjectActivityBaikePkClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent makes LayoutInflater ignore the root element's layout parameters until
    // the view is placed.
    return ViewDataBinding.<ProjectActivityBaikePkClassifyBinding>inflateInternal(inflater, R.layout.project_activity_baike_pk_classify, null, false, component);
  }

  public static ProjectActivityBaikePkClassifyBinding bind(@NonNull View view) {
    // The view should be the root of an inflated project_activity_baike_pk_classify layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectActivityBaikePkClassifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout id and casts it to this type.
    return (ProjectActivityBaikePkClassifyBinding)bind(component, view, R.layout.project_activity_baike_pk_classify);
  }
}
