// Stand-in for PictureSelector 2.x (see PictureSelector.java): one chosen file.
package com.luck.picture.lib.entity;

import android.net.Uri;

public class LocalMedia {
    private final String path;
    private String compressPath, cutPath, androidQToPath, realPath;

    public LocalMedia(String path) {
        this.path = path;
    }

    /** A picked file: its URI, and its file path when it is a file. */
    public static LocalMedia of(Uri uri) {
        LocalMedia media = new LocalMedia(uri.toString());
        if ("file".equals(uri.getScheme())) media.realPath = uri.getPath();
        return media;
    }

    public String getPath() { return path; }
    public boolean isCompressed() { return compressPath != null; }
    public String getCompressPath() { return compressPath; }
    public boolean isCut() { return cutPath != null; }
    public String getCutPath() { return cutPath; }
    public String getAndroidQToPath() { return androidQToPath; }
    public String getRealPath() { return realPath; }
}
