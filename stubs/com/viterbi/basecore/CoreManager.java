/*
 * Only the personalization flag does anything: kept in basecore preferences, true until set.
 */
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * Stand-in (stubs/) for the ad SDK's manager: no ads; the personalization setting is stored.
 */
public class CoreManager extends BaseCoreManager {
    private static final CoreManager INSTANCE = new CoreManager();
    private static final String KEY_PERSONALIZED = "personalized_enabled";

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) {
    }

    public void onPositionResume(Activity activity, PagePosition position) {
    }

    public void loadInContainer(Activity activity, ViewGroup container) {
    }

    public boolean isPersonalizedEnabled(Context context) {
        return context.getSharedPreferences("basecore", Context.MODE_PRIVATE).getBoolean(KEY_PERSONALIZED, true);
    }

    public void setPersonalizedEnabled(Context context, boolean enabled) {
        context.getSharedPreferences("basecore", Context.MODE_PRIVATE).edit().putBoolean(KEY_PERSONALIZED, enabled).apply();
    }
}
