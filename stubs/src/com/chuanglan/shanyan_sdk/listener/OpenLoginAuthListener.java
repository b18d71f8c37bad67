// Stand-in for the one-key login SDK (a sign-in service, not served): auth page opened or not.
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
