// Stand-in for the app server's search and golf-course paths (part of StubServer): the search
// result list (/v4/search/list, SearchCondition in, SearchResultInfo out) and a course's detail
// (/v3/golfinfo/view, GolfInfoView, with the course's notice and event) and its holes
// (/golfinfo/course, CourseInfo), read from the seeded courses and tee times; an event's
// gift page (/event/gift/info, EventGiftInfo: the event and the user's bookings to come, each with
// its apply status) and the gift application for a booking (/event/gift/apply), kept on the user
// with a news card whose button opens the booking's lucky ball;
// tee-time open alarms: a course's day by part of day (/advance-reservation/concierge/list/timeopen
// with golfInfoSeq), the user's alarms (the same path without it) and asking for or cancelling one
// (/advance-reservation/request/timeopen), kept on the user.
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
        server.route("/golfinfo/course", call -> courseInfo(data, call));
        server.route("/event/gift/info", call -> eventGiftInfo(data, call));
        server.route("/event/gift/apply", call -> eventGiftApply(data, call));
        server.route("/advance-reservation/concierge/list/timeopen", call -> timeOpenList(data, call));
        server.route("/advance-reservation/request/timeopen", call -> timeOpenRequest(data, call));
    }

    // ErrorCodes of the app
    private static final int EXIST_RESERVATION = 503;

    static JsonObject event(StubData data, StubServer.Call call) {
        int seq = call.integer("eventMstSeq", 0);
        for (JsonElement e : data.array("events")) {
            if (e.getAsJsonObject().get("eventMstSeq").getAsInt() == seq) return e.getAsJsonObject();
        }
        throw new StubServer.Failure(StubServer.NO_DATA, "no event " + seq);
    }

    /** The user's gift applications ("eventMstSeq:resSeq"), made on first use. */
    private static JsonArray giftApplies(StubData data) {
        if (!data.user.has("giftApplies")) data.user.add("giftApplies", new JsonArray());
        return data.user.getAsJsonArray("giftApplies");
    }

    static boolean applied(StubData data, int eventSeq, long resSeq) {
        for (JsonElement e : giftApplies(data)) {
            if (e.getAsString().equals(eventSeq + ":" + resSeq)) return true;
        }
        return false;
    }

    /** EventGiftInfo: the event and the user's bookings to come (ResInfo), applied (Y) or not (N). */
    private static JsonObject eventGiftInfo(StubData data, StubServer.Call call) {
        JsonObject event = event(data, call);
        int eventSeq = event.get("eventMstSeq").getAsInt();
        JsonObject info = new JsonObject();
        info.add("eventTitle", event.get("eventTitle"));
        info.add("eventName", event.get("eventName"));
        info.addProperty("eventTopGiftShow", "N");
        JsonArray list = new JsonArray();
        for (JsonElement e : data.user.getAsJsonArray("bookings")) {
            JsonObject b = e.getAsJsonObject();
            if (!"I".equals(b.get("status").getAsString())) continue;
            JsonObject r = new JsonObject();
            for (String f : new String[]{"resSeq", "courseName", "bookTime", "golfInfoName", "realVisitorCnt", "visitorCnt",
                    "maxVisitorCnt", "friends", "paymentMethod", "greenFeeDC"}) r.add(f, b.get(f));
            r.addProperty("bookDate", StubData.day(b.get("bookDate").getAsString()));
            r.add("eventName", event.get("eventName"));
            r.addProperty("applyStatus", applied(data, eventSeq, b.get("resSeq").getAsLong()) ? "Y" : "N");
            giftOpen(r);
            list.add(r);
        }
        JsonObject o = new JsonObject();
        o.add("eventInfo", info);
        o.add("viewTexts", EventRoutes.viewTexts(event));
        o.add("resList", list);
        return o;
    }

    /**
     * When a booking's (r, with its bookDate yyyyMMdd) lucky ball opens: the day before the round, as the
     * app tells ("럭키볼은 라운드 전날부터 열 수 있어요"); giftOpenDT as AppUtils.stringToDateTime reads it
     * (yyyyMMddHHmm), applyOpenDay the words shown after "아직 열 수 없어요".
     */
    static void giftOpen(JsonObject r) {
        java.time.LocalDate open = java.time.LocalDate.parse(r.get("bookDate").getAsString(), java.time.format.DateTimeFormatter.BASIC_ISO_DATE).minusDays(1);
        r.addProperty("giftOpenDT", open.format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE) + "0000");
        r.addProperty("applyOpenDay", open.getMonthValue() + "월 " + open.getDayOfMonth() + "일 오픈");
    }

    /** Applies for the event's gift with a booking to come, once per booking. */
    private static JsonObject eventGiftApply(StubData data, StubServer.Call call) {
        int eventSeq = event(data, call).get("eventMstSeq").getAsInt();
        long resSeq = Long.parseLong(call.required("resSeq"));
        JsonObject booking = data.booking(resSeq);
        if (booking == null || !"I".equals(booking.get("status").getAsString())) throw new StubServer.Failure(StubServer.NO_DATA, "no booking " + resSeq + " to come");
        if (applied(data, eventSeq, resSeq)) throw new StubServer.Failure(EXIST_RESERVATION, "You already applied with this booking.");
        giftApplies(data).add(eventSeq + ":" + resSeq);
        // the booking's news card, whose button opens its lucky ball
        JsonObject news = new JsonObject();
        news.addProperty("seq", data.array("news").size() + 1);
        news.addProperty("newsType", "R");
        news.addProperty("category", "booking");
        news.addProperty("CODE", "EV");
        news.addProperty("cardTitle", event(data, call).get("eventTitle").getAsString());
        news.addProperty("title", "Your lucky ball for " + booking.get("golfInfoName").getAsString());
        news.addProperty("contents", "Applied with booking " + resSeq);
        news.addProperty("regDate", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss")));
        news.addProperty("callUrl", "");
        JsonObject button = new JsonObject();
        button.addProperty("btn", "Open lucky ball");
        button.addProperty("btnType", "link");
        button.addProperty("callUrl", "kakaovxgolf://?type=luckyball&eventMstSeq=" + eventSeq + "&resSeq=" + resSeq);
        news.add("btns", new JsonArray());
        news.getAsJsonArray("btns").add(button);
        data.array("news").add(news);
        return new JsonObject();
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
     * The courses matching the condition, each with its open tee times on the date that pass the
     * condition's filter (FindRoutes.filteredTimes): by course (golfSeq), by keyword (searchName
     * against name, short name, synonym and address), by area (areas / areas2) or sigungu; nearest first.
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
        boolean join = JoinRoutes.joinFilter(data, call.integer("qfSeq", 0));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement g : data.array("golfInfos")) {
            JsonObject golf = g.getAsJsonObject();
            int seq = golf.get("seq").getAsInt();
            int areaSeq = golf.get("areaSeq").getAsInt();
            if (golfSeq != 0 && seq != golfSeq) continue;
            if (!keyword.isEmpty() && !matches(golf, keyword)) continue;
            if ((given(body, "areas") || given(body, "areas2"))
                    && !contains(body, "areas", areaSeq) && !contains(body, "areas2", areaSeq)) continue;
            // areas1s holds whole first areas and second areas (areas' code 1 and 2), as the filter sheet turns a first area into its second ones
            if (given(body, "areas1s") && !contains(body, "areas1s", areaSeq)
                    && !contains(body, "areas1s", StartRoutes.firstSeqOf(data, areaSeq))) continue;
            if ((searchType == ADDRESS || searchType == REGION) && !given(body, "areas") && !given(body, "areas2") && !given(body, "areas1s")
                    && golfSeq == 0 && keyword.isEmpty() && sigunguSeq != 0
                    && golf.get("sigunguSeq").getAsInt() != sigunguSeq) continue;
            if (join && !"Y".equals(golf.get("golfJoinStatus").getAsString())) continue;
            // a course the filter leaves no time of drops out, as one with none does when only available times are asked for
            if (FindRoutes.filteredTimes(data, body, golf, date).isEmpty()
                    && (!data.openTimes(seq, date).isEmpty() || "Y".equals(call.string("reservFlag")))) continue;
            rows.add(golfResult(data, golf, date, body));
            if (join) rows.get(rows.size() - 1).addProperty("timeCnt", JoinRoutes.recruiting(data, seq, date));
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
        o.add("quickFilterList", JoinRoutes.quickFilters(data));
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

    /** GolfResult: the course, its summary and its open tee times (Midazo) on the date that pass the search's filter. */
    static JsonObject golfResult(StubData data, JsonObject golf, String date, JsonObject search) {
        int seq = golf.get("seq").getAsInt();
        JsonObject summary = StartRoutes.golfSummary(data, golf, date, search);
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
        for (JsonObject t : FindRoutes.filteredTimes(data, search, golf, date)) times.add(midazo(data, t));
        o.add("midazoList", times);
        return o;
    }

    /** A tee time as the app's Midazo row, at its price (StubData.price) against its green fee. */
    static JsonObject midazo(StubData data, JsonObject t) {
        JsonObject m = new JsonObject();
        m.add("seq", t.get("seq"));
        m.add("golfInfoSeq", t.get("golfInfoSeq"));
        m.add("bookDate", t.get("bookDate"));
        m.add("bookTime", t.get("bookTime"));
        // the part of the day as a bit (1 dawn, 2 morning, 4 afternoon, 8 night), as the detail's sections read it
        m.addProperty("digitTime", PART_BITS[partOf(t.get("bookTime").getAsString())]);
        m.add("CourseName", t.get("courseName"));
        m.add("ccName", t.get("courseName"));
        // the tee time's name (Midazo.bookName)
        m.add("bookName", t.get("courseName"));
        m.add("greenFeeNO", t.get("greenFee"));
        int price = data.price(t, false);
        m.addProperty("greenFeeDC", price);
        m.addProperty("greenFeeDP", String.valueOf(price));
        // a two-player time: its type "2" and fee a person for two, which the detail's two-player filter keeps
        StubData.twoPlay(t, m);
        m.addProperty("holeCnt", 18);
        m.addProperty("holeCntName", "18홀");
        m.addProperty("visitorCnt", 4);
        m.addProperty("maxVisitorCnt", 4);
        m.addProperty("paymentMethod", "prepay");
        return m;
    }

    /** GolfInfoView of one course, its pictures (mainImages) the course's and one of each of its courses; an unknown golfInfoSeq is NOT_EXIST_GOLFINFO. */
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
        JsonArray courses = new JsonArray(), images = new JsonArray();
        images.add(mainImage(call, golf.get("golfInfoName").getAsString()));
        int holes = 0;
        for (JsonElement c : golf.getAsJsonArray("courses")) {
            JsonObject course = c.getAsJsonObject();
            images.add(mainImage(call, golf.get("golfInfoName").getAsString() + " " + course.get("courseName").getAsString()));
            int par = 0;
            for (JsonElement p : course.getAsJsonArray("pars")) par += p.getAsInt();
            int n = course.getAsJsonArray("pars").size();
            holes += n;
            courses.add(course.get("courseName").getAsString() + " " + n + " holes, par " + par);
        }
        o.add("courseInfo", courses);
        o.addProperty("courseText", holes + " holes");
        o.addProperty("courseStatus", holes > 0 ? "Y" : "N"); // "Y" keeps the course tab
        o.addProperty("partnerStatus", golf.get("partnerStatus").getAsString());
        o.addProperty("totalDistance", data.distanceFromDeparture(golf));
        o.addProperty("isInterest", contains(data.user, "interests", seq));
        o.add("memberShipInfo", membershipInfo(data));
        o.addProperty("reviewCnt", 0);
        o.add("mainImages", images);
        o.add("tagInfo", new JsonArray());
        o.add("tagCnts", new JsonArray());
        o.add("photoReviews", new JsonArray());
        o.addProperty("isReviewEnabledGolf", true);
        JsonObject notice = new JsonObject();
        notice.addProperty("noticeYN", golf.has("golfNotice") ? "Y" : "N");
        notice.add("contents", golf.get("golfNotice"));
        notice.add("eventContents", golf.get("golfEvent"));
        o.add("golfNoticeInfo", notice);
        return o;
    }

    /** A picture of the course detail's pager (MainImage): the course's plain picture with its words, as /golfinfo/list's. */
    private static JsonObject mainImage(StubServer.Call call, String words) {
        JsonObject image = new JsonObject();
        image.addProperty("fileURL", StartRoutes.coursePicture(call, 340, words));
        return image;
    }

    /**
     * A course's courses and holes (CourseInfo): each hole's par and its length from each tee the
     * seed measures (a course's lens: tee name to the holes' lengths), and those tees' names.
     */
    private static JsonObject courseInfo(StubData data, StubServer.Call call) {
        int seq = call.integer("golfInfoSeq", 0);
        JsonObject golf = data.golf(seq);
        if (golf == null) throw new StubServer.Failure(StubServer.NOT_EXIST_GOLFINFO, "no golf course " + seq);
        JsonArray courses = new JsonArray(), holes = new JsonArray(), tees = new JsonArray();
        for (JsonElement c : golf.getAsJsonArray("courses")) {
            JsonObject course = c.getAsJsonObject();
            JsonObject lens = course.has("lens") ? course.getAsJsonObject("lens") : new JsonObject();
            JsonObject row = new JsonObject();
            row.add("seq", course.get("courseSeq"));
            row.addProperty("courseCode", course.get("courseSeq").getAsString());
            row.add("courseName", course.get("courseName"));
            courses.add(row);
            JsonArray pars = course.getAsJsonArray("pars");
            for (int i = 0; i < pars.size(); i++) {
                JsonObject hole = new JsonObject();
                hole.add("courseSeq", course.get("courseSeq"));
                hole.addProperty("holeNum", i + 1);
                hole.addProperty("Par", pars.get(i).getAsString());
                JsonArray holeLen = new JsonArray();
                int idx = 0;
                for (String tee : lens.keySet()) {
                    JsonObject len = new JsonObject();
                    len.addProperty("idx", idx++);
                    len.addProperty("name", tee);
                    len.addProperty("len", lens.getAsJsonArray(tee).get(i).getAsString());
                    holeLen.add(len);
                    if (!tees.contains(new com.google.gson.JsonPrimitive(tee))) tees.add(tee);
                }
                hole.add("holeLen", holeLen);
                holes.add(hole);
            }
        }
        JsonObject o = new JsonObject();
        o.add("course", courses);
        o.add("holeInfo", holes);
        o.add("lenInfo", tees);
        return o;
    }

    // parts of the day by bookTimeBit, as the home's time1Cnt..time8Cnt: dawn, morning, afternoon, night
    static final int[] PART_BITS = {1, 2, 4, 8};
    private static final String[][] PART_HOURS = {{"0000", "0659"}, {"0700", "1159"}, {"1200", "1659"}, {"1700", "2359"}};

    static int partOf(String bookTime) {
        int hour = Integer.parseInt(bookTime.substring(0, 2));
        return hour < 7 ? 0 : hour < 12 ? 1 : hour < 17 ? 2 : 3;
    }

    /** The user's tee-time open alarms (MidazoAlarmItem), made on first use. */
    private static JsonArray timeOpenAlarms(StubData data) {
        if (!data.user.has("timeOpenAlarms")) data.user.add("timeOpenAlarms", new JsonArray());
        return data.user.getAsJsonArray("timeOpenAlarms");
    }

    /**
     * With golfInfoSeq: the parts of the course's day (ReOpenAlarmList) with their open tee-time
     * counts. Without: the user's alarms (filter A all, P1 running, P2 ended) a page at a time.
     */
    private static JsonObject timeOpenList(StubData data, StubServer.Call call) {
        JsonObject o = new JsonObject();
        if (call.string("golfInfoSeq") != null) {
            int seq = call.integer("golfInfoSeq", 0);
            if (data.golf(seq) == null) throw new StubServer.Failure(StubServer.NOT_EXIST_GOLFINFO, "no golf course " + seq);
            int[] counts = new int[4];
            for (JsonObject t : data.openTimes(seq, StubData.day(call.string("bookDate")))) counts[partOf(t.get("bookTime").getAsString())]++;
            JsonArray list = new JsonArray();
            for (int i = 0; i < 4; i++) {
                JsonObject part = new JsonObject();
                part.addProperty("bookTimeBit", PART_BITS[i]);
                part.addProperty("startTime", PART_HOURS[i][0]);
                part.addProperty("endTime", PART_HOURS[i][1]);
                part.addProperty("avaibleBookTimeCnt", counts[i]);
                list.add(part);
            }
            o.add("list", list);
            return o;
        }
        String filter = call.string("filter");
        String today = java.time.LocalDate.now().format(StubData.DAY);
        List<JsonObject> matched = new ArrayList<>();
        for (JsonElement e : timeOpenAlarms(data)) {
            JsonObject a = e.getAsJsonObject();
            a.addProperty("status", a.get("bookDate").getAsString().compareTo(today) >= 0 ? 0 : 1);
            if ("P1".equals(filter) && a.get("status").getAsInt() != 0) continue;
            if ("P2".equals(filter) && a.get("status").getAsInt() != 1) continue;
            matched.add(a);
        }
        int offset = call.integer("offset", 0), limit = call.integer("limit", 20);
        JsonArray list = new JsonArray();
        for (int i = offset; i < Math.min(matched.size(), offset + limit); i++) list.add(matched.get(i));
        o.addProperty("totalCount", matched.size());
        o.add("list", list);
        return o;
    }

    /** Asks for an alarm when the chosen parts (bookTimeBit) of a course's day open; cancelYN Y takes them off. */
    private static JsonObject timeOpenRequest(StubData data, StubServer.Call call) {
        int seq = call.integer("golfInfoSeq", 0);
        JsonObject golf = data.golf(seq);
        if (golf == null) throw new StubServer.Failure(StubServer.NOT_EXIST_GOLFINFO, "no golf course " + seq);
        String day = StubData.day(call.string("bookDate"));
        int bits = call.integer("bookTimeBit", 0);
        boolean cancel = "Y".equals(call.string("cancelYN"));
        JsonArray alarms = timeOpenAlarms(data);
        JsonObject alarm = null;
        for (JsonElement e : alarms) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("golfInfoSeq").getAsInt() == seq && a.get("bookDate").getAsString().equals(day)) alarm = a;
        }
        int now = alarm == null ? 0 : alarm.get("bookTimeBit").getAsInt();
        now = cancel ? now & ~bits : now | bits;
        if (alarm != null && now == 0) {
            alarms.remove(alarm);
        } else if (now != 0) {
            if (alarm == null) {
                alarm = new JsonObject();
                alarm.addProperty("golfInfoSeq", seq);
                alarm.add("golfInfoName", golf.get("golfInfoName"));
                alarm.addProperty("bookDate", day);
                alarm.addProperty("pushStatus", 0);
                alarm.addProperty("status", 0);
                alarms.add(alarm);
            }
            alarm.addProperty("bookTimeBit", now);
            List<String> parts = new ArrayList<>();
            for (int i = 0; i < 4; i++) if ((now & PART_BITS[i]) != 0) parts.add(PART_HOURS[i][0].substring(0, 2) + "-" + PART_HOURS[i][1].substring(0, 2));
            alarm.addProperty("bookTimes", String.join(",", parts));
        }
        return new JsonObject();
    }
}
