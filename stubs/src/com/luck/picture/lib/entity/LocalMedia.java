// Stand-in for PictureSelector 2.x (see PictureSelector.java): one chosen file.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;
    private String compressPath, cutPath, androidQToPath, realPath;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() { return path; }
    public boolean isCompressed() { return compressPath != null; }
    public String getCompressPath() { return compressPath; }
    public boolean isCut() { return cutPath != null; }
    public String getCutPath() { return cutPath; }
    public String getAndroidQToPath() { return androidQToPath; }
    public String getRealPath() { return realPath; }
}
