/*
 * Typed handle to the choose-like layout. It holds nine checkboxes and nine images numbered 1 to
 * 9, plus the ivPass image and the tvSubmit text. inflate and bind route through ViewDataBinding
 * and the app mapper. The mapper checks the root tag "layout/activity_choose_like_layout_0" and
 * then builds ActivityChooseLikeLayoutBindingImpl.
 */
package com.talvania.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvania.app.R;

/** Binding of activity_choose_like_layout.xml. */
public abstract class ActivityChooseLikeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbLike1;

  @NonNull
  public final CheckBox cbLike2;

  @NonNull
  public final CheckBox cbLike3;

  @NonNull
  public final CheckBox cbLike4;

  @NonNull
  public final CheckBox cbLike5;

  @NonNull
  public final CheckBox cbLike6;

  @NonNull
  public final CheckBox cbLike7;

  @NonNull
  public final CheckBox cbLike8;

  @NonNull
  public final CheckBox cbLike9;

  /**
   * The number in an image's name matches the checkbox with the same number. For example, the Impl
   * reads ivLike1 from slot 5 and cbLike1 from slot 6.
   */
  @NonNull
  public final ImageView ivLike1;

  @NonNull
  public final ImageView ivLike2;

  @NonNull
  public final ImageView ivLike3;

  @NonNull
  public final ImageView ivLike4;

  @NonNull
  public final ImageView ivLike5;

  @NonNull
  public final ImageView ivLike6;

  @NonNull
  public final ImageView ivLike7;

  @NonNull
  public final ImageView ivLike8;

  @NonNull
  public final ImageView ivLike9;

  @NonNull
  public final ImageView ivPass;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameter order is fixed: the nine checkboxes, then the nine images, then ivPass and tvSubmit.
   * The Impl passes its slots in exactly this order, so reordering these parameters would hand
   * views to the wrong fields or fail the casts.
   */
  protected ActivityChooseLikeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbLike1, CheckBox cbLike2, CheckBox cbLike3, CheckBox cbLike4, CheckBox cbLike5, CheckBox cbLike6, CheckBox cbLike7, CheckBox cbLike8, CheckBox cbLike9, ImageView ivLike1, ImageView ivLike2, ImageView ivLike3, ImageView ivLike4, ImageView ivLike5, ImageView ivLike6, ImageView ivLike7, ImageView ivLike8, ImageView ivLike9, ImageView ivPass, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLike1 = cbLike1;
    this.cbLike2 = cbLike2;
    this.cbLike3 = cbLike3;
    this.cbLike4 = cbLike4;
    this.cbLike5 = cbLike5;
    this.cbLike6 = cbLike6;
    this.cbLike7 = cbLike7;
    this.cbLike8 = cbLike8;
    this.cbLike9 = cbLike9;
    this.ivLike1 = ivLike1;
    this.ivLike2 = ivLike2;
    this.ivLike3 = ivLike3;
    this.ivLike4 = ivLike4;
    this.ivLike5 = ivLike5;
    this.ivLike6 = ivLike6;
    this.ivLike7 = ivLike7;
    this.ivLike8 = ivLike8;
    this.ivLike9 = ivLike9;
    this.ivPass = ivPass;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityChooseLikeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.activity_choose_like_layout with the default component and returns the
    // mapper's binding.
    return ViewDataBinding.<ActivityChooseLikeLayoutBinding>inflateInternal(inflater, R.layout.activity_choose_like_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChooseLikeLayoutBinding bind(@NonNull View view) {
    // Throws IllegalArgumentException when view does not carry this layout's root tag.
    return (ActivityChooseLikeLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_choose_like_layout);
  }
}
