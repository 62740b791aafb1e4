/*
 * Keeps one process-wide cache of PageHolder objects keyed by URL string. Each holder carries a
 * page number plus either a parameter map or a JSON body. getHolder returns the cached holder for
 * a URL after overwriting its map or JSON with the latest argument, or else creates and stores a
 * new holder starting at page 1. Any holder can bump or reset the page number of any cached entry
 * by key.
 */
package com.dramedex.tf1.telrerex.data.soruce.http;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class PageManager {

    /**
     * Eagerly created singleton shared by every caller.
     */
    private static PageManager instance = new PageManager();

    /**
     * Hashtable rejects null keys, so a null urlStr makes getHolder throw.
     */
    private Hashtable<String,PageHolder> pageCache;

    private PageManager() {
        pageCache = new Hashtable<>();
    }

    public static PageManager getInstance() {
        return instance;
    }

    public void clearPageCache() {
        pageCache.clear();
    }

    public PageHolder getHolder(String urlStr) {
        // Uses a fresh empty map, which replaces any map a cached holder already had.
        return getHolder(urlStr,new HashMap());
    }

    public PageHolder getHolder(String urlStr,Map param) {
        if (pageCache.containsKey(urlStr)) {
            PageHolder holder = pageCache.get(urlStr);
            // A reused holder keeps its pageNum and jObject, and only params is replaced.
            holder.params = param;
            return holder;
        }else {
            PageHolder pageHolder = new PageHolder(urlStr, param);
            pageCache.put(urlStr, pageHolder);
            return pageHolder;
        }
    }

    public PageHolder getHolder(String urlStr,JsonObject jObject) {
        if (pageCache.containsKey(urlStr)) {
            PageHolder holder = pageCache.get(urlStr);
            // A reused holder keeps its pageNum and params, and only jObject is replaced.
            holder.jObject = jObject;
            return holder;
        }else {
            PageHolder pageHolder = new PageHolder(urlStr, jObject);
            pageCache.put(urlStr, pageHolder);
            return pageHolder;
        }
    }

    /**
     * Inner class, so holders can reach the enclosing cache in the key-based page methods.
     */
    public class PageHolder {

        public String uri;

        private int pageNum;

        private Map params;

        public JsonObject jObject;

        public String getJsonBody() {
            // Throws if jObject is null, as it is for holders created through the map overload.
            return jObject.toString();
        }

        public Map getParams() {
            return params;
        }

        public void increasePageNum() {
           pageNum++;
        }

        public void increasePageNum(String key) {
            // Acts on the cached holder for key, which may not be this one. An unknown key does
            // nothing.
            if (pageCache.containsKey(key)) {
                pageCache.get(key).pageNum++;
            }
        }

        public void resetPageNum(String key) {
            if (pageCache.containsKey(key)) {
                // Resets to 0, whereas new holders start at 1.
                pageCache.get(key).pageNum = 0;
            }
        }

        private PageHolder(String uri,Map params) {
            this.pageNum = 1;
            this.uri = uri;
            this.params = params;
        }

        private PageHolder(String uri,JsonObject jObject) {
            this.pageNum = 1;
            this.uri = uri;
            this.jObject = jObject;
        }
    }

}
