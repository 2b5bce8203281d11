package com.warkiz.widget;

/**
 * Stand-in (stubs/) for the seek bar library's seek parameters: the bar and its progress.
 */
public class lu4e28Li1LL {
    public final IndicatorSeekBar seekBar;
    public final int progress;

    lu4e28Li1LL(IndicatorSeekBar seekBar, int progress) {
        this.seekBar = seekBar;
        this.progress = progress;
    }
}
