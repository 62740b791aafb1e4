// Stand-in for the app server's search and golf-course paths (part of StubServer): the search
// result list (/v4/search/list, SearchCondition in, SearchResultInfo out) and a course's detail
// (/v3/golfinfo/view, GolfInfoView), both read from the seeded courses and tee times.
package com.telrerex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class FeatureRoutes {

    // SearchCondition.eSearchType
    private static final int ADDRESS = 1, REGION = 2, GOLF_CLUB_NAME = 3, NEAR = 5;

    private FeatureRoutes() {
    }

    static void register(StubServer server, StubData data) {
        server.route("/v4/search/list", call -> searchList(data, call));
        server.route("/v3/golfinfo/view", call -> golfInfoView(data, call));
    }

    private static boolean contains(JsonObject body, String name, int value) {
        JsonElement e = body.get(name);
        if (e == null || !e.isJsonArray()) return false;
        for (JsonElement x : e.getAsJsonArray()) {
            if (x.isJsonPrimitive() && x.getAsInt() == value) return true;
        }
        return false;
    }

    /** Whether the array field holds any value other than 0 (the app's "none"). */
    private static boolean given(JsonObject body, String name) {
        JsonElement e = body.get(name);
        if (e == null || !e.isJsonArray()) return false;
        for (JsonElement x : e.getAsJsonArray()) {
            if (x.isJsonPrimitive() && x.getAsInt() != 0) return true;
        }
        return false;
    }

    /**
     * The courses matching the condition, each with its open tee times on the date: by course
     * (golfSeq), by keyword (searchName against name, short name, synonym and address), by area
     * (areas / areas2) or sigungu; nearest first.
     */
    private static JsonObject searchList(StubData data, StubServer.Call call) {
        JsonObject body = call.body;
        String date = StubData.day(call.required("date"));
        int searchType = call.integer("searchType", 0);
        int golfSeq = call.integer("golfSeq", 0);
        String keyword = call.string("searchName");
        keyword = keyword == null || searchType == REGION ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        int sigunguSeq = call.integer("sigunguSeq", 0);
        if (golfSeq != 0 && data.golf(golfSeq) == null) {
            throw new StubServer.Failure(StubServer.NOT_EXIST_GOLFINFO, "no golf course " + golfSeq);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement g : data.array("golfInfos")) {
            JsonObject golf = g.getAsJsonObject();
            int seq = golf.get("seq").getAsInt();
            int areaSeq = golf.get("areaSeq").getAsInt();
            if (golfSeq != 0 && seq != golfSeq) continue;
            if (!keyword.isEmpty() && !matches(golf, keyword)) continue;
            if ((given(body, "areas") || given(body, "areas2"))
                    && !contains(body, "areas", areaSeq) && !contains(body, "areas2", areaSeq)) continue;
            if (given(body, "areas1s") && !contains(body, "areas1s", StartRoutes.firstSeqOf(data, areaSeq))) continue;
            if ((searchType == ADDRESS || searchType == REGION) && !given(body, "areas") && !given(body, "areas2") && !given(body, "areas1s")
                    && golfSeq == 0 && keyword.isEmpty() && sigunguSeq != 0
                    && golf.get("sigunguSeq").getAsInt() != sigunguSeq) continue;
            rows.add(golfResult(data, golf, date));
        }
        rows.sort((a, b) -> Long.compare(a.get("totalDistance").getAsLong(), b.get("totalDistance").getAsLong()));
        if (searchType != NEAR && searchType != GOLF_CLUB_NAME) {
            // courses with open times first, each group nearest first
            rows.sort((a, b) -> Boolean.compare(a.get("timeCnt").getAsInt() == 0, b.get("timeCnt").getAsInt() == 0));
        }
        JsonArray list = new JsonArray();
        for (JsonObject r : rows) list.add(r);
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.add("bannerList", new JsonArray());
        o.add("memberShipInfo", membershipInfo(data));
        o.addProperty("lowGuaranteeExpose", "N");
        return o;
    }

    private static boolean matches(JsonObject golf, String keyword) {
        for (String f : new String[]{"golfInfoName", "nameInformal", "synonym", "address", "addressShort", "area1", "area2"}) {
            if (golf.has(f) && golf.get(f).getAsString().toLowerCase(Locale.ROOT).contains(keyword)) return true;
        }
        return false;
    }

    private static JsonObject membershipInfo(StubData data) {
        JsonObject m = data.user.getAsJsonObject("membership");
        JsonObject o = new JsonObject();
        o.add("joinYN", m.get("joinYN"));
        o.add("guideUrl", m.get("guideUrl"));
        o.add("joinAppUrl", m.get("joinAppUrl"));
        return o;
    }

    /** GolfResult: the course, its summary and its open tee times (Midazo) on the date. */
    private static JsonObject golfResult(StubData data, JsonObject golf, String date) {
        int seq = golf.get("seq").getAsInt();
        JsonObject summary = StartRoutes.golfSummary(data, golf, date);
        JsonObject o = new JsonObject();
        o.addProperty("golfInfoSeq", seq);
        JsonObject info = golf.deepCopy();
        info.remove("courses");
        info.remove("teeTimes");
        o.add("golfInfo", info);
        int low = summary.get("datelow").getAsInt();
        o.addProperty("datelow", low);
        o.addProperty("minGreenFeeNO", low);
        o.addProperty("minGreenFeeDC", low);
        o.add("totalTime", summary.get("totalTime"));
        o.add("totalDistance", summary.get("totalDistance"));
        o.add("avgStarScore", summary.get("avgStarScore"));
        o.add("timeCnt", summary.get("timeCnt"));
        o.addProperty("greenFeeDP", low == 0 ? "" : String.valueOf(low));
        o.addProperty("isEvent", 0);
        o.addProperty("isPrepayment", 1);
        o.addProperty("golfJoinStatus", "Y".equals(golf.get("golfJoinStatus").getAsString()) ? "1" : "0");
        JsonArray times = new JsonArray();
        for (JsonObject t : data.openTimes(seq, date)) times.add(midazo(t));
        o.add("midazoList", times);
        return o;
    }

    /** A tee time as the app's Midazo row. */
    static JsonObject midazo(JsonObject t) {
        JsonObject m = new JsonObject();
        m.add("seq", t.get("seq"));
        m.add("golfInfoSeq", t.get("golfInfoSeq"));
        m.add("bookDate", t.get("bookDate"));
        m.add("bookTime", t.get("bookTime"));
        m.addProperty("digitTime", t.get("bookTime").getAsInt());
        m.add("CourseName", t.get("courseName"));
        m.add("ccName", t.get("courseName"));
        m.add("greenFeeNO", t.get("greenFee"));
        m.add("greenFeeDC", t.get("greenFee"));
        m.addProperty("greenFeeDP", t.get("greenFee").getAsString());
        m.addProperty("holeCnt", 18);
        m.addProperty("visitorCnt", 4);
        m.addProperty("maxVisitorCnt", 4);
        m.addProperty("paymentMethod", "prepay");
        return m;
    }

    /** GolfInfoView of one course; an unknown golfInfoSeq is NOT_EXIST_GOLFINFO. */
    private static JsonObject golfInfoView(StubData data, StubServer.Call call) {
        int seq = call.integer("golfInfoSeq", 0);
        JsonObject golf = data.golf(seq);
        if (golf == null) throw new StubServer.Failure(StubServer.NOT_EXIST_GOLFINFO, "no golf course " + seq);
        JsonObject o = new JsonObject();
        o.addProperty("golfInfoSeq", seq);
        o.add("fullName", golf.get("golfInfoName"));
        o.add("addressGibun", golf.get("address"));
        o.add("avgStarScore", golf.get("avgStarScore"));
        o.add("holeCount", golf.get("holeCount"));
        JsonArray courses = new JsonArray();
        int holes = 0;
        for (JsonElement c : golf.getAsJsonArray("courses")) {
            JsonObject course = c.getAsJsonObject();
            int par = 0;
            for (JsonElement p : course.getAsJsonArray("pars")) par += p.getAsInt();
            int n = course.getAsJsonArray("pars").size();
            holes += n;
            courses.add(course.get("courseName").getAsString() + " " + n + " holes, par " + par);
        }
        o.add("courseInfo", courses);
        o.addProperty("courseText", holes + " holes");
        o.addProperty("courseStatus", "open");
        o.addProperty("partnerStatus", golf.get("partnerStatus").getAsString());
        o.addProperty("totalDistance", data.distanceFromDeparture(golf));
        o.addProperty("isInterest", contains(data.user, "interests", seq));
        o.add("memberShipInfo", membershipInfo(data));
        o.addProperty("reviewCnt", 0);
        o.add("mainImages", new JsonArray());
        o.add("tagInfo", new JsonArray());
        o.add("tagCnts", new JsonArray());
        o.add("photoReviews", new JsonArray());
        o.addProperty("isReviewEnabledGolf", true);
        return o;
    }
}
