/*
 * Pairs a hashkey with a content string for the table named in _TABLE_NAME; both fields are public
 * and also have plain getters and setters.
 */
package com.dramedex.tf1.telrerex.data.model;

import app.util.ObjectDumpBase;

public class ReadDone extends ObjectDumpBase {
    public static final String _TABLE_NAME = "table_read_done";
    public String hashkey;
    public String jContent;

    public String getHashkey() {
        return hashkey;
    }

    public String getJContent() {
        return jContent;
    }

    public void setHashkey(String hashkey) {
        this.hashkey = hashkey;
    }

    public void setJContent(String jContent) {
        this.jContent = jContent;
    }

}
