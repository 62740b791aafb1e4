// Stand-in for the app server's open-tee subscription paths (part of StubServer), /v1/applytee/*:
// the courses taking applications for a day whose tee times open later (main, golflist; the
// seed's "openTees"), one course's application form (golf/request/ready, ready/timelist), what
// an application costs (golf/request/payinfo), the application itself (golf/request/register) and
// the user's applications (golf/request/list/brilemex and /reopentee, cancel, hide; the user's
// "teeApplications"). An application is paid through AutoPay: no payment provider stands behind
// this server, so one is made only where it costs nothing (for a member, whose membership a
// test's own call has set); otherwise register answers FAILD_REQUEST_PAYMENT and nothing is made.
package com.telrerex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;

final class ApplyTeeRoutes {

    // parts of the day by bit, as the course detail's open alarms count them
    private static final int[] BITS = {1, 2, 4, 8};
    private static final String[][] HOURS = {{"0000", "0659", "새벽"}, {"0700", "1159", "오전"}, {"1200", "1659", "오후"}, {"1700", "2359", "야간"}};

    private ApplyTeeRoutes() {
    }

    static void register(StubServer server, StubData data) {
        server.route("/v1/applytee/main", call -> {
            JsonObject o = new JsonObject();
            o.addProperty("brilemexFloatingShowYN", "Y");
            o.add("bannerList", new JsonArray());
            o.add("applyGolfList", golfList(data, call));
            return o;
        });
        server.route("/v1/applytee/golflist", call -> {
            JsonObject o = new JsonObject();
            o.add("applyGolfList", golfList(data, call));
            return o;
        });
        server.route("/v1/applytee/golf/request/ready", call -> ready(data, call));
        server.route("/v1/applytee/golf/request/ready/timelist", call -> {
            JsonObject open = openTee(data, call.integer("golfInfoSeq", 0));
            JsonObject o = new JsonObject();
            o.add("list", timeBits(data, open, call.string("bookDate") == null ? day(open) : StubData.day(call.string("bookDate"))));
            return o;
        });
        server.route("/v1/applytee/golf/request/payinfo", call -> {
            JsonObject open = openTee(data, call.integer("golfInfoSeq", 0));
            if (call.integer("bookTimeBit", 0) == 0) throw new StubServer.Failure(StubServer.SERVER_ERROR, "choose a part of the day", 400);
            JsonObject golf = data.golf(open.get("golfInfoSeq").getAsInt());
            JsonObject o = new JsonObject();
            o.add("info", chosen(data, golf, open, call));
            long price = data.seed.getAsJsonObject("openTeeGuide").get("price").getAsLong();
            o.addProperty("useAmount", member(data) ? 0 : price);
            o.addProperty("requestApplyType", call.string("requestApplyType"));
            // the win fee the page shows (payment.ProductInfo), charged only when the application is drawn
            JsonObject product = productInfo(golf);
            product.addProperty("productAmount", price);
            product.addProperty("productName", "Open-run win fee");
            product.addProperty("productFreeYN", "N");
            o.add("productInfo", product);
            JsonObject count = new JsonObject();
            count.addProperty("maxBrileMexCount", limit(data));
            count.addProperty("brileMexCount", active(data));
            o.add("applyTeeInfo", count);
            o.add("memberShipInfo", MatchRoutes.memberShipInfo(data));
            // the terms the page lists, as the booking sheet's; its button lights once all are ticked
            o.add("terms", data.array("terms").deepCopy());
            o.add("couponList", new JsonArray());
            MatchRoutes.payer(data, o, call);
            return o;
        });
        server.route("/v1/applytee/golf/request/register", call -> {
            JsonObject open = openTee(data, call.integer("golfInfoSeq", 0));
            int bits = call.integer("bookTimeBit", 0);
            if (bits == 0) throw new StubServer.Failure(StubServer.SERVER_ERROR, "choose a part of the day", 400);
            if (!member(data)) throw new StubServer.Failure(PaymentRoutes.FAILD_REQUEST_PAYMENT, "결제요청 처리 실패");
            if (active(data) >= limit(data)) throw new StubServer.Failure(StubServer.SERVER_ERROR, "no more applications");
            JsonObject golf = data.golf(open.get("golfInfoSeq").getAsInt());
            JsonObject a = new JsonObject();
            a.addProperty("applySeq", MatchRoutes.nextSeq(data));
            a.add("golfInfoSeq", golf.get("seq"));
            a.add("golfInfoName", golf.get("golfInfoName"));
            a.add("golfInfoFullName", golf.get("golfInfoName"));
            a.add("area1", golf.get("area1"));
            // the days as the seeded applications hold them (yyyy-MM-dd), which the list shows as they stand
            a.add("bookDate", open.get("bookDate"));
            a.addProperty("timeBit", bits);
            a.add("timeOpenDT", open.get("timeOpenDate"));
            a.addProperty("regDate", LocalDate.now().toString());
            a.addProperty("nameType", call.string("requestApplyType"));
            a.addProperty("status", 0);
            a.addProperty("applyStatus", "3"); // the list's codes: 3 to be drawn, 8 cancelled, 2 not drawn
            a.addProperty("paymentStatus", "Y");
            a.addProperty("memberShipBenefitUse", "Y");
            applications(data).add(a);
            JsonObject o = new JsonObject();
            o.add("applySeq", a.get("applySeq"));
            return o;
        });
        server.route("/v1/applytee/golf/request/list/brilemex", call -> list(data, "OPEN"));
        server.route("/v1/applytee/golf/request/list/reopentee", call -> list(data, "REOPEN"));
        server.route("/v1/applytee/golf/request/cancel", call -> {
            JsonObject a = application(data, call.integer("applySeq", 0));
            if (a.get("status").getAsInt() != 0) throw new StubServer.Failure(StubServer.SERVER_ERROR, "not a running application");
            a.addProperty("status", 2);
            a.addProperty("applyStatus", "8");
            a.addProperty("cancelDate", LocalDate.now().format(StubData.DAY));
            return new JsonObject();
        });
        server.route("/v1/applytee/golf/request/hide", call -> {
            application(data, call.integer("applySeq", 0)).addProperty("hiddenYN", "Y");
            return new JsonObject();
        });
    }

    /**
     * What a course's day offers beside its tee times (serviceApplyInfo): "21" an open-tee
     * application on a seeded open-tee day, "31" an alarm for a coming day on which a part of the
     * day (as the alarm popup counts them) has no open tee time.
     */
    static void serviceApplyInfo(StubData data, int golfInfoSeq, String day, JsonObject reply) {
        int parts = 0;
        for (JsonObject t : data.openTimes(golfInfoSeq, day)) {
            int hour = Integer.parseInt(t.get("bookTime").getAsString().substring(0, 2));
            parts |= BITS[hour < 7 ? 0 : hour < 12 ? 1 : hour < 17 ? 2 : 3];
        }
        String type = null;
        for (JsonElement e : data.array("openTees")) {
            JsonObject open = e.getAsJsonObject();
            if (open.get("golfInfoSeq").getAsInt() == golfInfoSeq && day(open).equals(day)) type = "21";
        }
        if (type == null && parts != 15 && day.compareTo(LocalDate.now().format(StubData.DAY)) > 0) type = "31";
        if (type == null) return;
        JsonObject info = new JsonObject();
        info.addProperty("golfInfoSeq", golfInfoSeq);
        info.addProperty("applyType", type);
        info.addProperty("requestYN", "N");
        info.addProperty("weekType", String.valueOf(weekType(data, LocalDate.parse(day, StubData.DAY))));
        info.addProperty("bookDate", day);
        reply.add("serviceApplyInfo", info);
    }

    private static boolean member(StubData data) {
        return "Y".equals(data.user.getAsJsonObject("membership").get("joinYN").getAsString());
    }

    private static int limit(StubData data) {
        return data.seed.getAsJsonObject("openTeeGuide").get("limitCount").getAsInt();
    }

    private static JsonArray applications(StubData data) {
        if (!data.user.has("teeApplications")) data.user.add("teeApplications", new JsonArray());
        return data.user.getAsJsonArray("teeApplications");
    }

    private static int active(StubData data) {
        int n = 0;
        for (JsonElement e : applications(data)) if (e.getAsJsonObject().get("status").getAsInt() == 0) n++;
        return n;
    }

    private static JsonObject application(StubData data, long applySeq) {
        for (JsonElement e : applications(data)) if (e.getAsJsonObject().get("applySeq").getAsLong() == applySeq) return e.getAsJsonObject();
        throw new StubServer.Failure(StubServer.NO_DATA, "no application " + applySeq);
    }

    private static String day(JsonObject open) {
        return StubData.day(open.get("bookDate").getAsString());
    }

    /** The seed's open tee of a course, or NOT_EXIST_GOLFINFO. */
    private static JsonObject openTee(StubData data, int golfInfoSeq) {
        for (JsonElement e : data.array("openTees")) if (e.getAsJsonObject().get("golfInfoSeq").getAsInt() == golfInfoSeq) return e.getAsJsonObject();
        throw new StubServer.Failure(StubServer.NOT_EXIST_GOLFINFO, "no open tee at " + golfInfoSeq);
    }

    /** The courses taking applications (ApplyGolfList), nearest to the user's departure first; a course's logo the
     * stand-in's plain square picture, without words (the row shows it as a small disc). */
    private static JsonArray golfList(StubData data, StubServer.Call call) {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement e : data.array("openTees")) {
            JsonObject open = e.getAsJsonObject();
            JsonObject golf = data.golf(open.get("golfInfoSeq").getAsInt());
            LocalDate opens = LocalDate.parse(StubData.day(open.get("timeOpenDate").getAsString()), StubData.DAY);
            LocalDate play = LocalDate.parse(day(open), StubData.DAY);
            JsonObject g = new JsonObject();
            g.add("golfInfoSeq", golf.get("seq"));
            g.add("golfInfoName", golf.get("golfInfoName"));
            g.add("area1", golf.get("area1"));
            g.add("area2", golf.get("area2"));
            g.add("addressShort", golf.get("addressShort"));
            g.addProperty("logo", StartRoutes.coursePicture(call, 540, ""));
            // shown as they stand: "2026.12.18 (금)"
            g.addProperty("openTimeDT", opens.format(java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd")));
            g.addProperty("openTimeWeekText", "(" + opens.getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.KOREAN) + ")");
            g.addProperty("totalDistance", data.distanceFromDeparture(golf));
            // the days left: the list writes "마감 D-" before it ("0" is the last day)
            g.addProperty("dailyDday", String.valueOf(java.time.temporal.ChronoUnit.DAYS.between(LocalDate.now(), opens)));
            g.addProperty("dayWeekType", weekType(data, play));
            g.addProperty("applyDayType", weekType(data, play));
            rows.add(g);
        }
        rows.sort((a, b) -> Long.compare(a.get("totalDistance").getAsLong(), b.get("totalDistance").getAsLong()));
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        return list;
    }

    /** The app's day kinds (applyDayType, dayWeekType, weekType): 2 for a weekend day or a seeded holiday, 1 for a weekday. */
    private static int weekType(StubData data, LocalDate d) {
        for (JsonElement h : data.array("holidays")) if (h.getAsJsonObject().get("holiday").getAsString().equals(d.format(StubData.DAY))) return 2;
        return d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY ? 2 : 1;
    }

    private static JsonObject info(StubData data, JsonObject golf, JsonObject open) {
        String play = StubData.day(open.get("bookDate").getAsString());
        String opens = StubData.day(open.get("timeOpenDate").getAsString());
        JsonObject info = new JsonObject();
        info.add("golfInfoName", golf.get("golfInfoName"));
        info.add("addressShort", golf.get("addressShort"));
        int type = weekType(data, LocalDate.parse(play, StubData.DAY));
        info.addProperty("applyDayType", type);
        // the weekday fields, or for a weekend/holiday day the holy* ones (the calendar's range is the one open day)
        info.addProperty(type == 2 ? "holyTimeOpenDT" : "timeOpenDT", opens);
        info.addProperty(type == 2 ? "holyTimeApplyCloseDT" : "timeApplyCloseDT", LocalDate.parse(opens, StubData.DAY).minusDays(1).format(StubData.DAY));
        info.addProperty(type == 2 ? "holyRoundPlayDT" : "roundPlayDT", play);
        info.addProperty(type == 2 ? "calHolySDate" : "calWeekSDate", play);
        info.addProperty(type == 2 ? "calHolyEDate" : "calWeekEDate", play);
        info.addProperty("calSDate", play);
        info.addProperty("calEDate", play);
        info.addProperty("calSelNum", 1);
        info.addProperty("headerDescription", golf.get("golfInfoName").getAsString() + " tee times open on " + opens);
        info.addProperty("contentDescription", "Apply for a part of the day; applications are drawn when the times open.");
        return info;
    }

    /**
     * The course's info with what the user chose (payment.Info, which the payment page shows and
     * sends back to register): the days (each the open day), the parts of the day, their texts,
     * the course (0: any) and how many applications for the day are running.
     */
    private static JsonObject chosen(StubData data, JsonObject golf, JsonObject open, StubServer.Call call) {
        JsonObject info = info(data, golf, open);
        JsonArray days = call.body.has("bookDates") && call.body.get("bookDates").isJsonArray() ? call.body.getAsJsonArray("bookDates") : new JsonArray();
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (JsonElement e : days) {
            if (!e.getAsString().equals(day(open))) throw new StubServer.Failure(StubServer.SERVER_ERROR, "not the open day: " + e.getAsString(), 400);
            LocalDate d = LocalDate.parse(e.getAsString(), StubData.DAY);
            texts.add(d.format(java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd")) + " (" + d.getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.KOREAN) + ")");
        }
        if (texts.isEmpty()) throw new StubServer.Failure(StubServer.SERVER_ERROR, "choose a day", 400);
        int bits = call.integer("bookTimeBit", 0);
        java.util.List<String> parts = new java.util.ArrayList<>();
        for (int i = 0; i < 4; i++) if ((bits & BITS[i]) != 0) parts.add(HOURS[i][2] + " " + HOURS[i][0].substring(0, 2) + ":00~" + HOURS[i][1].substring(0, 2) + ":59");
        int courseSeq = call.integer("courseSeq", 0);
        String courseName = "";
        for (JsonElement c : golf.getAsJsonArray("courses")) {
            if (c.getAsJsonObject().get("courseSeq").getAsInt() == courseSeq) courseName = c.getAsJsonObject().get("courseName").getAsString();
        }
        int running = 0;
        for (JsonElement e : applications(data)) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("status").getAsInt() == 0 && a.get("golfInfoSeq").getAsInt() == golf.get("seq").getAsInt() && StubData.day(a.get("bookDate").getAsString()).equals(day(open))) running++;
        }
        info.add("golfInfoSeq", golf.get("seq"));
        info.add("bookDates", days);
        info.addProperty("bookDatesText", String.join(", ", texts));
        info.addProperty("bookTimeBit", bits);
        info.addProperty("bookTimeBitText", String.join(", ", parts));
        info.addProperty("courseSeq", courseSeq);
        info.addProperty("courseName", courseName);
        info.addProperty("rate", running);
        return info;
    }

    private static JsonObject productInfo(JsonObject golf) {
        JsonObject p = new JsonObject();
        p.add("golfInfoDP", golf.get("golfInfoName"));
        p.addProperty("courseDP", "");
        p.addProperty("golfInfoUrl", "");
        p.addProperty("notiDP", "");
        return p;
    }

    /** The parts of the open day (TimeBits) in which the course has tee times. */
    private static JsonArray timeBits(StubData data, JsonObject open, String day) {
        JsonObject golf = data.golf(open.get("golfInfoSeq").getAsInt());
        int found = 0;
        for (JsonElement t : golf.getAsJsonObject("teeTimes").getAsJsonArray("times")) {
            int hour = Integer.parseInt(t.getAsString().substring(0, 2));
            found |= BITS[hour < 7 ? 0 : hour < 12 ? 1 : hour < 17 ? 2 : 3];
        }
        JsonArray list = new JsonArray();
        if (!day.equals(day(open))) return list;
        for (int i = 0; i < 4; i++) {
            if ((found & BITS[i]) == 0) continue;
            JsonObject b = new JsonObject();
            b.addProperty("code", String.valueOf(BITS[i]));
            b.addProperty("name", HOURS[i][0].substring(0, 2) + "-" + HOURS[i][1].substring(0, 2));
            b.addProperty("startTime", HOURS[i][0]);
            b.addProperty("endTime", HOURS[i][1]);
            b.addProperty("krTimeName", HOURS[i][2]);
            list.add(b);
        }
        return list;
    }

    /** BrilemexRequestInfo: the course, its open day and parts, and the user's unpaid orders (none: nothing is ever charged). */
    private static JsonObject ready(StubData data, StubServer.Call call) {
        JsonObject open = openTee(data, call.integer("golfInfoSeq", 0));
        JsonObject golf = data.golf(open.get("golfInfoSeq").getAsInt());
        JsonObject o = new JsonObject();
        o.add("info", info(data, golf, open));
        o.add("timeBits", timeBits(data, open, day(open)));
        JsonArray courses = new JsonArray();
        for (JsonElement c : golf.getAsJsonArray("courses")) {
            JsonObject course = new JsonObject();
            course.addProperty("courseCode", c.getAsJsonObject().get("courseSeq").getAsString());
            course.add("courseName", c.getAsJsonObject().get("courseName"));
            courses.add(course);
        }
        o.add("courseList", courses);
        JsonArray dates = new JsonArray();
        JsonObject d = new JsonObject();
        d.addProperty("date", day(open));
        d.addProperty("weekType", weekType(data, LocalDate.parse(day(open), StubData.DAY)));
        dates.add(d);
        o.add("reqDates", dates);
        o.add("popList", new JsonArray());
        JsonObject notice = new JsonObject();
        notice.addProperty("noticeYN", "N");
        notice.addProperty("contents", "");
        o.add("golfNoticeInfo", notice);
        o.add("productInfo", productInfo(golf));
        o.add("unPayList", new JsonArray());
        o.add("memberShipInfo", MatchRoutes.memberShipInfo(data));
        return o;
    }

    /** The user's applications of one kind that aren't hidden (TeeSubscription). */
    private static JsonObject list(StubData data, String kind) {
        JsonArray list = new JsonArray();
        for (JsonElement e : applications(data)) {
            JsonObject a = e.getAsJsonObject();
            if (a.has("hiddenYN") || !kind.equals(a.get("nameType").getAsString())) continue;
            JsonObject row = a.deepCopy();
            row.add("bookDateDP", a.get("bookDate"));
            row.add("applyDateDT", a.get("regDate"));
            int bits = a.get("timeBit").getAsInt();
            java.util.List<String> parts = new java.util.ArrayList<>();
            for (int i = 0; i < 4; i++) if ((bits & BITS[i]) != 0) parts.add(HOURS[i][2]);
            row.addProperty("bookTimes", String.join(", ", parts));
            list.add(row);
        }
        JsonObject o = new JsonObject();
        o.addProperty("useCount", active(data));
        o.addProperty("limitCount", limit(data));
        o.addProperty("listCount", list.size());
        o.add("list", list);
        o.add("memberShipInfo", MatchRoutes.memberShipInfo(data));
        return o;
    }
}
