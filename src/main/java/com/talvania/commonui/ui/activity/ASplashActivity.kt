/*
 * Base splash screen that builds its layout from SplashUI and, during init, closes itself when it
 * is not the task root and was opened by a launcher MAIN intent or a VIEW intent. Subclasses
 * supply jumpPage. The shared handler is emptied in onDestroy, so work posted to it stops when the
 * activity is destroyed.
 */
package com.talvania.commonui.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talvania.basic.base.BaseActivity
import com.talvania.basic.utils.L
import com.talvania.basic.utils.createView
import com.talvania.commonui.ui.layout.SplashUI

abstract class ASplashActivity : BaseActivity() {
    val ui = SplashUI()
    /**
     * Subclasses can post delayed work here; onDestroy removes everything that is still pending.
     */
    protected val handler = Handler()

    abstract fun jumpPage()
    override fun loadData() {
    }

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return ui.createView(this)
    }

    override fun init(savedInstanceState: Bundle?) {
        try {
            //不是任务栈根时，由启动器或 VIEW 意图打开的闪屏页直接结束
            if (!isTaskRoot) {
                val mainIntent = intent
                val action = mainIntent.action
                // A launcher MAIN intent or a VIEW intent finishes the activity. Any other intent
                // leaves it running.
                if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                    L.logd("闪屏页  不是TaskRoot 直接退出")
                    finish()
                } else if (Intent.ACTION_VIEW == action) {
                    L.logd("闪屏页  不是TaskRoot 直接退出")
                    finish()
                }
            }
        } catch (e: Exception) {

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending callback and message, whatever its token.
        handler.removeCallbacksAndMessages(null)
    }
}
