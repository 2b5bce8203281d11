package com.ixrotra.movies170.ui.mime.launcher;

/**
 * Lets every launch go on to the main page: the app asks nothing more before it.
 */
public class LauncherPresenterImpl implements LauncherPresenter {
    private final LauncherView view;

    public LauncherPresenterImpl(LauncherView view) {
        this.view = view;
    }

    @Override
    public void checkLaunch() {
        view.toMain();
    }
}
