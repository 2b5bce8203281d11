package com.frank.ffmpeg.listener;

/**
 * Stand-in (stubs/) for the FFmpeg library: what a run reports.
 */
public interface OnHandleListener {
    void onBegin();

    void onMsg(String msg);

    void onProgress(int progress, int sum);

    void onEnd(int result, String whatHappened);
}
