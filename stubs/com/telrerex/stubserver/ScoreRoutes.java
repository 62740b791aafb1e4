// Stand-in for the app server's score and benefit paths (part of StubServer): the score tab's
// rounds (/v2/score/enter2, ScoreCard out), a new round (v2/score/addround, RoundRequest in), the
// smart-score link agreement (/v2/score/getsmartscoreagree, /v2/score/setsmartscoreagree/{Y|N}), the
// benefit hub (/v1/benefit/main, BenefitInfo), the cash balance (/user/cash, UserCashInfo) and the
// coupon list (v2/myinfo/couponlist, CouponV2), read from the seeded user, and the liability
// insurance offer (/v1/usermembership/kpinsurance/terms, InsuranceBottomInfo) of the seed.
package com.telrerex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class ScoreRoutes {

    private ScoreRoutes() {
    }

    static void register(StubServer server, StubData data) {
        server.route("/v2/score/enter2", call -> scoreEnter(data, call));
        server.route("v2/score/addround", call -> addRound(data, call));
        server.route("/v2/score/getsmartscoreagree", call -> data.user.getAsJsonObject("smartScore").deepCopy());
        for (String yn : new String[]{"Y", "N"}) {
            server.route("/v2/score/setsmartscoreagree/" + yn, call -> {
                data.user.getAsJsonObject("smartScore").addProperty("agreeYN", yn);
                return null;
            });
        }
        server.route("/v1/benefit/main", call -> benefitMain(data));
        server.route("/user/cash", call -> userCash(data));
        server.route("v2/myinfo/couponlist", call -> couponList(data));
        server.route("/v1/usermembership/kpinsurance/terms", call -> data.seed.getAsJsonObject("insurance").deepCopy());
    }

    /** The user's rounds with status I (being recorded) or E (completed), newest first. */
    private static List<JsonObject> rounds(StubData data, String status) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.user.getAsJsonArray("scores")) {
            JsonObject s = e.getAsJsonObject();
            if (status.equals(s.get("roundStatus").getAsString())) {
                JsonObject r = s.deepCopy();
                r.addProperty("bookDate", StubData.day(s.get("bookDate").getAsString()));
                r.addProperty("courseCnt", s.getAsJsonArray("courses").size());
                list.add(r);
            }
        }
        list.sort((a, b) -> (b.get("bookDate").getAsString() + b.get("bookTime").getAsString())
                .compareTo(a.get("bookDate").getAsString() + a.get("bookTime").getAsString()));
        return list;
    }

    /** ScoreCard: the last completed round, the rounds being recorded, and up to pageSize completed rounds. */
    private static JsonObject scoreEnter(StubData data, StubServer.Call call) {
        int pageSize = call.integer("pageSize", 20);
        List<JsonObject> rounding = rounds(data, "I");
        List<JsonObject> ended = rounds(data, "E");
        JsonObject o = new JsonObject();
        JsonObject last = ended.isEmpty() ? new JsonObject() : ended.get(0).deepCopy();
        JsonObject lastScore = new JsonObject();
        lastScore.add("courses", new JsonArray());
        lastScore.addProperty("totalScore", last.has("totalScore") ? last.get("totalScore").getAsInt() : 0);
        last.add("score", lastScore);
        o.add("lastRound", last);
        JsonArray ing = new JsonArray();
        rounding.forEach(ing::add);
        JsonArray end = new JsonArray();
        ended.stream().limit(pageSize).forEach(end::add);
        o.add("rounding", ing);
        o.add("score", end);
        o.addProperty("roundingcnt", String.valueOf(rounding.size()));
        o.addProperty("completecnt", String.valueOf(ended.size()));
        o.addProperty("totalRound", String.valueOf(ended.size()));
        return o;
    }

    /** Adds a round being recorded at a seeded course on its chosen courses; answers its scoreSeq. */
    private static JsonObject addRound(StubData data, StubServer.Call call) {
        String date = StubData.day(call.required("bookDate"));
        int golfSeq = call.integer("golfInfoSeq", 0);
        JsonObject golf = data.golf(golfSeq);
        if (golf == null) throw new StubServer.Failure(StubServer.NOT_EXIST_GOLFINFO, "no golf course " + golfSeq);
        JsonArray courses = new JsonArray();
        JsonElement given = call.body.get("courses");
        if (given != null && given.isJsonArray()) {
            for (JsonElement c : given.getAsJsonArray()) {
                long seq = c.getAsJsonObject().get("courseSeq").getAsLong();
                for (JsonElement k : golf.getAsJsonArray("courses")) {
                    if (k.getAsJsonObject().get("courseSeq").getAsLong() == seq) {
                        JsonObject course = new JsonObject();
                        course.addProperty("courseSeq", seq);
                        course.add("courseName", k.getAsJsonObject().get("courseName"));
                        course.add("lvl", c.getAsJsonObject().get("lvl"));
                        courses.add(course);
                    }
                }
            }
        }
        if (courses.size() == 0) throw new StubServer.Failure(StubServer.SERVER_ERROR, "no course of " + golfSeq + " chosen", 400);
        JsonArray scores = data.user.getAsJsonArray("scores");
        int seq = 0;
        for (JsonElement e : scores) seq = Math.max(seq, e.getAsJsonObject().get("scoreSeq").getAsInt());
        JsonObject round = new JsonObject();
        round.addProperty("scoreSeq", seq + 1);
        round.addProperty("golfInfoSeq", golfSeq);
        round.add("golfInfoName", golf.get("golfInfoName"));
        round.addProperty("bookDate", date);
        round.addProperty("bookTime", call.string("bookTime") == null ? "" : call.string("bookTime").replace(":", ""));
        round.addProperty("roundStatus", "I");
        round.addProperty("scoreType", "APP");
        round.addProperty("totalScore", "");
        round.add("courses", courses);
        scores.add(round);
        JsonObject o = new JsonObject();
        o.addProperty("scoreSeq", seq + 1);
        return o;
    }

    private static int availableCoupons(StubData data) {
        int n = 0;
        for (JsonElement e : data.user.getAsJsonArray("coupons")) {
            if ("available".equals(e.getAsJsonObject().get("couponStatus").getAsString())) n++;
        }
        return n;
    }

    /** BenefitInfo: membership, usable coupons and cash of the user; no direct benefit link. */
    private static JsonObject benefitMain(StubData data) {
        JsonObject cash = data.user.getAsJsonObject("cash");
        JsonObject o = new JsonObject();
        JsonObject membership = new JsonObject();
        membership.add("joinYN", data.user.getAsJsonObject("membership").get("joinYN"));
        o.add("userMemberShipInfo", membership);
        o.addProperty("couponCnt", availableCoupons(data));
        JsonObject cashInfo = new JsonObject();
        cashInfo.add("totalCash", cash.get("total_cash"));
        cashInfo.addProperty("curMonthSaveCash", 0);
        o.add("cashInfo", cashInfo);
        o.add("kgBenefitInfo", new JsonObject());
        return o;
    }

    /** UserCashInfo: the user's cash, with no history. */
    private static JsonObject userCash(StubData data) {
        JsonObject cash = data.user.getAsJsonObject("cash").deepCopy();
        cash.addProperty("expire_due_dt", StubData.day(cash.get("expire_due_dt").getAsString()));
        cash.add("history", new JsonArray());
        JsonObject o = new JsonObject();
        o.add("memberShipYN", data.user.getAsJsonObject("membership").get("joinYN"));
        o.add("searchFilter", new JsonArray());
        o.add("data", cash);
        return o;
    }

    /** CouponV2: the user's coupons, none offered for download, no reservations to use them on. */
    private static JsonObject couponList(StubData data) {
        JsonArray mine = new JsonArray();
        for (JsonElement e : data.user.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("couponDate", StubData.day(c.get("eDate").getAsString()));
            mine.add(c);
        }
        JsonObject o = new JsonObject();
        o.add("mylist", mine);
        o.add("recomlist", new JsonArray());
        o.add("reservationlist", new JsonArray());
        return o;
    }
}
