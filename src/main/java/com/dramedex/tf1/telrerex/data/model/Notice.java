/*
 * Notice entry with seq, category, title and registration date, exposed through getters only; this
 * class defines no setters.
 */
package com.dramedex.tf1.telrerex.data.model;

/**
 * 공지사항
 * */
public class Notice {
    int seq;
    String category;
    String title;
    String regDate;

    public String getCategory() {
        return category;
    }

    public String getRegDate() {
        return regDate;
    }

    public int getSeq() {
        return seq;
    }

    public String getTitle() {
        return title;
    }



}
