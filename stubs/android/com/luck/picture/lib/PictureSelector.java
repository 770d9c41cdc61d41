package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector 2.x (not served here):  picks with the device's own picker
 * (ACTION_GET_CONTENT) or camera, and turns the answer into local files.
 */
public class PictureSelector {
    static File cameraFile;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, true);
    }

    /** The files that a picker answer names, copied to the app's cache; none for other answers. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // The library reads the selection list from the intent's extras. This stub instead copies
        // each returned Uri into the cache. When the answer is null or carries no Uri, it can
        // return the last camera file.
        List<LocalMedia> result = new ArrayList<>();
        List<Uri> uris = new ArrayList<>();
        if (data != null && data.getClipData() != null) {
            ClipData clip = data.getClipData();
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        } else if (cameraFile != null && cameraFile.length() > 0) {
            result.add(new LocalMedia(cameraFile.getPath()));
            cameraFile = null;
        }
        for (Uri uri : uris) {
            try {
                result.add(new LocalMedia(copy(uri).getPath()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    private static File copy(Uri uri) throws IOException {
        android.content.Context context = PictureSelectionModel.appContext;
        File file = File.createTempFile("picked", null, context.getCacheDir());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }
}
