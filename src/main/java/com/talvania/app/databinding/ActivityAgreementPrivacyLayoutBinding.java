/*
 * Typed handle to the agreement-privacy layout, exposing its title bar and content text as fields.
 * Its static inflate and bind go through ViewDataBinding with the default component. The app
 * mapper then picks ActivityAgreementPrivacyLayoutBindingImpl by layout id after checking the root
 * tag.
 */
package com.talvania.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvania.app.R;
import com.talvania.commonui.weiget.SimpleTitleBarLayout;

/** Binding of activity_agreement_privacy_layout.xml. */
public abstract class ActivityAgreementPrivacyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SimpleTitleBarLayout stTitle;

  @NonNull
  public final TextView tvContent;

  /**
   * The subclass passes views it has already found in the inflated tree, in this parameter order.
   */
  protected ActivityAgreementPrivacyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleTitleBarLayout stTitle, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stTitle = stTitle;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ActivityAgreementPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.activity_agreement_privacy_layout and returns the binding the mapper
    // builds for it.
    return ViewDataBinding.<ActivityAgreementPrivacyLayoutBinding>inflateInternal(inflater, R.layout.activity_agreement_privacy_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAgreementPrivacyLayoutBinding bind(@NonNull View view) {
    // Throws IllegalArgumentException when view's tag is not
    // "layout/activity_agreement_privacy_layout_0".
    return (ActivityAgreementPrivacyLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_agreement_privacy_layout);
  }
}
