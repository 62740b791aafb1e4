package com.dramedex.tf1.telrerex.data.model;

import app.util.ObjectDumpBase;

import com.google.gson.Gson;
import com.dramedex.tf1.telrerex.data.model.tag.Tag;

public class UserPreference extends ObjectDumpBase {
    public int seq;
    public String jTag;
    public Tag tag;

    public static final String _TABLE_NAME = "table_user_preference";

    public String getJTag() {
        return jTag;
    }

    public int getSeq() {
        return seq;
    }

    public Tag getTag() {
        // jTag is parsed once and the result cached. setJTag and setTag clear the cached Tag, so
        // the next call parses the new jTag.
        if(tag == null) {
            tag = new Gson().fromJson(jTag, Tag.class);
        }
        return tag;
    }

    public void setJTag(String jTag) {
        this.jTag = jTag;
        this.tag = null;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setTag(Tag tag) {
        this.jTag = new Gson().toJson(tag);
        this.tag = null;
    }
}
