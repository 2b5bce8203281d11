package com.viterbi.common.base;

/**
 * Stand-in for the maker's common library (stubs/): what a presenter may ask of its page.
 */
public interface BaseView {
    void showLoadingDialog();

    void hideLoading();
}
