/*
 * Two dialog helpers. One is a fluent builder that forwards each setting to an AndroidX
 * AlertDialog.Builder and shows the result. The other is an abstract base that pins a subclass's
 * content to the bottom of the screen at full width; subclasses supply the view and then get an
 * init hook once it is in place.
 */
package com.talvania.commonui.weiget.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog

/** The app's alert dialog. */
class CoolDialog private constructor() {
    /**
     * Each setter returns this Builder so calls chain; nothing is built until show.
     */
    class Builder(context: Context) {
        private val builder = AlertDialog.Builder(context)

        fun setTitle(title: String) = apply { builder.setTitle(title) }
        fun setMessage(message: String) = apply { builder.setMessage(message) }
        fun setCustomView(view: View) = apply { builder.setView(view) }
        fun setCancelable(cancelable: Boolean) = apply { builder.setCancelable(cancelable) }
        fun setPositiveButton(text: String, listener: DialogInterface.OnClickListener) = apply { builder.setPositiveButton(text, listener) }
        fun setNegativeButton(text: String, listener: DialogInterface.OnClickListener) = apply { builder.setNegativeButton(text, listener) }
        fun show(): AlertDialog = builder.show()
    }
}

/** A dialog at the bottom of the screen: getLayoutView gives its content, then init runs. */
abstract class MebBaseBottomDialog(protected val mContext: Context) : Dialog(mContext) {
    abstract fun getLayoutView(): View
    abstract fun init()

    /**
     * Runs when the dialog is first created. init comes last so that subclasses can look up views
     * in the content set here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutView())
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        init()
    }
}
