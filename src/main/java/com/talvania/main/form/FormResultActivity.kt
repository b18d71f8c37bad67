/*
 * Shows one of three result screens, choosing its title, banner image, description and analytics
 * page name from the int extra under EXTRA_ACTION. getLayoutView inflates the data binding that
 * init then fills, so init relies on it having run first. The chosen page name is kept in pageType
 * and reused when the bottom button is tapped, which records a click event and then calls
 * SubscribeUtils.wakeupWXApplet with a fixed page path.
 */
package com.talvania.main.form

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.dorvoza.sharesdk.ui.SubscribeUtils
import com.talvania.basic.base.BaseActivity
import com.talvania.basic.utils.throttleClicks
import com.talvania.basic.utils.toColor
import com.talvania.common.sensors.MebSensorsDataHelper
import com.talvania.main.R
import com.talvania.main.databinding.ActivityFormResultLayoutBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

@Route(path = "/mainapp_offer/_cpt_main_app_activity_form_result_path")
class FormResultActivity : BaseActivity() {

    /**
     * Stays empty when the extra matches none of the three types, and is then sent as-is with the
     * click event.
     */
    private var pageType:String = ""
    override fun getLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.activity_form_result_layout,container,false)
        return mDataBinding.root
    }

    private lateinit var mDataBinding: ActivityFormResultLayoutBinding
    /**
     * Read lazily on first use in init; a missing extra yields 0, which is TYPE_HOSPITAL, so that
     * screen is the default.
     */
    private val resultType  by lazy { intent.getIntExtra("EXTRA_ACTION", 0) }
    override fun init(savedInstanceState: Bundle?) {
        if (resultType == TYPE_HOSPITAL){
            mDataBinding.tvTitle.tvTitle.text = "黑白机构名单"
            pageType = "黑白机构名单结果页"
            mDataBinding.ivType.setImageResource(R.mipmap.banner_1)
            // The middle phrase gets its own span over its full length, from 0 to length, and
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later at either edge out of it.
            mDataBinding.tvDesc.text = SpannableStringBuilder().apply {
                append("您的查询报告")
                append(SpannableString.valueOf("已生成").apply {
                    setSpan(
                        object : ClickableSpan() {
                            // Tapping the span only reports the view click to the analytics
                            // helper.
                            override fun onClick(widget: View) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                            }

                            // Overriding without calling super drops the default underline and
                            // link colour, so the span is drawn in this colour only.
                            override fun updateDrawState(ds: TextPaint) {
                                ds.color = "#FF722ED1".toColor()
                            }
                        }, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                })
                append("，稍后会有专属咨询师来电为您详细解读该名单！")
            }
            MebSensorsDataHelper.app_view_screen("查黑白机构名单结果页")
        }else if (resultType == TYPE_PLAN){
            mDataBinding.tvTitle.tvTitle.text = "获取专属整形方案"
            pageType = "获取专属整形方案结果页"
            mDataBinding.ivType.setImageResource(R.mipmap.banner_2)
            mDataBinding.tvDesc.text = "稍后将有专属美学设计师来电了解更多信息，以便为您定制整形方案！"
            MebSensorsDataHelper.app_view_screen("获取专属整形方案结果页")
        }else if (resultType == TYPE_CHECK){
            mDataBinding.tvTitle.tvTitle.text = "轻医美验真"
            pageType = "轻医美验真结果页"
            mDataBinding.ivType.setImageResource(R.mipmap.banner_3)
            // Built the same way as the first branch, with a different closing sentence.
            mDataBinding.tvDesc.text = SpannableStringBuilder().apply {
                append("您的查询报告")
                append(SpannableString.valueOf("已生成").apply {
                    setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.color = "#FF722ED1".toColor()
                            }
                        }, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                })
                append("，稍后会有专属咨询师来电为您详细解读！")
            }
            MebSensorsDataHelper.app_view_screen("轻医美验真结果页")
        }
        mDataBinding.tvToApplet.throttleClicks {
            MebSensorsDataHelper.clickRecommand(pageType, "", "进群领福利")
            SubscribeUtils.wakeupWXApplet(mContext,"YOUR_MINI_PROGRAM_ID","sub_childs/pages/welfare/index" )
        }
    }

    override fun loadData() {

    }

    /**
     * Values expected in EXTRA_ACTION; any other value leaves the title, image and description as
     * the layout defines them.
     */
    companion object{
        val TYPE_HOSPITAL = 0
        val TYPE_PLAN = 1
        val TYPE_CHECK = 2
    }

}
