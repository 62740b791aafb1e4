/*
 * Holds one server version record, made of a code, a compulsion value, a version string, a status,
 * a code name and a splash image URL. It also offers two static helpers that compare dotted
 * version strings. The two helpers use opposite signs: compareVersions is negative when the first
 * argument is older, while compareVersions2 returns 1 when current is older. Only version has a
 * setter; the other fields are read through getters.
 */
package com.dramedex.tf1.telrerex.data.model;

import app.util.ObjectDumpBase;

public class Version extends ObjectDumpBase {
    String code;
    String compulsion;
    String version;
    String status;
    String codeName;
    String splashImgUrl;

    /**
     * Inner class that holds only string constants, against which the code field can be matched.
     */
    public class Code {
        public static final String CODE_AREAS = "0";            // 지역
        public static final String CODE_GOLF_INFO = "1";
        public static final String CODE_SIGUNGU = "2";
        public static final String CODE_DISTANCE_INFO = "3";
        public static final String CODE_HOLIDAYS = "4";
        public static final String CODE_AOS = "5";
        public static final String CODE_YOUTUBE_KEY = "S0";
        public static final String CODE_GOLF_TABLET = "T0";
        public static final String CODE_IOS = "6";              // OS
        public static final String CODE_SPLASHIMGURL = "7";     // Splash Image
        public static final String CODE_STICKER = "8";          // 스티커
    }

    public String getCode() {
        return code;
    }
    public String getCodeName() {
        return codeName;
    }

    public String getCompulsion() {
        return compulsion;
    }

    public String getSplashImgUrl() {
        return splashImgUrl;
    }

    public String getStatus() {
        return status;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Works only when version is a plain integer string; dotted text like "1.2", or null, throws
     * NumberFormatException.
     */
    public int getVersionInt() {
        return Integer.parseInt(version);
    }

    public void setVersion(String version) {
        this.version = version;
    }


    /**
     * Compares part by part as integers, so "1.10" is newer than "1.9". A non-numeric part throws
     * NumberFormatException.
     */
    public static int compareVersions(String version1, String version2) {
        String[] version1Parts = version1.split("\\.");
        String[] version2Parts = version2.split("\\.");

        // Missing trailing parts count as 0, so "1.2" equals "1.2.0", while "1.2" against "1.2.1"
        // compares 0 with 1 at index 2 and gives -1.
        int length = Math.max(version1Parts.length, version2Parts.length);

        for (int i = 0; i < length; i++) {
            Integer v1 = i < version1Parts.length ? Integer.parseInt(version1Parts[i]) : 0;
            Integer v2 = i < version2Parts.length ? Integer.parseInt(version2Parts[i]) : 0;
            // Returns the sign from Integer.compareTo at the first part that differs.
            int compare = v1.compareTo(v2);

            if (compare != 0) {
                return compare;
            }
        }
        return 0;
    }

    /**
     * Starts at index and recurses to index + 1 while the parts are equal. For example, "1.2"
     * against "1.3" from index 0 goes 1 = 1, then 2 < 3, and returns 1.
     */
    public static int compareVersions2(String current, String version, int index) {
        try {
            int v1 = Integer.valueOf(current.split("\\.")[index]);
            int v2 = Integer.valueOf(version.split("\\.")[index]);
            int nextIndex = index + 1;
            if (v1 < v2) {
                return 1;
            } else if (v1 == v2) {
                return compareVersions2(current, version, nextIndex);
            } else {
                return -1;
            }
        } catch (Exception e) {
            return 0;

        }
    }

}
