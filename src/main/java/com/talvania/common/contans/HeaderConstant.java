/*
 * Names string keys, most of them lowercase field names such as "userid" and "token". It also
 * holds the fixed value "android" and APP_UA, a user-agent suffix assembled from device state.
 */
package com.talvania.common.contans;

import com.blankj.utilcode.util.BarUtils;
import com.gyf.immersionbar.NotchUtils;
import com.talvania.basic.core.AppManager;

import java.util.Locale;
import java.util.Random;

public interface HeaderConstant {

    String USER_ID = "userid";
    String SOURCE = "source";
    String TIMESTAMP = "timestamp";
    String SIGN = "sigture";
    String NONCE = "nonce";  // 产生的随机数
    String TOKEN = "token";
    /**
     * Unlike the other fields, this is not a compile-time constant. It is built once, when reading
     * APP_UA first initializes the interface; reading the constant fields does not do that. It
     * takes a seed from 0 to 9999, the notch check on whatever activity is current at that moment,
     * and the status bar height, and none of them are refreshed later. Example: " meb_app
     * meb_app_android v9000 seed=42 meb_plus isNotch=false statusHeight=63", with the leading
     * space kept.
     */
    String APP_UA = String.format(Locale.CHINA,
            " meb_app meb_app_android v9000 %s meb_plus isNotch=%s statusHeight=%s",
            "seed="+(new Random().nextInt(10000)),
            NotchUtils.hasNotchScreen(AppManager.getAppManager().currentActivity()),
            BarUtils.getStatusBarHeight());
    String USER_AGENT = "useragent";
    String DEVICE_PLATFORM = "deviceplatform";
    String DEVICE_VERSION = "deviceversion";
    String DEVICE_BRAND = "devicebrand";
    String DEVICE_MODEL = "devicemodel";
    String USER_LATITUDE = "userlatitude";
    String USER_LONGITUDE = "userlongitude";
    String APPID = "appid";
    String FX_SCODE = "fenxiaocode";
    String FCODE = "fcode";
    String SCODE = "scode";
    String HUME_CHANNEL = "humechannel";
    String MEB_CHANNEL = "mebchannel";
    String MEB_DEVICEID = "mebdeviceid";
    String MEB_VERSION = "mebversion";
    String MEB_VERSION_CODE = "mebversioncode";
    String USER_HEAD = "avatarurl";
    String USER_AREDID = "selectaredid";
    String PACKAGE = "pkg";
    String USER_ISVIP = "issuperuser";
    String ISASSIGNMENT = "isassignment";
    String CONSULT_BTN_IS_HIDE = "isbtnhide";
    String PUSHID = "pushid";

    String ANDROID_OAID = "androidoaid";
    String ANDROID_ID = "androidid";
    String ANDROID_DEVICEID = "androiddeviceid";
    String ANDROID_MAC_ADDRESS = "androidmacaddress";
    String ANDROID_IMEI = "androidimei";

    String PLAT_FORM = "android";
    String MEB_APP_NAME = "mebappname";
}
