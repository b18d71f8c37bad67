/*
 * Base ARouter callback used by the navigation helpers: lost and interrupted routes are logged
 * with their path through L.loge, while found and arrival do nothing, so subclasses override only
 * the steps they need.
 */
package com.talvania.common.utils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.talvania.basic.utils.L;

/** Logs each routing step; callers override the steps they act on. */
public class CustomNavigateCallback implements NavigationCallback {
    @Override
    public void onFound(Postcard postcard) {
    }

    @Override
    public void onLost(Postcard postcard) {
        L.loge("route lost: " + postcard.getPath());
    }

    @Override
    public void onArrival(Postcard postcard) {
    }

    @Override
    public void onInterrupt(Postcard postcard) {
        L.loge("route interrupted: " + postcard.getPath());
    }
}
