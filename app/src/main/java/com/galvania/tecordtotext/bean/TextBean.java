package com.galvania.tecordtotext.bean;

import java.util.List;

/** A transcript, stored as JSON in FileBean.data_text: the whole text and its timed pieces. */
public class TextBean {
    public String text;
    public List<TextList> textLists;

    /** One recognised piece; the times are ms from the start of the audio. */
    public static class TextList {
        public Long beginTime;
        public Long endTime;
        public String res;
    }
}
