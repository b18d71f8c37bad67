/*
 * Abstract binding for the base-info row of the classify PK list: a title, left and right project
 * text views and a plain View named llLine, each final and filled once by the subclass. inflate
 * builds the row from its layout and bind wraps an already inflated row, both with the default
 * DataBindingComponent.
 */
package com.talvania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvania.main.R;

/** Binding of project_item_classify_pk_base_info.xml. */
public abstract class ProjectItemClassifyPkBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final View llLine;

  @NonNull
  public final TextView tvProjectLeft;

  @NonNull
  public final TextView tvProjectRight;

  @NonNull
  public final TextView tvTitle;

  protected ProjectItemClassifyPkBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, View llLine, TextView tvProjectLeft, TextView tvProjectRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLine = llLine;
    this.tvProjectLeft = tvProjectLeft;
    this.tvProjectRight = tvProjectRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ProjectItemClassifyPkBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a parent given, as list adapters call it, the parent supplies
    // layout params without the row being added to it.
    return ViewDataBinding.<ProjectItemClassifyPkBaseInfoBinding>inflateInternal(inflater, R.layout.project_item_classify_pk_base_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ProjectItemClassifyPkBaseInfoBinding bind(@NonNull View view) {
    return (ProjectItemClassifyPkBaseInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.project_item_classify_pk_base_info);
  }
}
