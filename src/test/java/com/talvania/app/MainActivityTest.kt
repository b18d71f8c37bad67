/*
 * Checks that the first launch of MainActivity shows the agreement dialog with its accept button
 * disabled, and that ticking the checkbox enables it.
 */
package com.talvania.app

import android.widget.CheckBox
import android.widget.TextView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun freshInstallShowsAgreementWithAcceptLockedUntilTicked() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Drains queued main-looper work so that the dialog raised during setup is the latest one
        // when it is read.
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val accept = dialog.findViewById<TextView>(R.id.btnAgreementAccept)
        assertFalse(accept.isEnabled)
        dialog.findViewById<CheckBox>(R.id.cbAgreement).performClick()
        assertTrue(accept.isEnabled)
    }
}
