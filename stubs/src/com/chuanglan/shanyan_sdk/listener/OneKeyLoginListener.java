// Stand-in for the one-key login SDK (a sign-in service, not served): 1000 with {"token": ..} on
// login, 1011 when the user goes back.
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
