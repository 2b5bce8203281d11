package com.viterbi.common.base;

/**
 * Stand-in for the maker's common library (stubs/): the presenter marker type.
 */
public interface BasePresenter {
}
