/*
 * A tag search result whose seq field holds the golf course seq. getGolfInfo loads the course from
 * StaticDataHelper on first use and caches it.
 */
package com.dramedex.tf1.telrerex.data.model.tag;

import com.dramedex.tf1.telrerex.data.model.GolfInfo;
import com.dramedex.tf1.telrerex.data.model.SearchResult;
import com.telrerex.helper.StaticDataHelper;

import lombok.Getter;

public class TagResult extends SearchResult {

    @Getter
    int isPaymentPP;

    @Getter
    int seq;//golfInfoSeq

    @Override
    public int getGolfInfoSeq() {
        return seq;
    }

    public int getIsPayment() {
        return isPaymentPP;
    }

    @Override
    public String getTotalDistanceString() {
        // Truncates metres to whole kilometres, for example 12800 becomes "12 km".
        return String.format("%d km", (int) (totalDistance / 1000));
    }

    @Override
    public GolfInfo getGolfInfo() {
        // Looks up only while the field is null, so a null lookup result is retried on the next
        // call.
        if (golfInfo == null) {
            golfInfo = StaticDataHelper.getInstance().selectGolfInfo(seq);
        }
        return golfInfo;

    }

}
