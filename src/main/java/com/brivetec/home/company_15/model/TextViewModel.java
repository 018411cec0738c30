/*
 * Pairs a text block's heading and body, set once in the constructor and read through the getters.
 */
package com.brivetec.home.company_15.model;

/**
 * One block of a text page: a heading, empty for none, and an HTML body.
 */
public class TextViewModel {

    private String title;

    private String desc;

    public TextViewModel(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
