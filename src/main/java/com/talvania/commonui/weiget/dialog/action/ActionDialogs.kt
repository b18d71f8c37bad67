/*
 * Two contact dialogs assembled in code at construction. PhoneCallDialog shows the service number,
 * hands it to the system dialer through an ACTION_DIAL intent and closes itself; its cancel row
 * only closes the dialog. WechatAddDialog shows a single padded line of text.
 */
package com.talvania.commonui.weiget.dialog.action

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.talvania.commonui.R

/** Offers the customer service line and dials it. */
class PhoneCallDialog(context: Context, owner: LifecycleOwner) : Dialog(context) {
    init {
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            setBackgroundColor(Color.WHITE)
        }
        // SERVICE_PHONE feeds both this label and the tel: URI below, so the two stay the same.
        column.addView(TextView(context).apply { text = "客服电话：$SERVICE_PHONE"; gravity = Gravity.CENTER })
        column.addView(TextView(context).apply {
            text = "立即拨打"
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setBackgroundResource(R.drawable.radius_50dp_solid_ffea2839)
            setPadding(0, 24, 0, 24)
            setOnClickListener {
                // ACTION_DIAL opens the dialer with the number filled in rather than placing the
                // call; the dialog dismisses right after starting it.
                context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$SERVICE_PHONE")))
                dismiss()
            }
        })
        column.addView(TextView(context).apply { text = "取消"; gravity = Gravity.CENTER; setPadding(0, 24, 0, 0); setOnClickListener { dismiss() } })
        setContentView(column)
    }

    companion object {
        /** The service number that the user agreement names. */
        const val SERVICE_PHONE = "400-000-0000"
    }
}

/** Asks the user to add the service account on WeChat. */
class WechatAddDialog(context: Context, owner: LifecycleOwner) : Dialog(context) {
    init {
        // No buttons are added, so closing relies on the dialog's default cancel behaviour.
        setContentView(TextView(context).apply { text = "添加客服微信，获取专属福利"; setPadding(48, 48, 48, 48) })
    }
}
