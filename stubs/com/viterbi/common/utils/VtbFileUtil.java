package com.viterbi.common.utils;

import android.content.ContentValues;
import android.content.Context;
import android.provider.MediaStore;

import java.io.File;

/**
 * Stand-in for the maker's common library (stubs/): the app's folder for results, and adding a
 * saved video to the album (MediaStore).
 */
public class VtbFileUtil {

    public static String getBaseFilePath(Context context, String folderName) {
        File folder = context.getExternalFilesDir(folderName);
        folder.mkdirs();
        return folder.getAbsolutePath();
    }

    public static void saveVideoToAlbum(Context context, String path) {
        File file = new File(path);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DATA, path);
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.SIZE, file.length());
        values.put(MediaStore.Video.Media.DATE_MODIFIED, file.lastModified() / 1000);
        context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }
}
