// Stand-in for lzyzsd JsBridge on X5 (the app's X5 port is not served): an answer to a call.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
