package com.viterbi.basecore;

import android.app.Activity;

/**
 * Stand-in (stubs/) for the ad SDK's reward gate, under the names its callers use: no ad is
 * shown and the callback runs at once.
 */
public class I1I_2 {
    private static final I1I_2 INSTANCE = new I1I_2();

    public interface Lu4e281u4e281u4e28I {
        void IL1Iii();
    }

    public static I1I_2 I丨L() {
        return INSTANCE;
    }

    public void lIi丨I(Activity activity, Lu4e281u4e281u4e28I callback) {
        callback.IL1Iii();
    }
}
