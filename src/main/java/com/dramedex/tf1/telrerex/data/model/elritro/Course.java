/*
 * Read-only course entry: a code, a name and an int sequence, all returned as stored.
 */
package com.dramedex.tf1.telrerex.data.model.elritro;

public class Course {
    String courseCode;
    String courseName; // "IN"
    int seq;
    public String getCourseCode() {
        return courseCode;
    }

    public String getCourseName() {
        return courseName;
    }

    public int getSeq() {
        return seq;
    }
}
