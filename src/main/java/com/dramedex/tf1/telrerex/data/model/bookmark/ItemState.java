/*
 * Per-item mutable edit flag, shared by reference wherever the owning object hands it out.
 */
package com.dramedex.tf1.telrerex.data.model.bookmark;

public class ItemState {
    /**
     편집 여부
    */
    public boolean isEdit;
}
