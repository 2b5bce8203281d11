package com.ixrotra.movies170.entitys;

/**
 * A video on the device: its path, name, size text, duration (ms) and modification date text.
 */
public class VideoEntity {
    private String path;
    private String name;
    private String size;
    private long time;
    private String date;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
