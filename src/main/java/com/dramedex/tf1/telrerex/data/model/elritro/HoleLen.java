/*
 * One named length for a hole: the length as text, a name and an int index, all read-only.
 */
package com.dramedex.tf1.telrerex.data.model.elritro;

import app.util.ObjectDumpBase;

public class HoleLen extends ObjectDumpBase {
    String len; // "350"
    String name; // "champ_best"
    int idx; // 0

    public int getIdx() {
        return idx;
    }

    public String getLen() {
        return len;
    }

    public String getName() {
        return name;
    }
}
