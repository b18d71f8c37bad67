/*
 * Caches fragments by index in a map, so each one is added once and later switches only toggle
 * visibility in one transaction.
 */
package com.talvania.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Holds one fragment per tab position, made once by the adapter; switching shows only that one. */
class IndexFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var adapter: ((Int) -> Fragment)? = null
    private var fragmentManager: FragmentManager? = null
    private val fragments = HashMap<Int, Fragment>()

    fun setAdapter(adapter: (position: Int) -> Fragment) {
        this.adapter = adapter
    }

    fun setFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }

    fun switchFragment(index: Int) {
        val fm = fragmentManager ?: return
        val transaction = fm.beginTransaction()
        // Every cached fragment is hidden first, so only the target ends up visible.
        fragments.values.forEach { transaction.hide(it) }
        val fragment = fragments[index]
        if (fragment == null) {
            // The adapter must be set before an index is first shown; the new fragment goes into
            // this layout's id with the tag index_N.
            val created = adapter!!.invoke(index)
            fragments[index] = created
            transaction.add(id, created, "index_$index")
        } else {
            transaction.show(fragment)
        }
        // The commit runs at once, so the next switch sees the fragment as added, and it does not
        // throw after state is saved.
        transaction.commitNowAllowingStateLoss()
    }
}
