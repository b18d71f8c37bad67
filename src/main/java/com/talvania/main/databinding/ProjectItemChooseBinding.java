/*
 * Abstract binding for project_item_choose.xml: it exposes the checkbox image, title and price
 * views as final fields set once by the generated subclass, and offers inflate and bind factories
 * that both use the default DataBindingComponent.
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
import com.talvania.main.R;

/** Binding of project_item_choose.xml. */
public abstract class ProjectItemChooseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * The local field count goes straight to ViewDataBinding; the generated subclass passes 0
   * because it tracks no observables.
   */
  protected ProjectItemChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheckbox, TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckbox = ivCheckbox;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ProjectItemChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ProjectItemChooseBinding>inflateInternal(inflater, R.layout.project_item_choose, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ProjectItemChooseBinding bind(@NonNull View view) {
    // The layout id tells DataBindingUtil which binding class to build for an already inflated
    // view; the cast relies on that id being this layout.
    return (ProjectItemChooseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.project_item_choose);
  }
}
