/*
 * Hosts the main screen, which has a bottom tab bar. Four ItemTabView tabs switch fragments inside
 * an IndexFrameLayout, whose adapter builds each fragment from an ARouter path. A separate consult
 * tab opens a browser page instead. All four tab clicks go through one shared listener: it finds
 * the clicked index, ignores a tab that is already selected, logs analytics for the search and
 * offer tabs, and sends search through LoginFilter before selecting it. EventBus events, received
 * between registration in onCreate and removal in onDestroy, change tabs through setTab, which
 * simulates a click. Leaving the screen takes two back presses within one second.
 */
package com.talvania.main.index.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GestureDetectorCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.talvania.basic.base.BaseActivity
import com.talvania.basic.base.BaseFragment
import com.talvania.basic.core.AppManager
import com.talvania.basic.cpt.provider.BasicProvider
import com.talvania.basic.utils.L
import com.talvania.basic.utils.MyToast
import com.talvania.basic.utils.StatusBarUtil
import com.talvania.basic.utils.throttleClicks
import com.talvania.basic.utils.visible
import com.talvania.basic.widget.IndexFrameLayout
import com.talvania.common.contans.ExtraConstant
import com.talvania.common.contans.H5UrlManager
import com.talvania.common.event.ActionEvent
import com.talvania.common.event.JumpOfferEvent
import com.talvania.common.sensors.MebSensorsDataHelper
import com.talvania.common.utils.baseStore
import com.talvania.commonui.home.vm.DoubleClickViewModel
import com.talvania.commonui.util.LoginFilter
import com.talvania.commonui.util.gotoBrowse
import com.talvania.commonui.weiget.ItemTabView
import com.talvania.commonui.weiget.Tab
import com.talvania.main.R
import com.talvania.main.databinding.MainActivityIndexBinding
import com.talvania.main.index.vm.IndexTabViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onTouch

@Route(path = "/mainapp_home/cpt_mainapp_activity_index_path ")
class IndexActivity : BaseActivity() {

    private lateinit var mIndexDataBinding: MainActivityIndexBinding
    /**
     * The order of this array must match the TAB_INDEX constants and the adapter positions. It is
     * lazy because the binding only exists once getLayoutView has run.
     */
    internal val mTabs: Array<ItemTabView> by lazy {
        arrayOf<ItemTabView>(
            mIndexDataBinding.tabHome,
            mIndexDataBinding.tabSearch,
            mIndexDataBinding.tabOffer,
            mIndexDataBinding.tabMine
        )
    }

    /**
     * Holds 0 or 1. It is 1 only during the one-second window after the first back press.
     */
    private var quitCount = 0

    private val mDoubleClickVm: DoubleClickViewModel by viewModels()

    companion object {
        const val TAB_INDEX_HOME = 0
        const val TAB_INDEX_SEARCH = 1
        const val TAB_INDEX_OFFER = 2
        const val TAB_INDEX_MINE = 3
    }

    private var isShowDialog: Boolean = true


    private val indexTabVm by viewModels<IndexTabViewModel>()
    override fun getLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching it to the container, and its root becomes the
        // activity's content view.
        mIndexDataBinding = DataBindingUtil.inflate(
            inflater, R.layout.main_activity_index,
            container, false
        )
        return mIndexDataBinding.root
    }

    override fun loadData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens here and removal happens in onDestroy, so the two subscriber
        // methods receive events only while the activity exists.
        EventBus.getDefault().register(this)
    }

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.darkMode(this)
        // The adapter maps positions 1 to 3 to their own routes. Any other position, including 0,
        // builds the home fragment.
        mIndexDataBinding.mainFlContent.setAdapter { position ->
            when (position) {
                TAB_INDEX_SEARCH -> ARouter.getInstance().build("/strict_selection/cpt_mainapp_fragment_search_path")
                    .navigation() as BaseFragment
                TAB_INDEX_OFFER -> ARouter.getInstance().build("/strict_selection/cpt_mainapp_fragment_offer_path")
                    .navigation() as BaseFragment
                TAB_INDEX_MINE -> ARouter.getInstance().build("/strict_selection/cpt_mainapp_fragment_mine_path")
                    .navigation() as BaseFragment
                else -> ARouter.getInstance().build("/strict_selection/cpt_mainapp_fragment_home_path")
                    .navigation() as BaseFragment
            }
        }
        // The consult tab is not in mTabs, so it never takes part in selection or fragment
        // switching.
        mIndexDataBinding.tabConsult.tab = Tab("在线咨询", R.mipmap.icon_tab_consult_selected, R.mipmap.icon_tab_consult_normal,"","")
        mIndexDataBinding.tabConsult.throttleClicks {
            // The consult URL is built from a stored string, which defaults to empty when nothing
            // is stored.
            val url: String = H5UrlManager.getConsultH5Url(baseStore.decodeString("推广码", ""))
            gotoBrowse(it, url)
            MebSensorsDataHelper.clickRecommand("底部导航", "","在线咨询")
        }
        // Order matters here. The fragment manager and the click listeners must be set before
        // setTab, because setTab's simulated click ends in switchFragment.
        mIndexDataBinding.mainFlContent.apply {
            setFragmentManager(supportFragmentManager)
            initBottomTabListener(this)
            setTab(TAB_INDEX_HOME)
        }

        // The extra defaults to true, so the welcome dialog shows unless the launching intent sets
        // it to false.
        isShowDialog = intent.getBooleanExtra(ExtraConstant.EXTRA_NEED_SHOW_DIALOG, true)
        if (isShowDialog) {
            AlertDialog.Builder(this@IndexActivity).create().apply {
                val view = View.inflate(this@IndexActivity, R.layout.main_dialog_welcome, null)
                val tvKnown = view.findViewById<TextView>(R.id.tvKnown)
                tvKnown.throttleClicks {
                    dismiss()
                }
                setView(view)
                // Touching outside the dialog does not dismiss it; the tvKnown button calls
                // dismiss.
                setCanceledOnTouchOutside(false)
                show()
            }
        }

        // Each emitted list is copied onto mTabs by position, so it may hold at most four entries.
        indexTabVm.indexTab.observe(this, Observer {
            it.forEachIndexed { index: Int, tab: Tab ->
                mTabs[index].tab = tab
            }
        })

        mIndexDataBinding.lifecycleOwner = this
        mIndexDataBinding.tabVm = indexTabVm

        /*下方tab首页双击刷新*/
        initTabHomeDoubleRefresh()
    }

    /**
     * setTab sets this to true just before its simulated click, and the click listener clears it.
     */
    internal var isInitClick = false
    private fun setTab(position: Int) {
        isInitClick = true
        // An out-of-range position is ignored without clicking anything.
        if (position in 0 until mTabs.size) {
            mTabs[position].performClick()
        }
    }

    private fun initTabHomeDoubleRefresh() {
        val detector =
            GestureDetectorCompat(this, object : GestureDetector.SimpleOnGestureListener() {
                override fun onDoubleTap(e: MotionEvent?): Boolean {
                    L.logd("onDoubleTap 双击")
                    mDoubleClickVm.tabHomeDoubleClick()
                    // The view model is notified first, then the default result of the superclass
                    // is returned.
                    return super.onDoubleTap(e)
                }
            })
        // The detector sees every touch on the home tab. The listener returns its default false,
        // so the touch is not consumed and the normal click still runs.
        mIndexDataBinding.tabHome.onTouch { _, event ->
            detector.onTouchEvent(event)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Makes the bottom bar fully visible again, with no offset and full opacity, whenever the
        // activity is brought back with a new intent.
        showBottomBar()
    }

    private fun showBottomBar() {
        var mainMagicIndicator = mIndexDataBinding.mainMagicIndicator
        mainMagicIndicator.visible()
        mainMagicIndicator.translationY = 0f
        mainMagicIndicator.alpha = 1f
    }

    /**
     * 底部tab点击监听事件 同时切换fragment
     */
    private fun initBottomTabListener(flContent: IndexFrameLayout) {
        mTabs.forEach { itemTabView ->
            itemTabView.setOnClickListener { view ->
                var index = -1
                var itemTabViewT: ItemTabView? = null
                // Finds the clicked view's index by comparing it with each tab. A view outside
                // mTabs leaves index at -1.
                for (i in mTabs.indices) {
                    if (mTabs[i] == view) {
                        index = i
                        itemTabViewT = mTabs[i]
                        break
                    }
                }
                if (isInitClick) {
                    isInitClick = false
                }
                if (index == -1) {
                    return@setOnClickListener
                }
                // Clicking the tab that is already selected does nothing, and so does setTab on
                // the current tab.
                if (itemTabViewT != null && itemTabViewT.isSelected()) {
                    return@setOnClickListener
                }
                // Selection is held in a deferred block so the search tab can run it only after
                // the login check. The block clears every tab's selection, selects the clicked
                // tab, then switches the fragment to the same index.
                val block = {
                    mTabs.forEach { it.isSelected = false }
                    itemTabViewT?.isSelected = true
                    flContent.switchFragment(index)
                }
                // Analytics are logged before the login check, so a search click is counted even
                // if the tab never opens.
                when (index) {
                    TAB_INDEX_SEARCH -> {
                        MebSensorsDataHelper.clickRecommand("底部导航", "","查机构")
                    }
                    TAB_INDEX_OFFER -> MebSensorsDataHelper.clickRecommand(
                            "底部导航", "","查报价"
                    )
                }
                if (index == TAB_INDEX_SEARCH) {
                    // action = 1 is the same code that actionAfterLogin reacts to by selecting the
                    // search tab.
                    LoginFilter.loginFilter(action = 1) { block.invoke() }
                } else {
                    block.invoke()
                }
            }
        }
    }

    override fun onBackPressed() {
        exitApp()
    }

    private fun exitApp() {
        // For example, the first press shows a toast and sets the count to 1, and a handler resets
        // it to 0 after 1000 ms. A second press inside that window exits the app; a later press
        // shows the toast again.
        if (quitCount == 0) {
            MyToast.showToast("再按一次退出" + resources.getString(R.string.app_name))
            quitCount = 1
            mHandler.postDelayed(object : Runnable {
                override fun run() {
                    quitCount = 0
                }
            }, 1000)
        } else {
            (ARouter.getInstance().build("/provider_basic/basic_provider_impl")
                .navigation() as? BasicProvider)?.changeTwoLevelStatus(false)
            AppManager.getAppManager().appExit(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun jumpOffer(event: JumpOfferEvent) {
        // Runs on the main thread and selects the offer tab through the same path as a user click.
        setTab(TAB_INDEX_OFFER)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun actionAfterLogin(event: ActionEvent) {
        L.logd("ActionEvent->收到动作事件  actionCode==${event.actionCode}")
        // Only actionCode 1 selects the search tab; every other code is logged and ignored.
        if (event.actionCode == 1) {
            setTab(TAB_INDEX_SEARCH)
        }
    }

    override fun onDestroy() {
        // The activity unregisters before the base class tears down, so no further events are
        // delivered to it.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
