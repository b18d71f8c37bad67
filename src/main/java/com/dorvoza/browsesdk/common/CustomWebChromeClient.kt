/*
 * Web chrome client that copies page titles into the browse screen's title view, logs console
 * messages and answers file-chooser requests with an image picker. A headless retained fragment is
 * added to the activity under a fixed tag. The picker is launched from that fragment, and its
 * onActivityResult is forwarded back here through ResultCallback. onShowFileChooser stores the
 * page's callback, requests storage and camera permissions if needed, then opens the picker. The
 * callback is answered with the chosen file URIs, or with an empty array on cancel or denial, and
 * is then cleared.
 */
package com.dorvoza.browsesdk.common

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.PermissionUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.dorvoza.browsesdk.activity.BrowseActivity
import com.talvania.basic.base.BaseActivity
import com.talvania.basic.engine.GlideEngine
import com.talvania.basic.utils.L
import com.talvania.basic.utils.MyToast
import com.talvania.common.utils.toPath
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.smtt.export.external.interfaces.ConsoleMessage
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebView
import java.io.File
import java.lang.ref.WeakReference

class CustomWebChromeClient(val activity: BaseActivity) : com.just.agentweb.WebChromeClient() , ResultCallback {

    companion object {
        /**
         * Tag used to find the fragment, so it is added only once per activity.
         */
        val FRAGMENT_TAG = PictureSelectorFragment::class.java.canonicalName!!
    }

    /**
     * Set for each chooser request and nulled once it is answered, so a result completes only the
     * request it belongs to.
     */
    private var fileCallback : ValueCallback<Array<Uri?>>? = null

    private val activityReference = WeakReference(activity)

    /**
     * Created lazily once per client and reused for every pick.
     */
    private val fragment by lazy { PictureSelectorFragment() }

    init {
        // Adds the fragment up front so it exists before the first file chooser opens.
        addFragToActivity()
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        L.logd("onReceivedTitle: title = $title")

        (activity as? BrowseActivity)?.runOnUiThread(object : Runnable {
            override fun run() {
                val textView: TextView = (activity as BrowseActivity).ui.tvTitle
                textView.text = title ?: ""
            }
        })
        super.onReceivedTitle(view, title)
    }

    override fun onShowFileChooser(
        webView : WebView?,
        filePathCallback: ValueCallback<Array<Uri?>>?,
        fileChooserParams: com.tencent.smtt.sdk.WebChromeClient.FileChooserParams?
    ): Boolean {
        fileCallback = filePathCallback
        if (checkPermission()){
            startPictureSelector()
        }else{
            applyPermission()
        }
        // Returning true tells the web view that this client handles the request and will answer
        // the callback itself.
        return true
    }

    private fun checkPermission() : Boolean {
        return PermissionUtils.isGranted(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    }

    private fun startPictureSelector(){
        activityReference.get()?.run {
            // Re-adds the fragment if the fragment manager no longer has it, then points its
            // result callback back at this client.
            addFragToActivity()
            fragment.resultCallback = this@CustomWebChromeClient
            // Images under 512 KB are not compressed; request code 188 must match the check in
            // onActivityResult.
            PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .minimumCompressSize(512)// 小于512kb的图片不压缩
                .isCamera(true)
                .loadImageEngine(GlideEngine)
                .selectionMode(1)
                .forResult(188)
        }
    }

    private fun addFragToActivity(){
        activityReference.get()?.run {
            if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) == null) {
                val beginTransaction = supportFragmentManager.beginTransaction()
                beginTransaction.add(fragment, FRAGMENT_TAG)
                beginTransaction.commitAllowingStateLoss()
                // Runs the commit immediately, so the fragment is attached before PictureSelector
                // is created from it.
                supportFragmentManager.executePendingTransactions()
            }
        }
    }

    /**
     * Headless fragment that relays activity results to resultCallback and reports lifecycle
     * events to Sensors analytics.
     */
    class PictureSelectorFragment : Fragment() {

        var resultCallback : ResultCallback? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Retained so that it, and the callback it holds, survive activity re-creation from
            // configuration changes.
            retainInstance = true
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            resultCallback?.onActivityResult(requestCode, resultCode, data)
        }
        override fun onHiddenChanged(hidden: Boolean) {
            super.onHiddenChanged(hidden)
            SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)
        }
        override fun onResume() {
            super.onResume()
            SensorsDataAutoTrackHelper.trackFragmentResume(this)
        }
        override fun onViewCreated(view: View, bundle: Bundle?) {
            super.onViewCreated(view, bundle)
            SensorsDataAutoTrackHelper.onFragmentViewCreated(this,view,bundle)
        }
        override fun setUserVisibleHint(isVisibleToUser: Boolean) {
            super.setUserVisibleHint(isVisibleToUser)
            SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
        }
    }

    private fun applyPermission(){
        activityReference.get()?.run {
            // Requests the permission groups by name; on denial the page gets an empty array, so
            // its chooser is not left waiting.
            PermissionUtils.permission("STORAGE","CAMERA")
                .callback(object :PermissionUtils.SimpleCallback{
                    override fun onGranted() {
                        startPictureSelector()
                    }

                    override fun onDenied() {
                        MyToast.showToast("授权失败")
                        fileCallback?.onReceiveValue(arrayOf())
                        fileCallback = null
                    }
                })
                .request()
        }
    }

    override fun onConsoleMessage(cm: ConsoleMessage): Boolean {
        L.logd(cm.message() + " -- From line "
                + cm.lineNumber() + " of "
                + cm.sourceId())
        // Returning true marks the message as handled after it has been logged.
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 188) {
            if (resultCode == Activity.RESULT_OK) {
                val resultList : MutableList<LocalMedia> = PictureSelector.obtainMultipleResult(data)


                val tempList = ArrayList<Uri?>()

                resultList.forEach {
                    val localPath = it.toPath()
                    val file = File(localPath)
                    tempList.add(Uri.fromFile(file))
                }

                fileCallback?.onReceiveValue(tempList.toTypedArray())

            } else {
                // A cancelled or failed pick is answered with an empty array.
                fileCallback?.onReceiveValue(arrayOf())
            }

            // Cleared for any result with code 188, so a later chooser starts fresh.
            this.fileCallback = null

        }
    }
}
