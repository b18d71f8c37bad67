/*
 * Base binding for the project_activity_choose_pk layout. It holds final references to the
 * LinearLayout llEmptyUI, a RecyclerView and two text views, plus static inflate and bind entry
 * points. inflate builds the views through the default binding component, and bind wraps a view
 * already inflated from that layout. The constructor stores its arguments in the order llEmptyUI,
 * rv, tvEmptyHint, tvStartPK, which a subclass must follow.
 */
package com.talvania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talvania.main.R;

/** Binding of project_activity_choose_pk.xml. */
public abstract class ProjectActivityChoosePkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmptyUI;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvStartPK;

  protected ProjectActivityChoosePkBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llEmptyUI, RecyclerView rv, TextView tvEmptyHint, TextView tvStartPK) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyUI = llEmptyUI;
    this.rv = rv;
    this.tvEmptyHint = tvEmptyHint;
    this.tvStartPK = tvStartPK;
  }

  @NonNull
  public static ProjectActivityChoosePkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<ProjectActivityChoosePkBinding>inflateInternal(inflater, R.layout.project_activity_choose_pk, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ProjectActivityChoosePkBinding bind(@NonNull View view) {
    // Casts what the default component binds for this layout's id.
    return (ProjectActivityChoosePkBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.project_activity_choose_pk);
  }
}
