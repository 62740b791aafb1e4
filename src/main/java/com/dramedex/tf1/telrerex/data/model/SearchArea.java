/*
 * Pairs a top-level AreaInfo with its sub-areas for area selection, along with the choosed and
 * selected flags. setSubArea stores the list, records each sub-area's seq in area2 and sorts the
 * list.
 */
package com.dramedex.tf1.telrerex.data.model;

import app.util.AppUtils;
import app.util.ObjectDumpBase;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class SearchArea extends ObjectDumpBase {
    public boolean choosed;
    @Expose
    private AreaInfo area;
    @Expose
    private ArrayList<AreaInfo> subArea;
    boolean selected;
    private int[] area2;

    public int[] getArea2() {
        return area2;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public SearchArea() {
    }

    public ArrayList<AreaInfo> getSubArea() {
        return subArea;
    }


    public void setArea(AreaInfo area) {
        this.area = area;
    }

    /**
     * Seqs are collected before sorting, so area2 keeps the caller's original order while subArea
     * ends up sorted. The sort reorders the same list object the caller passed in, and an empty
     * list gives an empty area2.
     */
    public void setSubArea(ArrayList<AreaInfo> subArea) {

        this.subArea = subArea;
        ArrayList<Integer> list = new ArrayList<Integer>();
        for (AreaInfo a : subArea) {
            list.add(a.seq);
        }
        // "전체" sorts first, the rest by name
        Collections.sort(subArea, new Comparator<AreaInfo>() {
            @Override
            public int compare(AreaInfo o1, AreaInfo o2) {
                if ("전체".equals(o2.area2Name)) return 1;
                else if ("전체".equals(o1.area2Name)) return -1;
                else return o1.area2Name.compareTo(o2.area2Name);
            }
        });
        this.area2 = AppUtils.INSTANCE.listToIntArray(list);
    }

    public AreaInfo getArea() {
        return area;
    }

    public ArrayList<AreaInfo> getSubAreaArrayList() {
        return subArea;
    }



}
