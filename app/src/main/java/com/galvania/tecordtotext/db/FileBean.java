/*
 * Holds one library row with a getter and setter per field. The field-by-field constructor takes
 * every column in declaration order. The no-argument constructor leaves every field at its Java
 * default, for code that fills a row through setters.
 */
package com.galvania.tecordtotext.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One row of the library (table FILE_BEAN): an audio file or, with is_folder, a folder.
 * folder_id 0 is the top level; duration is in ms; data_text is the TextBean JSON once transcribed;
 * origin: 0 other, 1 recorder, 2 record-to-text, 3 text-to-audio, 4 import, 5 video, 6 merge,
 * 7 trim, 8 split, 9 conversion, 11 folder; state is the row's playback state (0 idle, 1 playing, 2 paused).
 */
@Entity
public class FileBean {
    /**
     * A null id on insert lets the database assign one, and autoincrement keeps the ids of deleted
     * rows from being given out again.
     */
    @Id(autoincrement = true)
    private Long file_id;
    private String file_name;
    private String file_path;
    private long file_size;
    private long lately;
    /**
     * As int milliseconds, the largest length that fits is about 596 hours.
     */
    private int duration;
    /**
     * Read with GsonUtils.parseObject(data_text, TextBean.class), which gives null while the field
     * is unset.
     */
    private String data_text;
    private long save_time;
    private boolean is_folder;
    private long folder_id;
    private String task_id;
    private String url;
    private String videoPath;
    private int origin;
    private int state;
    private int state2;
    private boolean select;

    /**
     * file_id may be null here for a row that has not been inserted yet.
     */
    public FileBean(Long file_id, String file_name, String file_path, long file_size, long lately, int duration, String data_text, long save_time, boolean is_folder, long folder_id, String task_id, String url, String videoPath, int origin, int state, int state2, boolean select) {
        this.file_id = file_id;
        this.file_name = file_name;
        this.file_path = file_path;
        this.file_size = file_size;
        this.lately = lately;
        this.duration = duration;
        this.data_text = data_text;
        this.save_time = save_time;
        this.is_folder = is_folder;
        this.folder_id = folder_id;
        this.task_id = task_id;
        this.url = url;
        this.videoPath = videoPath;
        this.origin = origin;
        this.state = state;
        this.state2 = state2;
        this.select = select;
    }

    /**
     * A row made this way has folder_id 0 and origin 0, so it sits at the top level with origin
     * "other" until the setters change it.
     */
    public FileBean() {
    }

    public Long getFile_id() {
        return file_id;
    }

    public void setFile_id(Long file_id) {
        this.file_id = file_id;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public long getFile_size() {
        return file_size;
    }

    public void setFile_size(long file_size) {
        this.file_size = file_size;
    }

    public long getLately() {
        return lately;
    }

    public void setLately(long lately) {
        this.lately = lately;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getData_text() {
        return data_text;
    }

    public void setData_text(String data_text) {
        this.data_text = data_text;
    }

    public long getSave_time() {
        return save_time;
    }

    public void setSave_time(long save_time) {
        this.save_time = save_time;
    }

    /**
     * The accessor is named getIs_folder rather than isIs_folder, so callers read it through this
     * name.
     */
    public boolean getIs_folder() {
        return is_folder;
    }

    public void setIs_folder(boolean is_folder) {
        this.is_folder = is_folder;
    }

    public long getFolder_id() {
        return folder_id;
    }

    public void setFolder_id(long folder_id) {
        this.folder_id = folder_id;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public int getOrigin() {
        return origin;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState2() {
        return state2;
    }

    public void setState2(int state2) {
        this.state2 = state2;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
