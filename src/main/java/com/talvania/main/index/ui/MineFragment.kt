/*
 * The "mine" screen fragment inflates a data-bound layout, attaches throttled click handlers to
 * its collection, online consult, phone consult, login and settings views, and observes user-info
 * LiveData to switch between a logged-out state (login prompt, default avatar) and a logged-in
 * state (nickname, loaded avatar). The phone dialog is built lazily from the host activity on
 * first use. init reads mDataBinding, so it relies on getLayoutView having assigned it first.
 */
package com.talvania.main.index.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.talvania.basic.base.BaseFragment
import com.talvania.basic.utils.L
import com.talvania.basic.utils.gone
import com.talvania.basic.utils.loadImageOrGif
import com.talvania.basic.utils.throttleClicks
import com.talvania.basic.utils.visible
import com.talvania.common.contans.H5UrlManager
import com.talvania.common.helper.UserInfoHelper
import com.talvania.common.utils.CustomNavigateCallback
import com.talvania.common.utils.baseStore
import com.talvania.commonui.util.LoginFilter
import com.talvania.commonui.util.gotoBrowse
import com.talvania.commonui.weiget.dialog.action.PhoneCallDialog
import com.talvania.commonui.weiget.dialog.action.WechatAddDialog
import com.talvania.main.R
import com.talvania.main.databinding.MainFragmentMineBinding

/**
 * Description: 我的页面-fragment
 */
class MineFragment : BaseFragment() {

    /**
     * Assigned only in getLayoutView; reading this lateinit before then throws.
     */
    private lateinit var mDataBinding: MainFragmentMineBinding

    /**
     * Lazy, so the dialog is created on the first phone-consult tap. Both casts throw
     * ClassCastException unless the host is a Context and a LifecycleOwner.
     */
    private val phoneCallDialog by lazy {
        PhoneCallDialog(
            mActivity as Context,
            mActivity as LifecycleOwner
        )
    }

    private val wechatAddDialog by lazy {
        WechatAddDialog(
            mActivity as Context,
            mActivity as LifecycleOwner
        )
    }


    override fun getLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToParent leaves adding the returned root to the fragment
        // machinery.
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.main_fragment_mine, container, false)
        return mDataBinding.root
    }

    override fun init(savedInstanceState: Bundle?) {
        with(mDataBinding){
            //收藏
            MebSettingItemViewCollection.throttleClicks {
                collectionClickListener(this@MineFragment)
            }
            //在线咨询
            MebSettingItemViewOnlineInquiry.throttleClicks {
                // The consult URL is built from a value read from baseStore, with an empty string
                // as the fallback when nothing is stored.
                it.gotoBrowse(H5UrlManager.getConsultH5Url(baseStore.decodeString("推广码","")))
            }
            //电话咨询
            MebSettingItemViewPhoneInquiry.throttleClicks {
                phoneCallDialog.show()
            }
            //立即登录
            textviewLogin.throttleClicks {
                LoginFilter.loginFilter { L.logd("") }
            }
            //设置
            MebSettingItemViewSetting.throttleClicks {
                ARouter.getInstance().build("/mine/setting/cpt_setting_activity").navigation(mContext, CustomNavigateCallback())
            }
        }

        //是否登录，改变[立即登录]视图状态
        UserInfoHelper.getUserInfoByLiveData().observe(this, Observer {
            // A null user means logged out. The fragment is the observer's lifecycle owner, so
            // updates stop once it is destroyed.
            if (it == null){
                with(mDataBinding){
                    //[立即登录]可见
                    textviewLogin.visible()
                    //用户名字隐藏
                    textviewName.gone()
                    imageviewAvatar.setImageResource(R.mipmap.icon_user_default)
                }
            }
            else{
                with(mDataBinding){
                    // Flushes pending binding updates before the views are changed by hand.
                    executePendingBindings()
                    //[立即登录]隐藏
                    textviewLogin.gone()
                    //用户名字可见
                    textviewName.visible()
                    // Nickname and avatar are set directly on the views, not through binding
                    // variables.
                    textviewName.text = it.nickname
                    imageviewAvatar.loadImageOrGif(it.profilePhoto)
                }
            }
        })
    }

    override fun loadData() {

    }

}
