// Stand-in for the one-key login SDK (a sign-in service, not served; see README): after init it
// opens its own small auth page (ShanYanAuthActivity); the page's login button hands back a fresh
// token with code 1000, its back reports 1011. Without init, opening fails with 1023.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.content.Intent;

import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    Context context;
    ShanYanUIConfig config = new ShanYanUIConfig.Builder().build();
    OneKeyLoginListener loginListener;
    boolean finishOnLogin;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitListener listener) {
        this.context = context.getApplicationContext();
        if (listener != null) listener.getInitStatus(1022, "初始化成功");
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) {
        this.config = config;
    }

    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        if (context == null) {
            openListener.getOpenLoginAuthStatus(1023, "未初始化");
            return;
        }
        this.finishOnLogin = isFinish;
        this.loginListener = loginListener;
        context.startActivity(new Intent(context, ShanYanAuthActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        openListener.getOpenLoginAuthStatus(1000, "授权页拉起成功");
    }

    public void finishAuthActivity() {
        ShanYanAuthActivity.finishCurrent();
    }
}
