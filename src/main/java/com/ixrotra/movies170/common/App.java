package com.ixrotra.movies170.common;

import com.viterbi.common.base.VTBApplication;

/**
 * The application: the channel name and the addresses of the terms and privacy pages.
 */
public class App extends VTBApplication {
    public static final String CHANNEL_NAME = "official";
    public static final String TERMS_URL = "http://data-host.example/data/terms.html";
    public static final String PRIVACY_URL = "http://data-host.example/data/privacy.html";
}
