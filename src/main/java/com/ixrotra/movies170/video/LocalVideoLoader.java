/*
 * Reads the external videos in MediaStore, newest modification first, and turns each row whose
 * file path still exists into a VideoEntity. Each entity gets a formatted size, a formatted date
 * and the raw duration. A lazily created singleton holds the ContentResolver of the context given
 * on the first getInstance call; later calls ignore their context. Any exception during the query
 * is logged, and the list built up to that point is returned.
 */
package com.ixrotra.movies170.video;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.viterbi.common.utils.VtbLogUtil;
import com.ixrotra.movies170.entitys.VideoEntity;
import com.ixrotra.movies170.utils.VTBStringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LocalVideoLoader {
    //创建一个全局的对象
    private static LocalVideoLoader instance = null;
    private static ContentResolver contentResolver = null;

    private static Context context = null;

    private static Object lock = new Object(); //锁

    //获取本地加载器
    public static LocalVideoLoader getInstance(Context context) {
        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test stops a second thread that waited on the lock from building another loader.
        if (instance == null) {
            synchronized (lock) {    //加锁
                if (instance == null) {    //提高效率 进行双重判断
                    instance = new LocalVideoLoader();
                    LocalVideoLoader.context = context;
                    contentResolver = context.getContentResolver();
                }
            }
        }
        return instance;
    }

    /**
     * Takes seconds since the epoch, as MediaStore stores modification dates, and multiplies by
     * 1000 because Date expects milliseconds. The result is formatted in the device's default time
     * zone and locale.
     */
    private static String formatDate(long seconds) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()); // 设置日期格式
        Date date = new Date(seconds * 1000); // 转换为毫秒
        return sdf.format(date);
    }

    /**
     * Each step divides by 1024 and keeps one decimal: 1536 bytes gives 1.5KB, and 5242880 bytes
     * is 5120 KB, which reaches 1024, so it gives 5.0MB. Sizes under 1024 bytes still show as KB,
     * for example 512 gives 0.5KB. The decimal separator follows the default locale.
     */
    public static String formatSize(long bytes) {
        double kb = bytes / 1024.0;
        if (kb < 1024) {
            return String.format("%.1fKB", kb);
        }

        double mb = kb / 1024.0;
        if (mb < 1024) {
            return String.format("%.1fMB", mb);
        }

        double gb = mb / 1024.0;
        if (gb < 1024) {
            return String.format("%.1fGB", gb);
        }

        double tb = gb / 1024.0;
        return String.format("%.1fTB", tb);
    }

    public List<VideoEntity> loadVideos() {
        List<VideoEntity> videoList = new ArrayList<>();

        String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.RESOLUTION,
                MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.DATE_MODIFIED};

        try {
            // Sorting by DATE_MODIFIED descending in the query puts the most recently changed
            // videos first in the list.
            Cursor cursor = contentResolver.query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    null,
                    null,
                    MediaStore.Video.Media.DATE_MODIFIED + " DESC");

            // A null cursor skips the loop, and the method returns an empty list.
            if (cursor != null) {
                try {
                    // getColumnIndexOrThrow throws if a column is missing from the result; the
                    // outer catch then logs it and the list stays empty.
                    int pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
                    int nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME);
                    int sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE);
                    int timeColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
                    int dateColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED);

                    while (cursor.moveToNext()) {
                        String path = cursor.getString(pathColumn);
                        //可能视频已被删除：查询到视频但是无法播放，将此视频从列表中过滤掉
                        if (VTBStringUtils.isPathExist(path)) {
                            VideoEntity videoEntity = new VideoEntity();
                            videoEntity.setPath(path);
                            videoEntity.setName(cursor.getString(nameColumn));
                            videoEntity.setSize(formatSize(cursor.getLong(sizeColumn)));
                            // Duration is stored unformatted, as MediaStore reports it in
                            // milliseconds.
                            videoEntity.setTime(cursor.getLong(timeColumn));
                            videoEntity.setDate(formatDate(cursor.getLong(dateColumn)));
                            videoList.add(videoEntity);
                        }
                    }
                } finally {
                    // The finally block closes the cursor even when reading a row throws; that
                    // exception then reaches the outer catch.
                    cursor.close();
                }
            }
        } catch (Exception e) {
            VtbLogUtil.e("VideoEntity", "Error while fetching video data", e);
        }

        return videoList;
    }
}
