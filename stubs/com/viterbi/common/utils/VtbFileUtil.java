package com.viterbi.common.utils;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

/**
 * Stand-in for the maker's common library (stubs/): the app's folder for results, and adding a
 * saved video to the album (MediaStore: a copy under Movies from Android 10 on, else the file).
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
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            values.put(MediaStore.Video.Media.DATA, path);
            context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            return;
        }
        values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
        Uri uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            Files.copy(file.toPath(), out);
        } catch (Exception e) {
            VtbLogUtil.e("VtbFileUtil", "saveVideoToAlbum", e);
        }
    }
}
