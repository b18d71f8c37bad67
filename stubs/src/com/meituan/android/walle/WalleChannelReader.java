// Stand-in for the Walle channel reader (not served by Maven Central). Walle reads a channel that
// its build plugin writes into the APK signing block; builds here carry none, so the default is
// returned, as the real reader does for an APK without a channel.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    private WalleChannelReader() {
    }

    public static String getChannel(Context context, String defaultChannel) {
        return defaultChannel;
    }
}
