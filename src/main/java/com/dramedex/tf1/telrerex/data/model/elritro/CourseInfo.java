/*
 * Groups course entries, per-hole details and length strings. Getters return the lists themselves,
 * so caller edits change this object, and lists that were never set are null.
 */
package com.dramedex.tf1.telrerex.data.model.elritro;

import java.util.ArrayList;

public class CourseInfo {
    ArrayList<Course> course;
    ArrayList<HoleInfo> holeInfo;
    ArrayList<String> lenInfo; // ["3680", "4000", "4000", "2755"]

    public ArrayList<Course> getCourse() {
        return course;
    }

    public ArrayList<HoleInfo> getHoleInfo() {
        return holeInfo;
    }

    public ArrayList<String> getLenInfo() {
        return lenInfo;
    }
}
