/*
 * Stores a recent score-plus search entry, keeping the golf info as a JSON string in
 * jMidazoSubscriptionPopupGolfInfo. The constructor and setMidazoSubscriptionPopupGolfInfoJsonStr
 * write that string with Gson. The getter parses it again on each call instead of reading the
 * object field.
 */
package com.dramedex.tf1.telrerex.data.model.scoreplus;

import app.util.ObjectDumpBase;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dramedex.tf1.telrerex.data.model.teetimesubscriptionpopup.MidazoSubscriptionPopupGolfInfo;

import java.lang.reflect.Type;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class ScorePlusGfRecentSearchHistory extends ObjectDumpBase {

    /**
     * Name of the storage table that these rows belong to.
     */
    public static final String _TABLE_NAME = "scoreplus_gf_recent_search_history";

    public int seq;
    public String jMidazoSubscriptionPopupGolfInfo;
    public MidazoSubscriptionPopupGolfInfo midazoSubscriptionPopupGolfInfo;

    /**
     * Returns a new object on each call; if the JSON string is null, Gson returns null.
     */
    public MidazoSubscriptionPopupGolfInfo getMidazoSubscriptionPopupGolfInfo() {
        // The anonymous TypeToken subclass captures the target type for Gson.
        Type type = new TypeToken<MidazoSubscriptionPopupGolfInfo>() {
        }.getType();
        return new Gson().fromJson(this.jMidazoSubscriptionPopupGolfInfo, type);
    }

    /**
     * Only the JSON string changes; the midazoSubscriptionPopupGolfInfo field is left as it was.
     */
    public void setMidazoSubscriptionPopupGolfInfoJsonStr(MidazoSubscriptionPopupGolfInfo midazoSubscriptionPopupGolfInfo) {
        this.jMidazoSubscriptionPopupGolfInfo = new Gson().toJson(midazoSubscriptionPopupGolfInfo);
    }

    /**
     * Serializes at once; the no-arg constructor leaves the JSON string null.
     */
    public ScorePlusGfRecentSearchHistory(MidazoSubscriptionPopupGolfInfo midazoSubscriptionPopupGolfInfo) {
        setMidazoSubscriptionPopupGolfInfoJsonStr(midazoSubscriptionPopupGolfInfo);
    }
}
