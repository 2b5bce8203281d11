package com.viterbi.basecore;

/**
 * Stand-in (stubs/) for the ad SDK: the places where an ad could show.
 */
public enum ShowPosition {
    MAIN_TWO
}
