/*
 * Abstract binding for the operating-file row of the classify PK list, exposing title, left and
 * right project text views as final fields. The static inflate creates the row from
 * project_item_classify_pk_operating_file and bind attaches to an existing one; both reach the
 * generated subclass through the default DataBindingComponent.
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

/** Binding of project_item_classify_pk_operating_file.xml. */
public abstract class ProjectItemClassifyPkOperatingFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvProjectLeft;

  @NonNull
  public final TextView tvProjectRight;

  @NonNull
  public final TextView tvTitle;

  protected ProjectItemClassifyPkOperatingFileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvProjectLeft, TextView tvProjectRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProjectLeft = tvProjectLeft;
    this.tvProjectRight = tvProjectRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ProjectItemClassifyPkOperatingFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal needs the layout id to pick the concrete class; the generic cast assumes the
    // class mapped to this id is of this type.
    return ViewDataBinding.<ProjectItemClassifyPkOperatingFileBinding>inflateInternal(inflater, R.layout.project_item_classify_pk_operating_file, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ProjectItemClassifyPkOperatingFileBinding bind(@NonNull View view) {
    return (ProjectItemClassifyPkOperatingFileBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.project_item_classify_pk_operating_file);
  }
}
