/*
 * Shows a quote result screen from the min price, max price, project and city passed in the
 * launching intent. If both prices are zero it shows only the empty layout; otherwise it reveals
 * the result, source and QR sections and fills in the result texts. getLayoutView creates the
 * binding that init then reads, so it must run first. init also wires throttled clicks: one opens
 * a consultation page in the browser, and two open the same WeChat mini program page.
 */
package com.talvania.main.offer.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.dorvoza.sharesdk.ui.SubscribeUtils
import com.talvania.basic.base.BaseActivity
import com.talvania.basic.utils.throttleClicks
import com.talvania.basic.utils.visible
import com.talvania.common.contans.H5UrlManager
import com.talvania.common.sensors.MebSensorsDataHelper
import com.talvania.common.utils.FormatUtils
import com.talvania.common.utils.baseStore
import com.talvania.commonui.util.gotoBrowse
import com.talvania.main.R
import com.talvania.main.databinding.ActivityOfferResultLayoutBinding

class OfferResultActivity : BaseActivity() {

    /**
     * Assigned only in getLayoutView; reading it in init before then throws because it is
     * lateinit.
     */
    private lateinit var mDataBinding: ActivityOfferResultLayoutBinding

    override fun getLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.activity_offer_result_layout,
            container,
            false
        )
        return mDataBinding.root
    }

    override fun loadData() {
    }

    override fun init(savedInstanceState: Bundle?) {
        MebSensorsDataHelper.app_view_screen("报价结果页")
        // Missing extras default to 0.0, so an intent carrying neither price falls into the empty
        // branch.
        val minPrice = intent.getDoubleExtra("MINPRICE", 0.0)
        val maxPrice = intent.getDoubleExtra("MAXPRICE", 0.0)
        val projectName = intent.getStringExtra("PROJECT") ?: ""
        val cityName = intent.getStringExtra("CITY") ?: ""
        // Only both prices being exactly 0.0 selects the empty state; min 0.0 with max 50000.0
        // still shows the range.
        if (minPrice == 0.0 && maxPrice == 0.0) {
            mDataBinding.apply {
                llEmpty.visible()
            }
        } else {
            mDataBinding.apply {
                llResult.visible()
                llResultFrom.visible()
                llDataQrCode.visible()
                // The texts are looked up by id inside llResult, and the price reads as the
                // formatted min, "~", then the formatted max, in the order given without swapping.
                llResult.run {
                    findViewById<TextView>(R.id.tvCity).text = cityName
                    findViewById<TextView>(R.id.tvProject).text = projectName
                    findViewById<TextView>(R.id.tvPrice).text =
                        FormatUtils.formatPriceInt(minPrice) + "~" + FormatUtils.formatPriceInt(
                            maxPrice
                        )
                }
            }
        }
        // Online consultation page, keyed by the stored promotion code
        mDataBinding.ivConsult.throttleClicks {
            MebSensorsDataHelper.clickRecommand(
                "报价结果页",
                "",
                "在线咨询-报价结果"
            )
            // The URL comes from the promotion code stored in baseStore; a missing entry falls
            // back to the default passed to decodeString.
            it.gotoBrowse(
                H5UrlManager.getConsultH5Url(
                    baseStore.decodeString(
                        "推广码",
                        ""
                    )
                )
            )
        }
        // This empty-state button and the result-state button below log the same event and open
        // the same mini program page.
        mDataBinding.tvToAppletEmpty.throttleClicks {
            MebSensorsDataHelper.clickRecommand(
                "报价结果页",
                "",
                "进群领福利"
            )
            SubscribeUtils.wakeupWXApplet(
                mContext,
                "gh_000000000000",
                "sub_childs/pages/welfare/index"
            )
        }
        mDataBinding.tvToApplet.throttleClicks {
            MebSensorsDataHelper.clickRecommand(
                "报价结果页",
                "",
                "进群领福利"
            )
            SubscribeUtils.wakeupWXApplet(
                mContext,
                "gh_000000000000",
                "sub_childs/pages/welfare/index"
            )
        }
    }
}
