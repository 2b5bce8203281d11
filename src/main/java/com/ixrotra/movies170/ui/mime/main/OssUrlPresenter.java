/*
 * Gets data in two chained GET requests. The first asks a lookup URL for a result envelope; when
 * its code is 10000, the envelope's data field holds the address of the real JSON. The second
 * request fetches that address. Its raw JSON goes to OssUrlView.queryJsonSuccess together with the
 * first URL, so a view that starts several lookups can tell the answers apart.
 */
package com.ixrotra.movies170.ui.mime.main;

import com.blankj.utilcode.util.StringUtils;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.ToastUtils;
import com.ixrotra.movies170.entitys.VtbBaseResult;

/**
 * describe: 将指定的KEY对应的OSS地址返回
 * 一个OSS地址,也就是对应是的一个json数据
 */
public class OssUrlPresenter extends BaseCommonPresenter<OssUrlView>
        implements IOssUrlPresenter {
    public OssUrlPresenter(OssUrlView view) {
        super(view);
    }

    @Override
    public void loadOssUrl(String url) {//获取对应的OSS地址
        view.showLoadingDialog();
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack() {
            @Override
            public void onError(APIException ex) {
                super.onError(ex);
            }

            @Override
            public void onNext(Object obj) {
                // The request returns a generic Object, so it is written back to JSON and parsed
                // again as VtbBaseResult to read code, msg and data.
                VtbBaseResult vtbBaseResult =
                        mGson.fromJson(mGson.toJson(obj),VtbBaseResult.class);
                // 10000 is the only success code. Any other code shows the server message, or a
                // fixed fallback text when that message is empty, and the view gets no data.
                if (vtbBaseResult.getCode() == 10000){
                    fetchJsonData(url,vtbBaseResult.getData().toString());
                }else{
                    ToastUtils.showShort(StringUtils.isEmpty(vtbBaseResult.getMsg()) ? "数据请求失败,请重新打开app" : vtbBaseResult.getMsg());
                }

            }
        });
    }
    //根据url和jsondata地址获取json数据并成功回调
    public void fetchJsonData(String url, String data) {
        // Here url is only carried along so it can be passed back to the view. The request itself
        // goes to data, the address taken from the first response.
        newMyConsumer(mApiWrapper.commonRequest_get_object(data), new SimpleMyCallBack() {
            @Override
            public void onError(APIException ex) {
                super.onError(ex);
            }

            @Override
            public void onNext(Object obj) {
                // The result is turned back into a JSON string so each view can parse it into its
                // own type.
                String value = mGson.toJson(obj);
                view.queryJsonSuccess(url,value);
            }
        });
    }
}
