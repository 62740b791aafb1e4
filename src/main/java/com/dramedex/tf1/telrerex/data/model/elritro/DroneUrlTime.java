/*
 * Pairs a name with an int time; HoleInfo keeps a list of these for each hole.
 */
package com.dramedex.tf1.telrerex.data.model.elritro;

import app.util.ObjectDumpBase;

public class DroneUrlTime extends ObjectDumpBase {
    String name; // "rear"
    int time; // 17

    public String getName() {
        return name;
    }

    public int getTime() {
        return time;
    }
}
