// Stand-in for the HumeSDK channel reader (not served by Maven Central). Like Walle it reads a
// channel written into the APK by a packaging tool; builds here carry none, so it gives "".
package com.bytedance.hume.readapk;

import android.content.Context;

public final class HumeSDK {
    private HumeSDK() {
    }

    public static String getChannel(Context context) {
        return "";
    }
}
