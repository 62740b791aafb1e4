/*
 * Stores a searched golf course as GolfInfo JSON, with its seq as contentId, for the table named
 * in _TABLE_NAME.
 */
package com.dramedex.tf1.telrerex.data.model;

import app.util.ObjectDumpBase;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telrerex.helper.StaticDataHelper;

import java.lang.reflect.Type;

public class SearchHistory extends ObjectDumpBase {
    public static final String _TABLE_NAME = "table_search_history";
    public int seq;
    public int type;
    public int contentId;
    public String jContent;

    /**
     * An area search is returned exactly as stored. Any other entry is replaced by the GolfInfo
     * that StaticDataHelper returns for its seq, so its fields come from that lookup rather than
     * the saved JSON.
     */
    public GolfInfo getjContentWithGolfInfo() {
        Type type = new TypeToken<GolfInfo>() {}.getType();
        Gson gson = new Gson();
        GolfInfo golfInfo = gson.fromJson(jContent,type);
        if (golfInfo.isAreaSearch) {
            return golfInfo;
        } else {
            return StaticDataHelper.getInstance().selectGolfInfo(golfInfo.seq);
        }
    }

    /**
     * contentId and jContent are set from the same GolfInfo, so the id always matches the saved
     * JSON.
     */
    public void setjContentWithGolfInfo(GolfInfo golfInfo) {
        this.contentId = golfInfo.seq;
        Gson gson = new Gson();
        this.jContent = gson.toJson(golfInfo);
    }

    public SearchHistory() {}

    public SearchHistory(GolfInfo golfInfo) {
        this.setjContentWithGolfInfo(golfInfo);
    }
}
