package com.galvania.tecordtotext.bean;

/** A video found on the phone; duration is already written as HH:mm:ss. */
public class VideoBean {
    private String path;
    private String name;
    private String duration;
    private boolean select;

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

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /** Read as {@code select} by the video screen and as {@code isSelect} by its adapter. */
    public boolean getSelect() {
        return select;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
