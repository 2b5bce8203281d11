package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in (stubs/) for the ad SDK's page hooks: no ad is shown anywhere.
 */
public class BaseCoreManager {
    private static final BaseCoreManager INSTANCE = new BaseCoreManager();

    public static BaseCoreManager getInstance() {
        return INSTANCE;
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void showOnResume(Activity activity, ShowPosition position) {
    }

    public void showInActivity(Activity activity) {
    }
}
