package com.talvania.main.index.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.launcher.ARouter
import com.talvania.basic.base.BaseFragment
import com.talvania.basic.utils.throttleClicks
import com.talvania.common.contans.H5UrlManager
import com.talvania.common.event.JumpOfferEvent
import com.talvania.common.sensors.MebSensorsDataHelper
import com.talvania.common.utils.CustomNavigateCallback
import com.talvania.common.utils.baseStore
import com.talvania.commonui.util.LoginFilter
import com.talvania.commonui.util.gotoBrowse
import com.talvania.main.R
import com.talvania.main.databinding.MainFragmentHomeBinding

import org.greenrobot.eventbus.EventBus

/**
 * 首页
 */
class HomeFragment : BaseFragment() {

    /**
     * Assigned in getLayoutView and read throughout init, so init must run only after
     * getLayoutView has inflated the layout; earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDataBinding: MainFragmentHomeBinding

    override fun getLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // attachToRoot is false, so the inflated root is returned to the fragment rather than
        // added to container here.
        mDataBinding = DataBindingUtil.inflate<MainFragmentHomeBinding>(
            inflater,
            R.layout.main_fragment_home,
            container,
            false
        )
        return mDataBinding.root
    }

    /**
     * Records a screen view, then wires each clickable view; most handlers log a click with the 主页
     * label before opening their target.
     */
    override fun init(bundle: Bundle?) {
        MebSensorsDataHelper.app_view_screen("主页")
        // The top block and tvOfferHot both call jumpOffer and differ only in the label sent with
        // the click event.
        mDataBinding.llTopContent.throttleClicks {
            MebSensorsDataHelper.clickRecommand("主页", "", "整形报价器")
            jumpOffer()
        }
        mDataBinding.tvOfferHot.throttleClicks {
            MebSensorsDataHelper.clickRecommand("主页", "", "获取报价")
            jumpOffer()
        }
        // 医美科普
        mDataBinding.ivProjectKnow.throttleClicks {
            MebSensorsDataHelper.clickRecommand("主页", "", "医美科普")
            // mContext is the starting context, and the outcome of the navigation is handed to
            // CustomNavigateCallback.
            ARouter.getInstance()
                .build("/mainapp_home/cpt_main_activity_project_know_path")
                .navigation(mContext, CustomNavigateCallback())
        }
        // 变美思路
        mDataBinding.ivVsPrice.throttleClicks {
            MebSensorsDataHelper.clickRecommand("主页", "", "变美思路")
            // gotoBrowse runs inside the lambda given to LoginFilter.loginFilter, so whether the
            // page opens depends on that helper.
            LoginFilter.loginFilter {
                it.gotoBrowse(H5UrlManager.thinkingOfBeauty)
            }
        }
        // 我要咨询
        mDataBinding.ivConsult.throttleClicks {
            // Unlike the other handlers, this one logs no click event; the stored 推广码 value is
            // read, with "" passed as the default, and built into the consult URL.
            val scode = baseStore.decodeString("推广码", "")
            it.gotoBrowse(H5UrlManager.getConsultH5Url(scode))
        }
        // 查黑白机构名单
        mDataBinding.tvFindHospital.throttleClicks {
            MebSensorsDataHelper.clickRecommand("主页", "", "查黑白机构名单")
            ARouter.getInstance()
                .build("/mainapp_offer/_cpt_main_app_activity_public_praise_path")
                .navigation(mContext, CustomNavigateCallback())
        }
        // 获取专属方案
        mDataBinding.tvGetPlan.throttleClicks {
            MebSensorsDataHelper.clickRecommand("主页", "", "获取专属整形方案")
            ARouter.getInstance()
                .build("/mainapp_offer/_cpt_main_app_activity_plan_path").navigation(mContext, CustomNavigateCallback())
        }
        // 轻医美验真
        mDataBinding.tvCheck.throttleClicks {
            MebSensorsDataHelper.clickRecommand("主页", "", "轻医美验真")
            ARouter.getInstance()
                .build("/mainapp_offer/_cpt_main_app_activity_verity_path")
                .navigation(mContext, CustomNavigateCallback())
        }
    }

    /**
     * Posts an event on the default EventBus instead of navigating directly, so nothing opens
     * unless a JumpOfferEvent subscriber is registered.
     */
    private fun jumpOffer() {
        EventBus.getDefault().post(JumpOfferEvent())
    }

    /**
     * Left empty; the page loads no data beyond its layout.
     */
    override fun loadData() {

    }

}
