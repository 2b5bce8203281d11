package com.viterbi.common.base;

import com.google.gson.Gson;
import com.viterbi.common.api.ApiWrapper;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.entitys.APIException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

/**
 * Stand-in for the maker's common library (stubs/): a presenter that requests data and hands the
 * answer to a callback on the main thread, hiding the page's loading dialog first.
 */
public class BaseCommonPresenter<V extends BaseView> implements BasePresenter {
    protected V view;
    protected ApiWrapper mApiWrapper = new ApiWrapper();
    protected Gson mGson = new Gson();

    public BaseCommonPresenter(V view) {
        this.view = view;
    }

    protected <T> void newMyConsumer(Observable<T> observable, SimpleMyCallBack callBack) {
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(value -> {
            view.hideLoading();
            callBack.onNext(value);
        }, error -> {
            view.hideLoading();
            callBack.onError(error instanceof APIException ? (APIException) error : new APIException(-1, String.valueOf(error.getMessage())));
        });
    }
}
