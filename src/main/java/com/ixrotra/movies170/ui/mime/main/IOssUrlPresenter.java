/*
 * Presenter contract that resolves a lookup URL into its JSON data.
 */
package com.ixrotra.movies170.ui.mime.main;

import com.viterbi.common.base.BasePresenter;

public interface IOssUrlPresenter extends BasePresenter {
    //将指定的KEY对应的OSS地址返回
    void loadOssUrl(String url);
}
