package com.viterbi.common.api;

import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.VtbLogUtil;

/**
 * Stand-in for the maker's common library (stubs/): the answer of one request.
 */
public class SimpleMyCallBack {

    public void onNext(Object obj) {
    }

    public void onError(APIException ex) {
        VtbLogUtil.e("SimpleMyCallBack", ex.getMessage());
    }
}
