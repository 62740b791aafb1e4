/*
 * Plain holder for one policy entry: a title, a checked flag and its term text.
 */
package com.dramedex.tf1.telrerex.data.model;

public class VXPolicy {
    public String title;
    public boolean isCheck;
    public String term;

}
