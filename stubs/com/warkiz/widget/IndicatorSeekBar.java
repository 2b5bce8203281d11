package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Stand-in (stubs/) for the seek bar library: a plain seek bar from 0 to 100 that reports to an
 * Iu4e28L listener.
 */
public class IndicatorSeekBar extends SeekBar {

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(100);
    }

    public void setOnSeekChangeListener(Iu4e28L listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.I1I(new lu4e28Li1LL());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.IL1Iii(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.ILil(IndicatorSeekBar.this);
            }
        });
    }
}
