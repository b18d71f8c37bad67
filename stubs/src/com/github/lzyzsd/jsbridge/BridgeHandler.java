// Stand-in for lzyzsd JsBridge on X5 (the app's X5 port is not served): a handler that H5 calls.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
