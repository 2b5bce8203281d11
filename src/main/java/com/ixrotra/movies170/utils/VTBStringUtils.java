package com.ixrotra.movies170.utils;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Helpers of the app's pages.
 */
public class VTBStringUtils {

    /** Up to count items of the list, picked at random, each at most once. */
    public static <T> List<T> getRandomData(List<T> list, int count) {
        List<T> shuffled = new ArrayList<>(list);
        Collections.shuffle(shuffled);
        return new ArrayList<>(shuffled.subList(0, Math.min(count, shuffled.size())));
    }

    /** The text shown when the storage permission is refused. */
    public static String getPersmissionsPrompt(Context context) {
        return "存储权限用于读取本地视频和保存编辑后的视频，请在设置中允许后再试";
    }

    /** The file path of a picked video: its real path when that file is there. */
    public static String getPictureSelectorPath(Context context, LocalMedia media) {
        return isPathExist(media.getRealPath()) ? media.getRealPath() : media.getAvailablePath();
    }

    public static boolean isPathExist(String path) {
        return path != null && new File(path).exists();
    }
}
