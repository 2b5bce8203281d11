/*
 * Presenter contract for the launch screen, exposing the launch check step.
 */
package com.ixrotra.movies170.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

/**
 * Presenter
 */
public interface LauncherPresenter extends BasePresenter {
    void checkLaunch();
}
