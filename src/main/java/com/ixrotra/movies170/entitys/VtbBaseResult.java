package com.ixrotra.movies170.entitys;

/**
 * The data server's wrapper: a code (10000 is success), a message and the data.
 */
public class VtbBaseResult {
    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
