/*
 * Builds the header map that ServerFactory's interceptor adds to each request, combining the login
 * token from UserInfoHelper, device facts from Build and Settings, and channel and promotion codes
 * kept in baseStore. Each call draws a new timestamp and random nonce and signs them with the
 * token.
 */
package com.talvania.common.utils;

import android.os.Build;
import android.provider.Settings;

import com.talvania.basic.LibApplication;
import com.talvania.common.contans.HeaderConstant;
import com.talvania.common.helper.UserInfoHelper;

import java.security.MessageDigest;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** The common headers of every request and page load, made afresh on each read. */
public final class HttpHeadersUtils {
    /** The Walle channel; getChannelNameBywalle() reads the same value. */
    public static String channelByWalle = "default";

    /** A live view: each read gives the headers of that moment. */
    public static final Map<String, String> headersCommonInfo = new AbstractMap<String, String>() {
        // AbstractMap answers get, size and iteration through entrySet, so every such read builds
        // a whole new header map; two reads may give different timestamps, nonces and signs.
        @Override
        public Set<Entry<String, String>> entrySet() {
            return getHeadersCommonInfo().entrySet();
        }
    };

    private HttpHeadersUtils() {
    }

    public static String getChannelNameBywalle() {
        return channelByWalle;
    }

    public static Map<String, String> getHeadersCommonInfo() {
        Map<String, String> headers = new HashMap<>();
        String timestamp = String.valueOf(System.currentTimeMillis());
        String nonce = UUID.randomUUID().toString();
        String token = UserInfoHelper.INSTANCE.getToken();
        headers.put(HeaderConstant.TOKEN, token);
        headers.put(HeaderConstant.TIMESTAMP, timestamp);
        headers.put(HeaderConstant.NONCE, nonce);
        // The sign is the lowercase hex MD5 of token, timestamp and nonce joined with no
        // separator; when logged out, the token part is empty.
        headers.put(HeaderConstant.SIGN, md5(token + timestamp + nonce));
        headers.put(HeaderConstant.SOURCE, HeaderConstant.PLAT_FORM);
        headers.put(HeaderConstant.DEVICE_PLATFORM, HeaderConstant.PLAT_FORM);
        headers.put(HeaderConstant.DEVICE_VERSION, Build.VERSION.RELEASE);
        headers.put(HeaderConstant.DEVICE_BRAND, Build.BRAND);
        headers.put(HeaderConstant.DEVICE_MODEL, Build.MODEL);
        headers.put(HeaderConstant.USER_AGENT, HeaderConstant.APP_UA);
        headers.put(HeaderConstant.MEB_CHANNEL, channelByWalle);
        // Key written by setScode; an absent value is sent as the empty string.
        headers.put(HeaderConstant.SCODE, StoreUtilsKt.getBaseStore().decodeString("推广码", ""));
        headers.put(HeaderConstant.FCODE, StoreUtilsKt.getBaseStore().decodeString("fcode", ""));
        headers.put(HeaderConstant.HUME_CHANNEL, StoreUtilsKt.getBaseStore().decodeString("HUME_CHANNEL", ""));
        headers.put(HeaderConstant.ANDROID_OAID, StoreUtilsKt.getBaseStore().decodeString("DEVICE_OAID", ""));
        String androidId = Settings.Secure.getString(LibApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        headers.put(HeaderConstant.ANDROID_ID, androidId == null ? "" : androidId);
        // Drops entries whose value is null, so only non-null values reach the caller.
        headers.values().removeIf(v -> v == null);
        return headers;
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                // %02x on a byte prints its unsigned value as two digits, so the 16-byte digest
                // gives 32 characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure yields an empty sign rather than an exception.
            return "";
        }
    }
}
