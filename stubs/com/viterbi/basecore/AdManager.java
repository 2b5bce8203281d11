/*
 * Each listener runs at once, synchronously; banner and interstitial calls do nothing.
 */
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in (stubs/) for the ad SDK: it shows no ads and goes on at once.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public interface InitListener {
        void onInitFinished();
    }

    public interface SplashListener {
        void onSplashFinished();
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public boolean shouldInterceptTouch() {
        return false;
    }

    public void initAd(Activity activity, String channel, InitListener listener) {
        listener.onInitFinished();
    }

    public void showSplashAd(Activity activity, ViewGroup container, SplashListener listener) {
        listener.onSplashFinished();
    }

    public void showBannerAd(Activity activity, ViewGroup container) {
    }

    public void showInterstitialAd(Activity activity) {
    }
}
