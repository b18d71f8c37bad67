/*
 * Binds each encyclopedia summary card. It loads a rounded, center-cropped image, fills in the
 * name, duration, price and two labelled lines, and opens a detail page on tap. Empty optional
 * fields are blanked or hidden, and a tag icon appears only on the first rows.
 */
package com.talvania.main.project.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talvania.basic.adapter.databinding.DataBindingViewHolder
import com.talvania.basic.utils.getRoundedTransformation
import com.talvania.basic.utils.gone
import com.talvania.basic.utils.loadImageWithTransform
import com.talvania.basic.utils.setVisibleOrGone
import com.talvania.basic.utils.throttleClicks
import com.talvania.basic.utils.visible
import com.talvania.common.bean.HomeProjectKnowBean
import com.talvania.common.contans.H5UrlManager
import com.talvania.commonui.util.gotoBrowse
import com.talvania.main.R
import com.talvania.main.databinding.ItemHomeKonwBinding
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

//首页-百科简介
class HomeKnowAdapter : BaseQuickAdapter<HomeProjectKnowBean, DataBindingViewHolder>(R.layout.item_home_konw){
    override fun convert(viewHolder: DataBindingViewHolder, data: HomeProjectKnowBean) {
        viewHolder.getDataBinding<ItemHomeKonwBinding>()?.run {
             ivProjectPic.loadImageWithTransform(
                 data.image,R.drawable.bg_placeholder_normal,true,
                 CenterCrop(),getRoundedTransformation(4, RoundedCornersTransformation.CornerType.ALL, 0))
            // Names longer than six characters are cut to their first six plus an ellipsis, so a
            // nine-character name shows as six characters followed by "...".
            tvProjectName.text = if (data.name.length>6){
                 data.name.substring(0,6)+"..."
             }else{
                 data.name ?: ""
             }
             // An empty or null duration or price leaves the text blank but keeps the view
             // visible, unlike the two labelled lines below.
             tvTag.text = if (data.durationTime.isNullOrEmpty()) "" else "持续时间 | ${data.durationTime}"
             tvPrice.text = if (data.price.isNullOrEmpty()) "" else "同城价格：${data.price}"
             // When the value is empty the view is hidden. Otherwise a label is prefixed, and its
             // first three characters, which are exactly the label, are colored #FF333333 while
             // the value keeps the view's own color.
             tvApplyPeople.text = if(data.applyPeople.isNullOrEmpty()){
                 tvApplyPeople.gone()
                 ""
             }
             else{
                 tvApplyPeople.visible()
                 SpannableStringBuilder().append(SpannableString.valueOf("适用："+data.applyPeople).apply {
                     setSpan(ForegroundColorSpan(Color.parseColor("#FF333333")), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                 })
             }
            tvOperationStandard.text = if(data.operationStandard.isNullOrEmpty()){
                tvOperationStandard.gone()
                ""
            }
            else{
                tvOperationStandard.visible()
                SpannableStringBuilder().append(SpannableString.valueOf("效果："+data.operationStandard).apply {
                    setSpan(ForegroundColorSpan(Color.parseColor("#FF333333")), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                })
            }
            // Taps are throttled and open the detail page built from this item's id.
            root.throttleClicks {
                it.gotoBrowse(H5UrlManager.getBaikeDetails(data.id))
            }
            // The tag shows only at positions 0 through 9, counted without headers.
            ivTag.setVisibleOrGone(viewHolder.bindingAdapterPositionExcludeHeader < 10 )
        }
    }
}
