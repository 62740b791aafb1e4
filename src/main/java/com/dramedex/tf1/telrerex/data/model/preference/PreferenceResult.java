/*
 * A preference tag row that can be listed and clicked. nameRow shows tagName, and state() returns
 * the State object created with the instance, so selection changes persist on it.
 */
package com.dramedex.tf1.telrerex.data.model.preference;

import app.util.ObjectDumpBase;

import com.dramedex.tf1.telrerex.data.model.State;

import listener.ClickListenable;

import lombok.Getter;

public class PreferenceResult extends ObjectDumpBase implements ClickListenable {
    @Getter
    public int tagSeq;
    @Getter
    public String tagName;
    @Getter
    public int sortNum;
    @Getter
    public String imgUrl;
    @Getter
    public State state = new State();
    @Getter
    public int count;
    @Getter
    public String tagType;
    @Getter
    public String tagTypeName;
    @Getter
    public int tagValue;

    @Override
    public String nameRow() {
        return tagName;
    }

    @Override
    public State state() {
        return state;
    }

    /**
     * Returns null for every instance, so any caller reading an id must handle null.
     */
    @Override
    public Integer id() {
        return null;
    }
}
