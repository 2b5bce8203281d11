package com.warkiz.widget;

/**
 * Stand-in (stubs/) for the seek bar library's seek parameters; its callers read none of them.
 */
public class SeekParams {
}
