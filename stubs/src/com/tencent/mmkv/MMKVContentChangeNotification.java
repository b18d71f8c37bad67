// Stand-in for MMKV (see MMKV.java): change notice from another process.
package com.tencent.mmkv;

public interface MMKVContentChangeNotification {
    void onContentChangedByOuterProcess(String mmapID);
}
