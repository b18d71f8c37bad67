/*
 * Abstract binding for the server row of the classify PK list; it exposes no views, only the root.
 * inflate and bind create or attach the generated subclass for project_item_classify_pk_server
 * through the default DataBindingComponent.
 */
package com.talvania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvania.main.R;

/** Binding of project_item_classify_pk_server.xml. */
public abstract class ProjectItemClassifyPkServerBinding extends ViewDataBinding {
  protected ProjectItemClassifyPkServerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the local field count reaches ViewDataBinding; the generated subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ProjectItemClassifyPkServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ProjectItemClassifyPkServerBinding>inflateInternal(inflater, R.layout.project_item_classify_pk_server, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ProjectItemClassifyPkServerBinding bind(@NonNull View view) {
    // With no view fields, callers reach the row only through getRoot.
    return (ProjectItemClassifyPkServerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.project_item_classify_pk_server);
  }
}
