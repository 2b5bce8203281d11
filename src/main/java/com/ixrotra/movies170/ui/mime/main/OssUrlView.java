/*
 * View contract that receives fetched JSON along with its lookup URL.
 */
package com.ixrotra.movies170.ui.mime.main;

import com.viterbi.common.base.BaseView;

public interface OssUrlView extends BaseView {
    //成功查询指定key对应的json数据和原数据
    void queryJsonSuccess(String url, String json);
}
