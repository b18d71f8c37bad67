// Stand-in for Anko's sdk27 coroutine listeners: the touch handler is launched on the main
// dispatcher and the touch is not consumed, so the view's click still fires.
package org.jetbrains.anko.sdk27.coroutines

import android.view.MotionEvent
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

fun View.onTouch(
    context: CoroutineContext = Dispatchers.Main,
    returnValue: Boolean = false,
    handler: suspend CoroutineScope.(v: View, event: MotionEvent) -> Unit
) {
    setOnTouchListener { v, event ->
        // The event is copied: the platform recycles it once this listener returns.
        val copy = MotionEvent.obtain(event)
        GlobalScope.launch(context) { handler(v, copy) }
        returnValue
    }
}
