/*
 * A tag value object whose identity is only tagSeq: equals and hashCode both use it, so tags with
 * the same seq collapse in sets and maps. Both marge overloads copy identity fields from another
 * model and reset popular to 0.
 */
package com.dramedex.tf1.telrerex.data.model.tag;

import app.util.ObjectDumpBase;

import com.dramedex.tf1.telrerex.data.model.Hash;
import com.dramedex.tf1.telrerex.data.model.preference.PreferenceResult;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Tag extends ObjectDumpBase {
    public int seq;
    public int status;
    public int tagValue;
    public int golfInfoSeq;
    public int tagSeq;
    public String tagName;
    public String tagType;
    public boolean tagUse;
    public int popular;
    public boolean removeAble;

    public Tag() {
    }

    public Tag(String byName) {
        this.tagName = byName;
    }

    public void marge(Hash other) {
        this.tagSeq = other.tagSeq;
        this.tagName = other.tagName;
        popular = 0;
    }

    /**
     * Unlike the Hash overload, this one also copies tagType and tagValue.
     */
    public void marge(PreferenceResult other) {
        this.tagSeq = other.getTagSeq();
        this.tagName = other.getTagName();
        this.tagType = other.getTagType();
        tagValue = other.getTagValue();
        popular = 0;
    }

    @Override
    public boolean equals(Object obj) {

        Tag temp = (Tag) obj;
        return this.tagSeq == temp.getTagSeq();

    }

    @Override
    public int hashCode() {
        // Uses tagSeq itself as the hash, so it matches equals.
        return tagSeq;
    }
}
