/*
 * Holds paging data for a search result: the total hit count, how many can be paged, and whether
 * this is the last page.
 */
package com.dramedex.tf1.telrerex.data.model.daumreview;

import app.util.ObjectDumpBase;

public class Meta extends ObjectDumpBase {
    int total_count;
    int pageable_count;
    boolean is_end;

    public int getTotal_count() {
        return total_count;
    }

    public int getPageable_count() {
        return pageable_count;
    }

    public boolean is_end() {
        return is_end;
    }
}
