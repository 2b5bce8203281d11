package com.viterbi.common.entitys;

/**
 * Stand-in for the maker's common library (stubs/): a failed request, with its code.
 */
public class APIException extends RuntimeException {
    public APIException(int code, String message) {
        super(code + " " + message);
    }
}
