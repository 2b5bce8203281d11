package com.warkiz.widget;

/**
 * Stand-in (stubs/) for the seek bar library's listener, under the names its callers use:
 * IL1Iii on touch start, ILil on touch stop, I1I while seeking.
 */
public interface Iu4e28L {
    void IL1Iii(IndicatorSeekBar seekBar);

    void ILil(IndicatorSeekBar seekBar);

    void I1I(lu4e28Li1LL seekParams);
}
