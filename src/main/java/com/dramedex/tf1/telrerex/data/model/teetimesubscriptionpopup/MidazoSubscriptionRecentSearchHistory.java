/*
 * Stores a recent tee-time subscription search entry, keeping the golf info as a JSON string. Gson
 * writes that string in the constructor and setMidazoSubscriptionPopupGolfInfoJsonStr. The getter
 * parses it into a new object on each call, so changes to a returned object are not saved until it
 * is passed back to the setter.
 */
package com.dramedex.tf1.telrerex.data.model.teetimesubscriptionpopup;

import app.util.ObjectDumpBase;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class MidazoSubscriptionRecentSearchHistory extends ObjectDumpBase {

    /**
     * Name of the storage table that these rows belong to.
     */
    public static final String _TABLE_NAME = "table_teetimesubscription_recent_search_history";

    public int seq;
    public String jMidazoSubscriptionPopupGolfInfo;
    public MidazoSubscriptionPopupGolfInfo midazoSubscriptionPopupGolfInfo;

    /**
     * Reads only the JSON string; a null string gives null.
     */
    public MidazoSubscriptionPopupGolfInfo getMidazoSubscriptionPopupGolfInfo() {
        Type type = new TypeToken<MidazoSubscriptionPopupGolfInfo>() {
        }.getType();
        return new Gson().fromJson(this.jMidazoSubscriptionPopupGolfInfo, type);
    }

    /**
     * Updates only the JSON string; the midazoSubscriptionPopupGolfInfo field is not assigned
     * here.
     */
    public void setMidazoSubscriptionPopupGolfInfoJsonStr(MidazoSubscriptionPopupGolfInfo midazoSubscriptionPopupGolfInfo) {
        this.jMidazoSubscriptionPopupGolfInfo = new Gson().toJson(midazoSubscriptionPopupGolfInfo);
    }

    /**
     * Serializes the given info immediately; the no-arg constructor leaves the string null.
     */
    public MidazoSubscriptionRecentSearchHistory(MidazoSubscriptionPopupGolfInfo midazoSubscriptionPopupGolfInfo) {

        setMidazoSubscriptionPopupGolfInfoJsonStr(midazoSubscriptionPopupGolfInfo);
    }
}
