package com.dramedex.tf1.telrerex.view.search_v2.search_result;

/**
 * Injection entry point that fills the fields of a given VXSearchResultActivity.
 */
public interface SearchResultActivityInjector {
    void injectVXSearchResultActivity(VXSearchResultActivity vXSearchResultActivity);
}
