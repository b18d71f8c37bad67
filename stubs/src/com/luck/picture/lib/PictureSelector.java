// Stand-in for PictureSelector 2.x (the app's modified module, with a 4-argument video call, is not
// served; the published 2.7.3 line needs CameraX and more): opening the gallery asks the system
// picker for images, results come back as LocalMedia (a content: item copied into the app's cache
// folder, as the selector hands Android Q files over), and a video URL opens in a video player.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    /** The app, kept from the last create(), where chosen content: items are copied to. */
    private static Context appContext;
    final Activity activity;
    final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        appContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode);
    }

    public void externalPictureVideo(String url, String title, String coverUrl, String source) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*"));
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) return result;
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) result.add(LocalMedia.of(appContext, clip.getItemAt(i).getUri()));
        } else if (data.getData() != null) {
            result.add(LocalMedia.of(appContext, data.getData()));
        }
        return result;
    }
}
