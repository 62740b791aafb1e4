// Stand-in for the app server's paths around a course's tee times and the user's departure (part of
// StubServer): a course's tee times of a day (v3/golfinfo/booktime, GolfDetailMidaZo out, with the other courses open that day as its similarity) and the
// user's departure places (/myinfo/getdeparture, /myinfo/setdeparture; type 0 is the current one,
// the one login answers), the special-price and early-bird lists and times (/search/specialgolflist,
// /search/specialbooktime, search/earlybirdlist, search/earlybirdgolflist, /search/earlybirddate,
// /search/earlybirdbooktime), a tag's courses (/search/golfinfolistbytag), a course's days
// (/v2/search/summarybyseq), a day's times (/v4/search/booktime, /search/booktime), the map's courses
// (/v4/search/list/map), the hidden-price times (/v1/hidden) and Booking plus's time deals (/v3/exclusive/list), read from and written to the
// seeded user, courses, tags and tee times; and the search filter that the map and the result list
// (FeatureRoutes) apply to the times.
package com.telrerex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

final class FindRoutes {

    private FindRoutes() {
    }

    static void register(StubServer server, StubData data) {
        server.route("v3/golfinfo/booktime", call -> bookTime(data, call));
        server.route("/myinfo/getdeparture", call -> StartRoutes.list(departures(data)));
        server.route("/myinfo/setdeparture", call -> setDeparture(data, call));
        server.route("/search/specialgolflist", call -> rateList(data, call, "specialRate"));
        server.route("/search/specialbooktime", call -> rateTimes(data, call, "specialRate"));
        server.route("search/earlybirdlist", call -> rateList(data, call, "earlybirdRate"));
        server.route("search/earlybirdgolflist", call -> rateList(data, call, "earlybirdRate"));
        server.route("/search/earlybirddate", call -> earlyBirdDates(data, call));
        server.route("/search/earlybirdbooktime", call -> rateTimes(data, call, "earlybirdRate"));
        server.route("/search/golfinfolistbytag", call -> tagList(data, call));
        server.route("/v2/search/summarybyseq", call -> summaryBySeq(data, call));
        server.route("/v4/search/booktime", call -> searchBookTime(data, call));
        // the same day's times of one course, as a bookmarked course's row opens them
        server.route("/search/booktime", call -> searchBookTime(data, call));
        server.route("/v4/search/list/map", call -> mapList(data, call));
        server.route("/v1/hidden", call -> hiddenList(data, call));
        server.route("/v3/exclusive/list", call -> exclusiveList(data, call));
    }

    /**
     * Booking plus's time deals (ExclusiveDealInfo): each day a special-price course (specialRate)
     * has open times in the given first areas (areas; none, every area), its lowest time at the rate
     * (exclusiveList, PriceItem rows: greenFeeDC against greenFeeNO, paymentOption G green-fee
     * discount and S the price shown struck, rendingDate the day its tap opens), and the deal kinds
     * as tabs (tabList, Tag: code as paymentOption's letter, name in AppUtils.getPaymentOptionString's words).
     */
    private static JsonObject exclusiveList(StubData data, StubServer.Call call) {
        JsonArray areas = call.body.has("areas") && call.body.get("areas").isJsonArray() ? call.body.getAsJsonArray("areas") : new JsonArray();
        List<JsonObject> deals = new ArrayList<>();
        for (JsonElement g : data.array("golfInfos")) {
            JsonObject golf = g.getAsJsonObject();
            if (!golf.has("specialRate")) continue;
            if (areas.size() > 0 && !areas.contains(new com.google.gson.JsonPrimitive(StartRoutes.firstSeqOf(data, golf.get("areaSeq").getAsInt())))) continue;
            int rate = golf.get("specialRate").getAsInt();
            java.util.TreeMap<String, JsonObject> lowest = new java.util.TreeMap<>();
            for (JsonObject t : data.openTimes(golf.get("seq").getAsInt(), null)) lowest.merge(t.get("bookDate").getAsString(), t, (a, b) -> data.price(b, false) < data.price(a, false) ? b : a);
            for (java.util.Map.Entry<String, JsonObject> e : lowest.entrySet()) {
                java.time.LocalDate day = java.time.LocalDate.parse(e.getKey(), StubData.DAY);
                JsonObject d = new JsonObject();
                d.add("golfInfoSeq", golf.get("seq"));
                d.add("golfInfoName", golf.get("golfInfoName"));
                d.add("addressShort", golf.get("addressShort"));
                d.add("area1", golf.get("area1"));
                d.addProperty("rendingDate", e.getKey());
                d.addProperty("dateText", day.getMonthValue() + "월 " + day.getDayOfMonth() + "일");
                d.addProperty("weekText", "(" + day.getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.KOREAN) + ")");
                d.add("greenFeeNO", e.getValue().get("greenFee"));
                d.addProperty("greenFeeDC", data.price(e.getValue(), false));
                d.addProperty("paymentOption", "GS");
                d.addProperty("bookName", "그린피 " + rate + "% 할인");
                deals.add(d);
            }
        }
        deals.sort((a, b) -> a.get("rendingDate").getAsString().compareTo(b.get("rendingDate").getAsString()));
        JsonArray list = new JsonArray();
        for (JsonObject d : deals) list.add(d);
        JsonObject tab = new JsonObject();
        tab.addProperty("code", "G");
        tab.addProperty("name", "그린피 할인");
        tab.addProperty("lvl", 1);
        JsonArray tabs = new JsonArray();
        tabs.add(tab);
        JsonObject o = new JsonObject();
        o.add("exclusiveList", list);
        o.add("tabList", tabs);
        o.add("bannerList", new JsonArray());
        o.add("upperBannerList", new JsonArray());
        return o;
    }

    /** GolfDetailMidaZo: the course's open tee times on the date and its coupons to download; an unknown golfInfoSeq is NOT_EXIST_GOLFINFO. */
    private static JsonObject bookTime(StubData data, StubServer.Call call) {
        int seq = call.integer("golfInfoSeq", 0);
        if (data.golf(seq) == null) throw new StubServer.Failure(StubServer.NOT_EXIST_GOLFINFO, "no golf course " + seq);
        String date = StubData.day(call.required("date"));
        JsonArray list = new JsonArray();
        for (JsonObject t : data.openTimes(seq, date)) list.add(FeatureRoutes.midazo(data, t));
        JsonObject o = new JsonObject();
        o.addProperty("golfInfoSeq", seq);
        o.add("list", list);
        o.add("recommendList", new JsonArray());
        o.add("banner", new JsonArray());
        // the two-player filter (greenFee2PYN "Y") at a course whose plan has two-player times
        JsonObject option = new JsonObject();
        option.addProperty("greenFee2PYN", data.golf(seq).getAsJsonObject("teeTimes").has("twoPlay") ? "Y" : "N");
        o.add("bookTimeOption", option);
        o.add("coupon", ScoreRoutes.offers(data, data.golf(seq).get("golfInfoName").getAsString()));
        // courses like it (Similarity): the other courses with open times that day
        JsonArray others = new JsonArray();
        for (JsonElement g : data.array("golfInfos")) {
            JsonObject other = g.getAsJsonObject();
            int otherSeq = other.get("seq").getAsInt();
            if (otherSeq != seq && !data.openTimes(otherSeq, date).isEmpty()) others.add(FeatureRoutes.golfResult(data, other, date, null));
        }
        JsonObject similarity = new JsonObject();
        similarity.addProperty("status", "Y");
        similarity.add("list", others);
        o.add("similarity", similarity);
        ApplyTeeRoutes.serviceApplyInfo(data, seq, date, o);
        return o;
    }

    /**
     * The special-price (specialRate) or early-bird (earlybirdRate) list: when no date or bookDate
     * is asked for, the days with open times at a course of that rate (datelist), and on the date
     * (else the first of those days) those courses (golflist, Earlybird rows), the deepest
     * discount first.
     */
    private static JsonObject rateList(StubData data, StubServer.Call call, String rateKey) {
        return rateList(data, StubData.day(call.string("date") != null ? call.string("date") : call.string("bookDate")), rateKey);
    }

    /** The same for a day (yyyyMMdd) or none; the home's special and early-bird rows take its golflist. */
    static JsonObject rateList(StubData data, String requested, String rateKey) {
        TreeSet<String> days = new TreeSet<>();
        List<JsonObject> specials = new ArrayList<>();
        for (JsonElement g : data.array("golfInfos")) {
            JsonObject golf = g.getAsJsonObject();
            if (!golf.has(rateKey)) continue;
            specials.add(golf);
            for (JsonObject t : data.openTimes(golf.get("seq").getAsInt(), null)) days.add(t.get("bookDate").getAsString());
        }
        specials.sort((a, b) -> Integer.compare(b.get(rateKey).getAsInt(), a.get(rateKey).getAsInt()));
        String date = requested;
        if (date == null && !days.isEmpty()) date = days.first();
        JsonArray list = new JsonArray();
        for (JsonObject golf : specials) {
            int seq = golf.get("seq").getAsInt();
            List<JsonObject> times = date == null ? new ArrayList<>() : data.openTimes(seq, date);
            if (times.isEmpty()) continue;
            int rate = golf.get(rateKey).getAsInt();
            long low = 0;
            for (JsonObject t : times) {
                long fee = data.price(t, false);
                if (low == 0 || fee < low) low = fee;
            }
            JsonObject row = new JsonObject();
            row.addProperty("golfInfoSeq", seq);
            row.addProperty("bookDate", date);
            row.addProperty("discountRate", rate);
            row.addProperty("greenFeeDC", low);
            row.addProperty("datelow", low);
            row.addProperty("timeCnt", times.size());
            // the offer's booking closes at the end of the day before (yyyyMMddHHmm, the list's countdown)
            row.addProperty("reserveCloseDT", java.time.LocalDate.parse(date, StubData.DAY).minusDays(1).format(StubData.DAY) + "2359");
            row.addProperty("totalDistance", data.distanceFromDeparture(golf));
            row.add("avgStarScore", golf.get("avgStarScore"));
            row.addProperty("isPrepayment", 1);
            list.add(row);
        }
        JsonObject o = new JsonObject();
        if (requested == null) {  // the days only with the first list, which asked for no day
            JsonArray dateList = new JsonArray();
            for (String d : days) dateList.add(d);
            o.add("datelist", dateList);
        }
        o.add("golflist", list);
        return o;
    }

    /** A course of the rate (specialRate, earlybirdRate); another is NOT_EXIST_GOLFINFO. */
    private static JsonObject rateGolf(StubData data, StubServer.Call call, String rateKey) {
        int seq = call.integer("golfInfoSeq", 0);
        JsonObject golf = data.golf(seq);
        if (golf == null || !golf.has(rateKey)) throw new StubServer.Failure(StubServer.NOT_EXIST_GOLFINFO, "no " + rateKey + " at golf course " + seq);
        return golf;
    }

    /** The course's open times on a day (yyyyMMdd) as Midazo rows at its rate's discount. */
    private static JsonArray rateMidazos(StubData data, JsonObject golf, String date, String rateKey) {
        int rate = golf.get(rateKey).getAsInt();
        JsonArray list = new JsonArray();
        for (JsonObject t : data.openTimes(golf.get("seq").getAsInt(), date)) {
            JsonObject m = FeatureRoutes.midazo(data, t);
            m.addProperty("discountRate", rate);
            m.addProperty("bookName", "그린피 할인");  // the time's label, which the lists show by its time
            list.add(m);
        }
        return list;
    }

    /** A special-price or early-bird course's discounted times (list) on the date. */
    private static JsonObject rateTimes(StubData data, StubServer.Call call, String rateKey) {
        JsonObject golf = rateGolf(data, call, rateKey);
        JsonObject o = new JsonObject();
        o.add("list", rateMidazos(data, golf, StubData.day(call.required("date")), rateKey));
        return o;
    }

    /** An early-bird course's days with open times (datelist) and its times on the first of them (bookTimelist). */
    private static JsonObject earlyBirdDates(StubData data, StubServer.Call call) {
        JsonObject golf = rateGolf(data, call, "earlybirdRate");
        TreeSet<String> days = new TreeSet<>();
        for (JsonObject t : data.openTimes(golf.get("seq").getAsInt(), null)) days.add(t.get("bookDate").getAsString());
        JsonArray dateList = new JsonArray();
        for (String d : days) dateList.add(d);
        JsonObject o = new JsonObject();
        o.add("datelist", dateList);
        o.add("bookTimelist", days.isEmpty() ? new JsonArray() : rateMidazos(data, golf, days.first(), "earlybirdRate"));
        return o;
    }

    /**
     * The courses of a seed tag (tags: tagSeq, tagName, golfInfoSeqs) with open times on the date
     * (list, TagResult rows), and the other tags (subTagList).
     */
    private static JsonObject tagList(StubData data, StubServer.Call call) {
        int tagSeq = call.integer("tagSeq", 0);
        String date = StubData.day(call.required("date"));
        JsonObject tag = null;
        JsonArray subTags = new JsonArray();
        for (JsonElement e : data.array("tags")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("tagSeq").getAsInt() == tagSeq) tag = t;
            JsonObject sub = new JsonObject();
            sub.add("tagSeq", t.get("tagSeq"));
            sub.add("tagName", t.get("tagName"));
            subTags.add(sub);
        }
        if (tag == null) throw new StubServer.Failure(StubServer.NO_DATA, "no tag " + tagSeq);
        JsonArray list = new JsonArray();
        for (JsonElement s : tag.getAsJsonArray("golfInfoSeqs")) {
            JsonObject golf = data.golf(s.getAsInt());
            if (golf == null) continue;
            JsonObject summary = StartRoutes.golfSummary(data, golf, date);
            if (summary.get("timeCnt").getAsInt() == 0) continue;
            summary.addProperty("seq", s.getAsInt());
            summary.addProperty("isPaymentPP", 1);
            summary.add("minGreenFeeDC", summary.get("datelow"));  // the day's lowest fee, which the row shows (SearchResult.getGreenFeeString)
            list.add(summary);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.add("subTagList", subTags);
        return o;
    }

    /** A course's days (timeZone, BookDate rows) with their open time counts; showToday false, as times open from tomorrow. */
    private static JsonObject summaryBySeq(StubData data, StubServer.Call call) {
        int seq = call.integer("golfInfoSeq", 0);
        if (data.golf(seq) == null) throw new StubServer.Failure(StubServer.NOT_EXIST_GOLFINFO, "no golf course " + seq);
        java.util.TreeMap<String, Integer> counts = new java.util.TreeMap<>();
        for (JsonObject t : data.openTimes(seq, null)) counts.merge(t.get("bookDate").getAsString(), 1, Integer::sum);
        JsonArray zone = new JsonArray();
        for (java.util.Map.Entry<String, Integer> e : counts.entrySet()) {
            JsonObject d = new JsonObject();
            d.addProperty("bookDate", e.getKey());
            d.addProperty("timeCnt", e.getValue());
            zone.add(d);
        }
        JsonObject o = new JsonObject();
        o.addProperty("showToday", false);
        o.add("timeZone", zone);
        return o;
    }

    /** The open times (Midazo rows) on the date at the course golfSeq, or at every course when none is given, that pass the condition's filter as the list's do. */
    private static JsonObject searchBookTime(StubData data, StubServer.Call call) {
        String date = StubData.day(call.required("date"));
        int golfSeq = call.integer("golfSeq", 0);
        if (golfSeq != 0 && data.golf(golfSeq) == null) throw new StubServer.Failure(StubServer.NOT_EXIST_GOLFINFO, "no golf course " + golfSeq);
        JsonArray list = new JsonArray();
        for (JsonElement g : data.array("golfInfos")) {
            int seq = g.getAsJsonObject().get("seq").getAsInt();
            if (golfSeq != 0 && seq != golfSeq) continue;
            for (JsonObject t : filteredTimes(data, call.body, g.getAsJsonObject(), date)) list.add(FeatureRoutes.midazo(data, t));
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    /** The map's pins (BradeRiaResultData): each course with open times on the date that pass the filter, as a MapResult. */
    private static JsonObject mapList(StubData data, StubServer.Call call) {
        String date = StubData.day(call.required("date"));
        JsonArray list = new JsonArray();
        for (JsonElement g : data.array("golfInfos")) {
            JsonObject summary = StartRoutes.golfSummary(data, g.getAsJsonObject(), date, call.body);
            if (summary.get("timeCnt").getAsInt() == 0) continue;
            JsonObject row = new JsonObject();
            for (String key : new String[]{"golfInfoSeq", "bookDate", "timeCnt", "totalDistance", "totalTime", "avgStarScore", "greenFeeDP", "isPrepayment"}) {
                row.add(key, summary.get(key));
            }
            row.add("minGreenFeeNO", summary.get("datelow"));
            row.add("minGreenFeeDC", summary.get("datelow"));
            list.add(row);
        }
        JsonObject o = new JsonObject();
        o.addProperty("showRedDot", false);
        o.add("list", list);
        return o;
    }

    /**
     * A course's open times on a day (every day when null) that pass a result list's or map's
     * filter (SearchCondition.filter and the condition's flags; a null search passes all): the part
     * of the day (timeZone bits 1 dawn, 2 morning, 4 afternoon, 8 night), the green fee band (greenFee
     * bits 1 up to 90,000, 2 up to 150,000, 4 up to 200,000, 8 above; 16, a fee only on the course's
     * homepage, no seeded time), the course's holes (holeCntList of 9, 18 and 28 for more than 18),
     * the team (visitorCnts of 2, 3 and 4 against the times' least team, 4 as midazo answers it), the
     * payment (paymentMethod OS or PP; the times are prepaid), and events, cash-back times (flagCashBack)
     * and guaranteed times (lowGuarantee), which no seeded time has.
     */
    static List<JsonObject> filteredTimes(StubData data, JsonObject search, JsonObject golf, String date) {
        List<JsonObject> times = data.openTimes(golf.get("seq").getAsInt(), date);
        if (search == null) return times;
        JsonObject f = search.has("filter") && search.get("filter").isJsonObject() ? search.getAsJsonObject("filter") : new JsonObject();
        int holes = golf.get("holeCount").getAsInt();
        List<Integer> holeCnts = ints(f, "holeCntList"), teams = ints(f, "visitorCnts");
        if ((!holeCnts.isEmpty() && !holeCnts.contains(holes > 18 ? 28 : holes)) || (!teams.isEmpty() && !teams.contains(4))
                || "OS".equals(text(f, "paymentMethod")) || (f.has("events") && f.get("events").isJsonArray() && f.getAsJsonArray("events").size() > 0)
                || "Y".equals(text(search, "flagCashBack")) || "Y".equals(text(search, "lowGuarantee"))) return new ArrayList<>();
        int parts = f.has("timeZone") ? f.get("timeZone").getAsInt() : 0, fees = f.has("greenFee") ? f.get("greenFee").getAsInt() : 0;
        times.removeIf(t -> {
            int fee = data.price(t, false);
            int band = fee <= 90000 ? 1 : fee <= 150000 ? 2 : fee <= 200000 ? 4 : 8;
            return (parts != 0 && (parts & FeatureRoutes.PART_BITS[FeatureRoutes.partOf(t.get("bookTime").getAsString())]) == 0)
                    || (fees != 0 && (fees & band) == 0);
        });
        return times;
    }

    private static List<Integer> ints(JsonObject o, String name) {
        List<Integer> out = new ArrayList<>();
        if (o.has(name) && o.get(name).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(name)) out.add(e.getAsInt());
        }
        return out;
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && o.get(name).isJsonPrimitive() ? o.get(name).getAsString() : "";
    }

    /**
     * The hidden-price times under "data": the days with open times at a course of a hiddenRate
     * (dateList) and, on the date (the first of those days when empty), those times (hiddenList) at
     * the given courses (golfInfoSeq; every such course when none is given), each with its course's
     * plain picture (golfImageUrl, /etc/cardimage in the row's 85:105 shape).
     */
    private static JsonObject hiddenList(StubData data, StubServer.Call call) {
        JsonArray only = call.body.has("golfInfoSeq") && call.body.get("golfInfoSeq").isJsonArray()
                ? call.body.getAsJsonArray("golfInfoSeq") : new JsonArray();
        TreeSet<String> days = new TreeSet<>();
        List<JsonObject> courses = new ArrayList<>();
        for (JsonElement g : data.array("golfInfos")) {
            JsonObject golf = g.getAsJsonObject();
            if (!golf.has("hiddenRate") || (only.size() > 0 && !only.contains(golf.get("seq")))) continue;
            courses.add(golf);
            for (JsonObject t : data.openTimes(golf.get("seq").getAsInt(), null)) days.add(t.get("bookDate").getAsString());
        }
        String date = StubData.day(call.string("date"));
        if (date == null && !days.isEmpty()) date = days.first();
        JsonArray list = new JsonArray();
        for (JsonObject golf : courses) {
            int seq = golf.get("seq").getAsInt();
            int rate = golf.get("hiddenRate").getAsInt();
            for (JsonObject t : date == null ? new ArrayList<JsonObject>() : data.openTimes(seq, date)) {
                int fee = t.get("greenFee").getAsInt();
                JsonObject h = new JsonObject();
                h.add("seq", t.get("seq"));
                h.addProperty("golfInfoSeq", seq);
                h.add("golfInfoName", golf.get("golfInfoName"));
                h.add("addressShort", golf.get("addressShort"));
                h.add("avgStarScore", golf.get("avgStarScore"));
                h.addProperty("golfImageUrl", StartRoutes.coursePicture(call, 667, golf.get("golfInfoName").getAsString()));
                h.add("bookDate", t.get("bookDate"));
                h.add("bookTime", t.get("bookTime"));
                h.add("courseName", t.get("courseName"));
                h.addProperty("greenFeeNO", fee);
                h.addProperty("greenFeeDC", fee);
                h.addProperty("hiddenGreenFee", data.price(t, true));
                h.addProperty("sale", rate);
                h.addProperty("visitorCnt", 4);
                h.addProperty("maxVisitorCnt", 4);
                h.addProperty("holeCnt", 18);
                h.addProperty("paymentMethod", "prepay");
                h.addProperty("totalDistance", data.distanceFromDeparture(golf));
                list.add(h);
            }
        }
        JsonArray dateList = new JsonArray();
        for (String d : days) dateList.add(d);
        JsonObject hidden = new JsonObject();
        hidden.add("dateList", dateList);
        hidden.add("hiddenList", list);
        JsonObject o = new JsonObject();
        o.add("data", hidden);
        return o;
    }

    /** The current departure (seq 1, type 0), then the saved places (home 1, company 2). */
    private static JsonArray departures(StubData data) {
        JsonObject dep = data.user.getAsJsonObject("departure");
        JsonObject current = dep.deepCopy();
        current.addProperty("seq", 1);
        current.addProperty("type", 0);
        current.addProperty("status", 0);
        if (!current.has("name")) current.add("name", dep.get("address"));
        JsonArray list = new JsonArray();
        list.add(current);
        for (JsonElement p : places(data)) list.add(p.deepCopy());
        return list;
    }

    private static JsonArray places(StubData data) {
        if (!data.user.has("places")) data.user.add("places", new JsonArray());
        return data.user.getAsJsonArray("places");
    }

    /** status 1 deletes the saved place of the seq; status 0 sets the current departure (type 0) or saves a place. */
    private static JsonObject setDeparture(StubData data, StubServer.Call call) {
        JsonObject body = call.body;
        int type = call.integer("type", 0);
        long seq = call.integer("seq", 0);
        JsonArray places = places(data);
        for (int i = places.size() - 1; i >= 0; i--) {
            if (places.get(i).getAsJsonObject().get("seq").getAsLong() == seq && seq != 1) places.remove(i);
        }
        if (call.integer("status", 0) == 1) return new JsonObject();
        call.required("latitude");
        call.required("longitude");
        if (type == 0) {
            JsonObject dep = data.user.getAsJsonObject("departure");
            for (String key : new String[]{"name", "address", "latitude", "longitude", "sigunguSeq"}) {
                if (body.has(key)) dep.add(key, body.get(key).deepCopy());
            }
            dep.addProperty("departureYN", "Y");
        } else {
            long next = 1;
            for (JsonElement p : places) next = Math.max(next, p.getAsJsonObject().get("seq").getAsLong());
            JsonObject place = body.deepCopy();
            place.addProperty("seq", seq > 1 ? seq : next + 1);
            places.add(place);
        }
        return new JsonObject();
    }
}
