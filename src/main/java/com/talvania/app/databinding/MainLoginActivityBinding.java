/*
 * Declares the login screen's view handles and two ways to get them: inflate builds a new view
 * tree from the layout, and bind wraps a tree that already exists. Both go through the default
 * binding component. The concrete subclass fills the final fields in its constructor, and they
 * stay fixed after that.
 */
package com.talvania.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talvania.app.R;

/** Binding of main_login_activity.xml. */
public abstract class MainLoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText edtMsgCodeInput;

  @NonNull
  public final EditText edtPhoneInput;

  @NonNull
  public final EditText edtProjectInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvChooseCity;

  @NonNull
  public final TextView tvGetMsgCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvOneKeyLogin;

  @NonNull
  public final TextView tvUserPrivacy;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Subclasses must pass the views in exactly this parameter order; _localFieldCount goes to the
   * parent unchanged.
   */
  protected MainLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbAgreement, EditText edtMsgCodeInput, EditText edtPhoneInput, EditText edtProjectInput, ImageView ivClose, TextView tvChooseCity, TextView tvGetMsgCode, TextView tvLogin, TextView tvOneKeyLogin, TextView tvUserPrivacy, TextView tvUserProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreement = cbAgreement;
    this.edtMsgCodeInput = edtMsgCodeInput;
    this.edtPhoneInput = edtPhoneInput;
    this.edtProjectInput = edtProjectInput;
    this.ivClose = ivClose;
    this.tvChooseCity = tvChooseCity;
    this.tvGetMsgCode = tvGetMsgCode;
    this.tvLogin = tvLogin;
    this.tvOneKeyLogin = tvOneKeyLogin;
    this.tvUserPrivacy = tvUserPrivacy;
    this.tvUserProtocol = tvUserProtocol;
  }

  @NonNull
  public static MainLoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the binding's root view is
    // not added to it.
    return ViewDataBinding.<MainLoginActivityBinding>inflateInternal(inflater, R.layout.main_login_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MainLoginActivityBinding bind(@NonNull View view) {
    // The view must be the root of a main_login_activity tree, because the result is cast to this
    // type.
    return (MainLoginActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_login_activity);
  }
}
