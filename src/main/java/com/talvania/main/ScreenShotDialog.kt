/*
 * Bottom dialog with a screenshot option and a cancel option: tapping screenshot forwards to the
 * caller's ScreenShotCallBack without closing the dialog, while tapping cancel closes it.
 */
package com.talvania.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.talvania.basic.utils.throttleClicks
import com.talvania.commonui.weiget.dialog.MebBaseBottomDialog

class ScreenShotDialog(context: Context) : MebBaseBottomDialog(context) {
    /**
     * Must be set for the screenshot tap to have any effect; while null that tap does nothing.
     */
    var screenShotCallBack:ScreenShotCallBack? = null
    override fun getLayoutView(): View {
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_screenshot_layout, null, false)
    }

    override fun init() {
        findViewById<TextView>(R.id.tvScreenShot).throttleClicks {
            screenShotCallBack?.screenShot()
        }
        findViewById<TextView>(R.id.tvCancel).throttleClicks { cancel() }
    }

    interface ScreenShotCallBack{
        fun screenShot()
    }
}
