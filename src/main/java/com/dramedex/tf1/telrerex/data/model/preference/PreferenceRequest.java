/*
 * Mutable request carrying price, day and time sums plus an integer tag list that starts empty.
 */
package com.dramedex.tf1.telrerex.data.model.preference;

import java.util.ArrayList;

import lombok.Data;

@Data
public class PreferenceRequest {
    public int priceSum;
    public int daySum;
    public int timeSum;

    public ArrayList<Integer> tags = new ArrayList<Integer>();
}
