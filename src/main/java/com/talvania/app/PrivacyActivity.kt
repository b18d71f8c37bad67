/*
 * A route that only redirects: init opens the H5 privacy URL in the in-app browser and finishes at
 * once, so this activity shows nothing of its own.
 */
package com.talvania.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvania.basic.base.BaseActivity
import com.talvania.common.contans.H5UrlManager
import com.talvania.commonui.util.gotoBrowse

/** The privacy policy is an H5 page: this route opens it in the in-app browser. */
@Route(path = "/app/cpt_activity_privacy")
class PrivacyActivity : BaseActivity() {
    /**
     * An empty frame meets the base class's layout requirement, since the screen closes before it
     * is seen.
     */
    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = FrameLayout(this)

    override fun init(savedInstanceState: Bundle?) {
        gotoBrowse(H5UrlManager.getPrivacy("1"))
        finish()
    }

    override fun loadData() {}
}
