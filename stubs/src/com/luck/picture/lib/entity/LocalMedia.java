// Stand-in for PictureSelector 2.x (see PictureSelector.java): one chosen file.
package com.luck.picture.lib.entity;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class LocalMedia {
    private final String path;
    private String compressPath, cutPath, androidQToPath, realPath;

    public LocalMedia(String path) {
        this.path = path;
    }

    /** A picked file: its URI, and its file path when it is a file or once a content item is copied. */
    public static LocalMedia of(Context context, Uri uri) {
        LocalMedia media = new LocalMedia(uri.toString());
        if ("file".equals(uri.getScheme())) media.realPath = uri.getPath();
        if ("content".equals(uri.getScheme())) media.androidQToPath = copyToCache(context, uri);
        return media;
    }

    /** The content item's bytes in a new file of the app's cache folder, or null when it can't be read. */
    private static String copyToCache(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in == null) return null;
            File file = File.createTempFile("picked", null, context.getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
            return file.getPath();
        } catch (IOException e) {
            return null;
        }
    }

    public String getPath() { return path; }
    public boolean isCompressed() { return compressPath != null; }
    public String getCompressPath() { return compressPath; }
    public boolean isCut() { return cutPath != null; }
    public String getCutPath() { return cutPath; }
    public String getAndroidQToPath() { return androidQToPath; }
    public String getRealPath() { return realPath; }
}
