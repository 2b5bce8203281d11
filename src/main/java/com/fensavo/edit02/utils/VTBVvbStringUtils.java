package com.fensavo.edit02.utils;

import android.content.Context;

import java.util.Arrays;
import java.util.Locale;

/**
 * Text helpers of the video tools: saved file names, FFmpeg commands and durations, and the
 * record of the videos each tool has saved.
 */
public class VTBVvbStringUtils {
    private static final String RECORDS = "vbv_saved_videos";

    /** The start of a saved file's name: the tool's title and an underscore. */
    public static String getSaveFileName(String title) {
        return title + "_";
    }

    /**
     * Splits the format at spaces into arguments, then fills their values in order (in a
     * locale-independent way), so that a value such as a path with a space stays one argument.
     */
    public static String[] getFFmpegCmd(String format, Object... args) {
        String[] cmd = format.trim().split(" +");
        int next = 0;
        for (int i = 0; i < cmd.length; i++) {
            int count = cmd[i].replace("%%", "").split("%", -1).length - 1;
            cmd[i] = String.format(Locale.US, cmd[i], Arrays.copyOfRange(args, next, next + count));
            next += count;
        }
        return cmd;
    }

    /** Records a saved video's path under the tool's key, newest first, one path a line. */
    public static void insert(Context context, String key, String path) {
        String saved = context.getSharedPreferences(RECORDS, Context.MODE_PRIVATE).getString(key, "");
        context.getSharedPreferences(RECORDS, Context.MODE_PRIVATE).edit()
                .putString(key, saved.isEmpty() ? path : path + "\n" + saved).apply();
    }

    /** A duration in milliseconds as mm:ss. */
    public static String getFileDurationStr(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
