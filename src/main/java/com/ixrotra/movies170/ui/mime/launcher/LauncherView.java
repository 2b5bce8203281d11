/*
 * View contract for the launch screen; toMain continues toward MainActivity.
 */
package com.ixrotra.movies170.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

/**
 * View ---> 为Activity或Fragment
 */
public interface LauncherView extends BaseView {
    void toMain();
}
