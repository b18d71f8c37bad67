// Stand-in for the MSA OAID SDK (a device service, not served): the device here has no OAID
// service, so the listener hears "not supported" with an empty OAID, as on such a phone.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public final class MdidSdkHelper {
    private MdidSdkHelper() {
    }

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        listener.OnSupport(false, () -> "");
        return 0;
    }
}
