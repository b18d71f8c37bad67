/*
 * Lets the user pick up to three areas from nine image-and-checkbox pairs, then opens the one-key
 * login route and closes itself. Tapping an image flips its checkbox. Each checkbox listener adds
 * or removes its fixed label in likeList, refuses a fourth pick, and pushes the list into
 * likeListLiveData. The observer on that LiveData enables the submit button while the list is
 * non-empty. Skip, submit and back all go through JumpOnekey, which passes the joined labels only
 * on submit.
 */
package com.talvania.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.talvania.app.databinding.ActivityChooseLikeLayoutBinding
import com.talvania.basic.base.BaseActivity
import com.talvania.basic.core.AppManager
import com.talvania.basic.utils.MyToast
import com.talvania.basic.utils.throttleClicks
import com.talvania.common.sensors.MebSensorsDataHelper
import com.talvania.common.utils.CustomNavigateCallback
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ChooseLikeActivity : BaseActivity() {
  private lateinit var mDataBinding: ActivityChooseLikeLayoutBinding

  /**
   * Labels of the checked boxes, in the order they were checked; the checkbox listeners keep its
   * size at three or below.
   */
  private val likeList = arrayListOf<String>()

  /**
   * Wraps this same list instance, so each assignment of value re-sends that one list to the
   * observer in init, not a snapshot of it.
   */
  private val likeListLiveData: MutableLiveData<ArrayList<String>> =
    MutableLiveData(likeList)


  override fun getLayoutView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    mDataBinding =
      DataBindingUtil.inflate(inflater, R.layout.activity_choose_like_layout, container, false)
    return mDataBinding.root
  }

  /**
   * The observer is registered before the listeners, so the submit button's enabled state is first
   * set from the empty list and then follows each later change.
   */
  override fun init(savedInstanceState: Bundle?) {
    MebSensorsDataHelper.app_view_screen("变美部位页")
    // The list object never changes identity, so the observer only learns of edits because every
    // listener reassigns value after changing the list.
    likeListLiveData.observe(this) {
      mDataBinding.tvSubmit.isEnabled = it.isNotEmpty()
    }
    // Image taps only toggle the checkbox; the label bookkeeping happens in that checkbox's change
    // listener, so taps on the image and on the box share one limit check.
    mDataBinding.ivLike1.throttleClicks {
      mDataBinding.cbLike1.isChecked = !mDataBinding.cbLike1.isChecked
    }
    mDataBinding.ivLike2.throttleClicks {
      mDataBinding.cbLike2.isChecked = !mDataBinding.cbLike2.isChecked
    }
    mDataBinding.ivLike3.throttleClicks {
      mDataBinding.cbLike3.isChecked = !mDataBinding.cbLike3.isChecked
    }
    mDataBinding.ivLike4.throttleClicks {
      mDataBinding.cbLike4.isChecked = !mDataBinding.cbLike4.isChecked
    }
    mDataBinding.ivLike5.throttleClicks {
      mDataBinding.cbLike5.isChecked = !mDataBinding.cbLike5.isChecked
    }
    mDataBinding.ivLike6.throttleClicks {
      mDataBinding.cbLike6.isChecked = !mDataBinding.cbLike6.isChecked
    }
    mDataBinding.ivLike7.throttleClicks {
      mDataBinding.cbLike7.isChecked = !mDataBinding.cbLike7.isChecked
    }
    mDataBinding.ivLike8.throttleClicks {
      mDataBinding.cbLike8.isChecked = !mDataBinding.cbLike8.isChecked
    }
    mDataBinding.ivLike9.throttleClicks {
      mDataBinding.cbLike9.isChecked = !mDataBinding.cbLike9.isChecked
    }
    // The nine listeners below differ only in their checkbox and label; a change to the limit or
    // to the tracking calls has to be made in all nine.
    mDataBinding.cbLike1.setOnCheckedChangeListener { cb, isChecked ->
      if (isChecked) {
        // With three labels held, a fourth check is refused: e.g. with boxes 1, 2 and 3 checked,
        // checking box 4 shows a toast and unchecks box 4 again.
        if (likeList.size == 3) {
          MyToast.showToast("最多选择三个")
          // Unchecking here re-enters this listener with isChecked false; its remove finds no such
          // label, so the list stays at three.
          mDataBinding.cbLike1.isChecked = false
          SensorsDataAutoTrackHelper.trackViewOnClick(cb)
          return@setOnCheckedChangeListener
        }
        likeList.add("眼睛")
      } else {
        likeList.remove("眼睛")
      }
      // Reassigning the same reference still dispatches it, which is what re-runs the observer and
      // updates the submit button.
      likeListLiveData.value = likeList
      SensorsDataAutoTrackHelper.trackViewOnClick(cb)
    }
    mDataBinding.cbLike2.setOnCheckedChangeListener { cb, isChecked ->
      if (isChecked) {
        if (likeList.size == 3) {
          MyToast.showToast("最多选择三个")
          mDataBinding.cbLike2.isChecked = false
          SensorsDataAutoTrackHelper.trackViewOnClick(cb)
          return@setOnCheckedChangeListener
        }
        likeList.add("鼻子")
      } else {
        likeList.remove("鼻子")
      }
      likeListLiveData.value = likeList
      SensorsDataAutoTrackHelper.trackViewOnClick(cb)
    }
    mDataBinding.cbLike3.setOnCheckedChangeListener { cb, isChecked ->
      if (isChecked) {
        if (likeList.size == 3) {
          MyToast.showToast("最多选择三个")
          mDataBinding.cbLike3.isChecked = false
          SensorsDataAutoTrackHelper.trackViewOnClick(cb)
          return@setOnCheckedChangeListener
        }
        likeList.add("胸部")
      } else {
        likeList.remove("胸部")
      }
      likeListLiveData.value = likeList
      SensorsDataAutoTrackHelper.trackViewOnClick(cb)
    }
    mDataBinding.cbLike4.setOnCheckedChangeListener { cb, isChecked ->
      if (isChecked) {
        if (likeList.size == 3) {
          MyToast.showToast("最多选择三个")
          mDataBinding.cbLike4.isChecked = false
          SensorsDataAutoTrackHelper.trackViewOnClick(cb)
          return@setOnCheckedChangeListener
        }
        likeList.add("抗衰")
      } else {
        likeList.remove("抗衰")
      }
      likeListLiveData.value = likeList
      SensorsDataAutoTrackHelper.trackViewOnClick(cb)
    }
    mDataBinding.cbLike5.setOnCheckedChangeListener { cb, isChecked ->
      if (isChecked) {
        if (likeList.size == 3) {
          MyToast.showToast("最多选择三个")
          mDataBinding.cbLike5.isChecked = false
          SensorsDataAutoTrackHelper.trackViewOnClick(cb)
          return@setOnCheckedChangeListener
        }
        likeList.add("吸脂")
      } else {
        likeList.remove("吸脂")
      }
      likeListLiveData.value = likeList
      SensorsDataAutoTrackHelper.trackViewOnClick(cb)
    }
    mDataBinding.cbLike6.setOnCheckedChangeListener { cb, isChecked ->
      if (isChecked) {
        if (likeList.size == 3) {
          MyToast.showToast("最多选择三个")
          mDataBinding.cbLike6.isChecked = false
          SensorsDataAutoTrackHelper.trackViewOnClick(cb)
          return@setOnCheckedChangeListener
        }
        likeList.add("口腔")
      } else {
        likeList.remove("口腔")
      }
      likeListLiveData.value = likeList
      SensorsDataAutoTrackHelper.trackViewOnClick(cb)
    }
    mDataBinding.cbLike7.setOnCheckedChangeListener { cb, isChecked ->
      if (isChecked) {
        if (likeList.size == 3) {
          MyToast.showToast("最多选择三个")
          mDataBinding.cbLike7.isChecked = false
          SensorsDataAutoTrackHelper.trackViewOnClick(cb)
          return@setOnCheckedChangeListener
        }
        likeList.add("脂肪填充")
      } else {
        likeList.remove("脂肪填充")
      }
      likeListLiveData.value = likeList
      SensorsDataAutoTrackHelper.trackViewOnClick(cb)
    }
    mDataBinding.cbLike8.setOnCheckedChangeListener { cb, isChecked ->
      if (isChecked) {
        if (likeList.size == 3) {
          MyToast.showToast("最多选择三个")
          mDataBinding.cbLike8.isChecked = false
          SensorsDataAutoTrackHelper.trackViewOnClick(cb)
          return@setOnCheckedChangeListener
        }
        likeList.add("毛发")
      } else {
        likeList.remove("毛发")
      }
      likeListLiveData.value = likeList
      SensorsDataAutoTrackHelper.trackViewOnClick(cb)
    }
    mDataBinding.cbLike9.setOnCheckedChangeListener { cb, isChecked ->
      if (isChecked) {
        if (likeList.size == 3) {
          MyToast.showToast("最多选择三个")
          mDataBinding.cbLike9.isChecked = false
          SensorsDataAutoTrackHelper.trackViewOnClick(cb)
          return@setOnCheckedChangeListener
        }
        likeList.add("面部轮廓")
      } else {
        likeList.remove("面部轮廓")
      }
      likeListLiveData.value = likeList
      SensorsDataAutoTrackHelper.trackViewOnClick(cb)
    }

    // Skip sends no labels to the next screen.
    mDataBinding.ivPass.throttleClicks {
      //点击跳过
      MebSensorsDataHelper.clickRecommand("变美部位页","","跳过")
      JumpOnekey(false)
    }
    // This button is only enabled while at least one label is selected, so submit always sends a
    // non-empty list.
    mDataBinding.tvSubmit.throttleClicks {
      //点击下一步
      MebSensorsDataHelper.clickRecommand("变美部位页","","下一步")
      JumpOnekey(true)
    }

  }

  /**
   * Builds one route request, adds the extras and a custom transition, navigates using the top
   * activity, then finishes this screen so it leaves the back stack.
   */
  private fun JumpOnekey(isChooseLike: Boolean) {
    // The top activity tracked by AppManager is used both as the navigation context and for the
    // animation options.
    val context = AppManager.getAppManager().topActivity
    val post = ARouter.getInstance().build("/app/cpt_login_activity_one_key_login_path")
    post.withBoolean("EXTRA_BOOLEAN", true)
    // Labels are joined in selection order: e.g. checking box 3 and then box 1 gives the third
    // label, a comma, then the first label.
    if (isChooseLike) post.withString("EXTRA_NAME", likeList.joinToString(separator = ","))
    post.withOptionsCompat(
      ActivityOptionsCompat.makeCustomAnimation(
        AppManager.getAppManager().topActivity,
        R.anim.activity_main_to_index_enter_anim,
        R.anim.activity_main_to_index_exit_anim
      )
    )
    post.navigation(context, CustomNavigateCallback())
    // Runs right after navigation is requested, without waiting for the navigation callback.
    finish()
  }

  /**
   * Nothing to load here; all state comes from the user's taps handled in init.
   */
  override fun loadData() {

  }

  /**
   * Back does not call the superclass; it behaves like skip, opening the login route without
   * labels and then finishing.
   */
  override fun onBackPressed() {
    JumpOnekey(false)
  }
}
