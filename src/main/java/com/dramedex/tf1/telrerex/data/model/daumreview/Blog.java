/*
 * Holds one blog search response: paging metadata plus the result documents.
 */
package com.dramedex.tf1.telrerex.data.model.daumreview;

import java.util.ArrayList;

public class Blog {
    Meta meta;
    ArrayList<Document> documents;

    public Meta getMeta() {
        return meta;
    }

    public ArrayList<Document> getDocuments() {
        // A null list becomes a fresh empty list on each call, so items added to that returned
        // list are not kept.
        if (documents == null) return new ArrayList<>();
        return documents;
    }


    @Override
    public String toString() {
        // Writes meta on one line, then every document after it; a null meta prints as "null".
        StringBuilder sb = new StringBuilder();
        for (Document document : getDocuments()) {
            sb.append(document.toString());
        }
        return String.format("%s\n%s", meta, sb.toString());
    }
}
