/*
 * Base binding for the public praise form layout. It holds final references to two check boxes and
 * four text views of that layout, and it offers static inflate and bind entry points. inflate
 * builds the layout with the default binding component; bind attaches to a view already inflated
 * from it. The constructor only stores the views it is given, in alphabetical parameter order,
 * which a subclass must match.
 */
package com.talvania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvania.main.R;

/** Binding of activity_public_praise_form_layout.xml. */
public abstract class ActivityPublicPraiseFormLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbExample;

  @NonNull
  public final CheckBox cbPrice;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvSubmit;

  protected ActivityPublicPraiseFormLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbExample, CheckBox cbPrice, TextView tvCity, TextView tvHint, TextView tvProject, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbExample = cbExample;
    this.cbPrice = cbPrice;
    this.tvCity = tvCity;
    this.tvHint = tvHint;
    this.tvProject = tvProject;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityPublicPraiseFormLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when true, the new view is added to root.
    return ViewDataBinding.<ActivityPublicPraiseFormLayoutBinding>inflateInternal(inflater, R.layout.activity_public_praise_form_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPublicPraiseFormLayoutBinding bind(@NonNull View view) {
    // Uses the default component and this layout's id, and casts the result.
    return (ActivityPublicPraiseFormLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_public_praise_form_layout);
  }
}
