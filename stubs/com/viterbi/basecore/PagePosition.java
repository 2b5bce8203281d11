package com.viterbi.basecore;

/**
 * Stand-in (stubs/) for the ad SDK: the pages that report themselves.
 */
public enum PagePosition {
    MAIN_ONE, MAIN_THREE, MAIN_MY
}
