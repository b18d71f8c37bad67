/*
 * Typed handle to the agreement dialog layout. It exposes accept and refuse buttons, which are
 * TextViews, the agreement checkbox with its label, and the agreement text. inflate and bind
 * resolve through the app mapper to MainDialogAgreementBindingImpl after the root tag check.
 */
package com.talvania.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvania.app.R;

/** Binding of main_dialog_agreement.xml. */
public abstract class MainDialogAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAgreementAccept;

  @NonNull
  public final TextView btnAgreementRefuse;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgreementCheck;

  /**
   * Parameters follow the fields' name order, not their screen order.
   * MainDialogAgreementBindingImpl passes slots 8, 7, 4, 2 and 5 to match.
   */
  protected MainDialogAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAgreementAccept, TextView btnAgreementRefuse, CheckBox cbAgreement, TextView tvAgreement, TextView tvAgreementCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgreementAccept = btnAgreementAccept;
    this.btnAgreementRefuse = btnAgreementRefuse;
    this.cbAgreement = cbAgreement;
    this.tvAgreement = tvAgreement;
    this.tvAgreementCheck = tvAgreementCheck;
  }

  @NonNull
  public static MainDialogAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.main_dialog_agreement and returns the binding the mapper builds for it.
    return ViewDataBinding.<MainDialogAgreementBinding>inflateInternal(inflater, R.layout.main_dialog_agreement, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MainDialogAgreementBinding bind(@NonNull View view) {
    // Throws IllegalArgumentException unless view is tagged "layout/main_dialog_agreement_0".
    return (MainDialogAgreementBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_dialog_agreement);
  }
}
