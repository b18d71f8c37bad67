/*
 * Gives typed access to the views of R.layout.main_fragment_mine and to two bindable values. The
 * views are four MebSettingItemView rows, an avatar, an image, two text views and two plain views;
 * the values are a head URI string and a UserBean. Getters read the protected fields, but the
 * setters are abstract, so storing those values falls to the concrete subclass. The static inflate
 * and bind overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward
 * to the ones that pass the layout id to ViewDataBinding, which creates that subclass.
 */
package com.talvania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvania.common.bean.user.UserBean;
import com.talvania.commonui.weiget.CircleImageView;
import com.talvania.commonui.weiget.MebSettingItemView;
import com.talvania.main.R;

public abstract class MainFragmentMineBinding extends ViewDataBinding {
  /**
   * The capitalized field names are kept as given. They are public and final, so callers refer to
   * them in exactly this form.
   */
  @NonNull
  public final MebSettingItemView MebSettingItemViewCollection;

  @NonNull
  public final MebSettingItemView MebSettingItemViewOnlineInquiry;

  @NonNull
  public final MebSettingItemView MebSettingItemViewPhoneInquiry;

  @NonNull
  public final MebSettingItemView MebSettingItemViewSetting;

  @NonNull
  public final CircleImageView imageviewAvatar;

  @NonNull
  public final ImageView imageviewW;

  @NonNull
  public final TextView textviewLogin;

  @NonNull
  public final TextView textviewName;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBottom;

  @Bindable
  protected String mHeadUri;

  @Bindable
  protected UserBean mUser;

  /**
   * The view parameters come in the same order as the field declarations above, and a subclass has
   * to pass its located views in this exact order.
   */
  protected MainFragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MebSettingItemView MebSettingItemViewCollection,
      MebSettingItemView MebSettingItemViewOnlineInquiry,
      MebSettingItemView MebSettingItemViewPhoneInquiry,
      MebSettingItemView MebSettingItemViewSetting, CircleImageView imageviewAvatar,
      ImageView imageviewW, TextView textviewLogin, TextView textviewName, View viewBg,
      View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MebSettingItemViewCollection = MebSettingItemViewCollection;
    this.MebSettingItemViewOnlineInquiry = MebSettingItemViewOnlineInquiry;
    this.MebSettingItemViewPhoneInquiry = MebSettingItemViewPhoneInquiry;
    this.MebSettingItemViewSetting = MebSettingItemViewSetting;
    this.imageviewAvatar = imageviewAvatar;
    this.imageviewW = imageviewW;
    this.textviewLogin = textviewLogin;
    this.textviewName = textviewName;
    this.viewBg = viewBg;
    this.viewBottom = viewBottom;
  }

  /**
   * Accepts null. getHeadUri returns mHeadUri, so an implementation has to store the value there
   * for the getter to see it.
   */
  public abstract void setHeadUri(@Nullable String headUri);

  /**
   * Works like setHeadUri, paired with mUser and getUser.
   */
  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public String getHeadUri() {
    return mHeadUri;
  }

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  @NonNull
  public static MainFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root, while false with a non-null root only borrows its
    // layout parameters.
    return ViewDataBinding.<MainFragmentMineBinding>inflateInternal(inflater, R.layout.main_fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<MainFragmentMineBinding>inflateInternal(inflater, R.layout.main_fragment_mine, null, false, component);
  }

  public static MainFragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from R.layout.main_fragment_mine, because the cast relies on
    // the library picking this binding type for that layout id.
    return (MainFragmentMineBinding)bind(component, view, R.layout.main_fragment_mine);
  }
}
