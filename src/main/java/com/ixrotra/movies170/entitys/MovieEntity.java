package com.ixrotra.movies170.entitys;

import java.io.Serializable;
import java.util.List;

/**
 * A movie of the feed, as the data server's JSON gives it.
 */
public class MovieEntity implements Serializable {
    private String cover_img;
    private String title;
    private String type;
    private String synopsis;
    private String director;
    private String scriptwriter;
    private String protagonist;
    private List<MovieAnalysis> movieAnalysis;

    public String getCover_img() {
        return cover_img;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getDirector() {
        return director;
    }

    public String getScriptwriter() {
        return scriptwriter;
    }

    public String getProtagonist() {
        return protagonist;
    }

    public List<MovieAnalysis> getMovieAnalysis() {
        return movieAnalysis;
    }

    /**
     * One part of a movie's analysis: type "0" is text, type "1" an image address, in ct.
     */
    public static class MovieAnalysis implements Serializable {
        private String type;
        private String ct;

        public String getType() {
            return type;
        }

        public String getCt() {
            return ct;
        }
    }
}
