/*
 * Abstract binding for the title row of the classify PK list: it holds a hint and a title text
 * view and a plain View named viewEmpty, all final and set by the generated subclass. inflate and
 * bind are the two ways to obtain it, both through the default DataBindingComponent.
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

/** Binding of project_item_classify_pk_title.xml. */
public abstract class ProjectItemClassifyPkTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewEmpty;

  /**
   * This parameter order fixes the order the subclass must pass views in: hint, title, then
   * viewEmpty.
   */
  protected ProjectItemClassifyPkTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvHint, TextView tvTitle, View viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ProjectItemClassifyPkTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ProjectItemClassifyPkTitleBinding>inflateInternal(inflater, R.layout.project_item_classify_pk_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ProjectItemClassifyPkTitleBinding bind(@NonNull View view) {
    return (ProjectItemClassifyPkTitleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.project_item_classify_pk_title);
  }
}
