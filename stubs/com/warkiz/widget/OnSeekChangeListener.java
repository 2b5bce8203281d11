package com.warkiz.widget;

/**
 * Stand-in (stubs/) for the seek bar library's listener.
 */
public interface OnSeekChangeListener {
    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);

    void onSeeking(SeekParams seekParams);
}
