/*
 * Holds one blog search result and converts its timestamp into a short display date on first
 * request.
 */
package com.dramedex.tf1.telrerex.data.model.daumreview;

import app.util.ObjectDumpBase;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Document extends ObjectDumpBase {
    public String datetime;
    String title;
    String contents;
    String url;
    String blogname;
    String thumbnail;

    /**
     * Caches the result of getDatetime; null means it has not been computed yet.
     */
    String datetimeStr; //"yyyy.MM.dd"

    public String getContents() {
        return contents;
    }

    public String getTitle() {
        return title;
    }

    public String getBlogname() {
        return blogname;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getDatetime() {
        // Parses datetime once and caches the result. On a parse failure or a null datetime it
        // caches "", so later calls return "" without parsing again.
        if (datetimeStr == null) {
            SimpleDateFormat inputFoarmat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            // The output is formatted in the device's default time zone, so the day shown can
            // differ from the day written in the input's zone offset.
            SimpleDateFormat outputFoarmat = new SimpleDateFormat("yyyy.MM.dd");

            Date date = null;
            try {
                date = inputFoarmat.parse(datetime);
            } catch (ParseException | NullPointerException e) {
                e.printStackTrace();
            }
            datetimeStr = date != null ? outputFoarmat.format(date) : "";
        }

        return datetimeStr;
    }

    public String getUrl() {
        return url;
    }
}
