// Stand-in for the one-key login SDK (a sign-in service, not served): what the auth page shows.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.List;

public class ShanYanUIConfig {
    public static class CustomView {
        public final View view;
        public final boolean isFinish;
        public final ShanYanCustomInterface listener;

        CustomView(View view, boolean isFinish, ShanYanCustomInterface listener) {
            this.view = view;
            this.isFinish = isFinish;
            this.listener = listener;
        }
    }

    /**
     * The nav bar, return icon, slogan and privacy colours are only stored; the stub's page draws
     * no nav bar or slogan and colours no agreement text, unlike the SDK's page.
     */
    public int navColor, navTextColor, numberColor, logBtnTextColor, privacyBaseColor, privacyColor, sloganTextColor;
    public String navText = "", logBtnText = "本机号码一键登录", privacyOneName, privacyOneUrl, privacyTwoName, privacyTwoUrl;
    public String privacyToast = "请勾选协议";
    public boolean navReturnHidden, logoHidden, privacyState;
    public Drawable logo, logBtnBackground;
    public int logoWidth, logoHeight, logoOffsetY, numFieldOffsetY, logBtnOffsetY, sloganOffsetY;
    public final List<CustomView> customViews = new ArrayList<>();

    public static class Builder {
        private final ShanYanUIConfig c = new ShanYanUIConfig();

        public Builder setNavColor(int v) { c.navColor = v; return this; }
        public Builder setNavText(String v) { c.navText = v; return this; }
        public Builder setNavTextColor(int v) { c.navTextColor = v; return this; }
        public Builder setNavReturnImgHidden(boolean v) { c.navReturnHidden = v; return this; }
        public Builder setLogoImgPath(Drawable v) { c.logo = v; return this; }
        public Builder setLogoWidth(int v) { c.logoWidth = v; return this; }
        public Builder setLogoHeight(int v) { c.logoHeight = v; return this; }
        public Builder setLogoOffsetY(int v) { c.logoOffsetY = v; return this; }
        public Builder setLogoHidden(boolean v) { c.logoHidden = v; return this; }
        public Builder setNumberColor(int v) { c.numberColor = v; return this; }
        public Builder setNumFieldOffsetY(int v) { c.numFieldOffsetY = v; return this; }
        public Builder setLogBtnText(String v) { c.logBtnText = v; return this; }
        public Builder setLogBtnTextColor(int v) { c.logBtnTextColor = v; return this; }
        public Builder setLogBtnImgPath(Drawable v) { c.logBtnBackground = v; return this; }
        public Builder setLogBtnOffsetY(int v) { c.logBtnOffsetY = v; return this; }
        public Builder setAppPrivacyOne(String name, String url) { c.privacyOneName = name; c.privacyOneUrl = url; return this; }
        public Builder setAppPrivacyTwo(String name, String url) { c.privacyTwoName = name; c.privacyTwoUrl = url; return this; }
        public Builder setPrivacyState(boolean v) { c.privacyState = v; return this; }
        public Builder setPrivacyCustomToastText(String v) { c.privacyToast = v; return this; }
        public Builder setAppPrivacyColor(int base, int color) { c.privacyBaseColor = base; c.privacyColor = color; return this; }
        public Builder setSloganTextColor(int v) { c.sloganTextColor = v; return this; }
        public Builder setSloganOffsetY(int v) { c.sloganOffsetY = v; return this; }

        /**
         * The type argument is ignored, so every custom view lands on the page body; in the SDK it
         * chooses between the title bar and the page body.
         */
        public Builder addCustomView(View view, boolean isFinish, boolean type, ShanYanCustomInterface listener) {
            c.customViews.add(new CustomView(view, isFinish, listener));
            return this;
        }

        public ShanYanUIConfig build() {
            return c;
        }
    }
}
