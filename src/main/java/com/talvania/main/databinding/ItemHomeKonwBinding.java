/*
 * Exposes the views of R.layout.item_home_konw as typed, non-null fields. It also offers static
 * ways to get an instance, either by inflating that layout or by attaching to a view already
 * inflated from it. Each inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its sibling, and those siblings hand the layout id to
 * ViewDataBinding, which creates the concrete subclass. The fields are assigned once in the
 * constructor and are final, so a holder can keep the binding and read its views directly instead
 * of looking them up.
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

import com.talvania.commonui.util.WrapHeightImageView;
import com.talvania.main.R;

public abstract class ItemHomeKonwBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProjectPic;

  @NonNull
  public final WrapHeightImageView ivTag;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvApplyPeople;

  @NonNull
  public final TextView tvOperationStandard;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final View viewLine;

  /**
   * Receives views already located by the subclass, in the parameter order listed here.
   * _localFieldCount tells the base class how many observable fields it must track for change
   * listeners.
   */
  protected ItemHomeKonwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProjectPic, WrapHeightImageView ivTag, LinearLayout llTag, TextView tvApplyPeople,
      TextView tvOperationStandard, TextView tvPrice, TextView tvProjectName, TextView tvTag,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProjectPic = ivProjectPic;
    this.ivTag = ivTag;
    this.llTag = llTag;
    this.tvApplyPeople = tvApplyPeople;
    this.tvOperationStandard = tvOperationStandard;
    this.tvPrice = tvPrice;
    this.tvProjectName = tvProjectName;
    this.tvTag = tvTag;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemHomeKonwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeKonwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters for the
    // inflated view, and the caller must add the view to a parent itself.
    return ViewDataBinding.<ItemHomeKonwBinding>inflateInternal(inflater, R.layout.item_home_konw, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeKonwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeKonwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<ItemHomeKonwBinding>inflateInternal(inflater, R.layout.item_home_konw, null, false, component);
  }

  public static ItemHomeKonwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeKonwBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.item_home_konw, because the layout id decides which binding
    // class the library builds, and this cast relies on that.
    return (ItemHomeKonwBinding)bind(component, view, R.layout.item_home_konw);
  }
}
