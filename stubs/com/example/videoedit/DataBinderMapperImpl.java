package com.example.videoedit;

/**
 * Stand-in (stubs/): the data binding mapper of a library module with no binding layouts here.
 */
public class DataBinderMapperImpl extends com.viterbi.common.DataBinderMapperImpl {
}
