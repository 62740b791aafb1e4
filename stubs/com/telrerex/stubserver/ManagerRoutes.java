// Stand-in for the app server's booking-manager paths (part of StubServer), /v1/match/manager/*:
// the local user's manager account (checker, nickname/checker, register, authok, edit, withdraw,
// main), the tee times a manager offers (booktime/register/ready, register/midazo/check,
// register, golfcourseview/list, info, edit, reopen, status, list) and the buyers' requests for
// them (booktime/request/list, request/info, request/info/except, request/status), and what a
// manager sees of the golfers' auto-matching plans (userplan/summary, search, info). The account
// is the user's "manager" field; the tee times of every manager are the seed's "managerTimes",
// each with its buyers' "requests" (status W waiting, E confirmed, C cancelled).
package com.telrerex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ManagerRoutes {

    /** The app's JOIN_NICK_DUPL_ERROR: the nickname is taken. */
    static final int NICK_DUPL = 550;
    /** The app's ALREADY_JOIN. */
    static final int ALREADY_JOIN = 536;

    private ManagerRoutes() {
    }

    static void register(StubServer server, StubData data) {
        server.route("/v1/match/manager/account/checker", call -> {
            JsonObject o = new JsonObject();
            o.addProperty("managerJoinYN", account(data) != null ? "Y" : "N");
            o.add("terms", data.seed.getAsJsonObject("managerGuide").get("terms").deepCopy());
            for (String k : new String[]{"policyGuide", "useGuide", "guideUrl"}) o.add(k, data.seed.getAsJsonObject("managerGuide").get(k));
            return o;
        });
        server.route("/v1/match/manager/account/nickname/checker", call -> {
            checkNickName(data, call.required("nickName"));
            return new JsonObject();
        });
        server.route("/v1/match/manager/account/register", call -> {
            if (account(data) != null) throw new StubServer.Failure(ALREADY_JOIN, "already a manager");
            String nick = call.required("nickName");
            checkNickName(data, nick);
            JsonObject a = new JsonObject();
            a.addProperty("managerID", MatchRoutes.nextSeq(data));
            a.addProperty("userID", data.user.get("userID").getAsLong());
            a.addProperty("nickName", nick);
            a.addProperty("bizcomp_name", call.string("bizcompName"));
            a.addProperty("userContact", call.required("userContact"));
            a.addProperty("userContactBit", call.string("userContactBit"));
            a.addProperty("status", "4"); // certification still to come (authok)
            a.addProperty("consultNumber", data.seed.getAsJsonObject("managerGuide").get("consultNumber").getAsString());
            data.user.add("manager", a);
            JsonObject o = new JsonObject();
            o.add("managerID", a.get("managerID"));
            return o;
        });
        server.route("/v1/match/manager/account/authok", call -> {
            JsonObject a = own(data, call);
            if (!data.user.has("selfAuthYN") || !"Y".equals(data.user.get("selfAuthYN").getAsString())) {
                throw new StubServer.Failure(StubServer.SERVER_ERROR, "the identity check is not done");
            }
            a.addProperty("status", "0");
            return new JsonObject();
        });
        server.route("/v1/match/manager/account/edit", call -> {
            JsonObject a = own(data, call);
            String nick = call.string("nickName");
            if (nick != null && !nick.equals(a.get("nickName").getAsString())) checkNickName(data, nick);
            if (nick != null) a.addProperty("nickName", nick);
            if (call.string("bizcompName") != null) a.addProperty("bizcomp_name", call.string("bizcompName"));
            if (call.string("userContact") != null) a.addProperty("userContact", call.string("userContact"));
            if (call.string("userContactBit") != null) a.addProperty("userContactBit", call.string("userContactBit"));
            return new JsonObject();
        });
        server.route("/v1/match/manager/account/withdraw", call -> {
            JsonObject a = own(data, call);
            for (JsonObject t : MatchRoutes.times(data)) {
                if (t.get("managerID").getAsLong() == a.get("managerID").getAsLong()) t.addProperty("status", 3);
            }
            data.user.remove("manager");
            return new JsonObject();
        });
        server.route("/v1/match/manager/account/main", call -> main(data));

        server.route("/v1/match/manager/booktime/register/ready", call -> {
            own(data, call);
            return data.seed.getAsJsonObject("managerOptions").deepCopy();
        });
        server.route("/v1/match/manager/booktime/golfcourseview/list", call -> {
            JsonObject golf = golf(data, call.integer("golfInfoSeq", 0));
            JsonArray list = new JsonArray();
            for (JsonElement e : golf.getAsJsonArray("courses")) {
                JsonObject c = new JsonObject();
                c.add("seq", e.getAsJsonObject().get("courseSeq"));
                c.add("courseCode", e.getAsJsonObject().get("courseSeq"));
                c.add("courseName", e.getAsJsonObject().get("courseName"));
                list.add(c);
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            return o;
        });
        server.route("/v1/match/manager/booktime/register/midazo/check", call -> {
            own(data, call);
            JsonObject o = new JsonObject();
            String problem = timeProblem(data, call);
            o.addProperty("regAvailYN", problem == null ? "Y" : "N");
            if (problem != null) {
                JsonArray popups = new JsonArray();
                JsonObject p = new JsonObject();
                p.addProperty("title", "Can't register");
                p.addProperty("content", problem);
                popups.add(p);
                o.add("popupList", popups);
            }
            return o;
        });
        server.route("/v1/match/manager/booktime/register", call -> {
            JsonObject a = own(data, call);
            String problem = timeProblem(data, call);
            if (problem != null) throw new StubServer.Failure(StubServer.SERVER_ERROR, problem);
            JsonObject golf = golf(data, call.integer("golfInfoSeq", 0));
            for (JsonElement e : call.body.getAsJsonArray("bookTimeCourseList")) {
                JsonObject row = e.getAsJsonObject();
                JsonObject t = new JsonObject();
                t.addProperty("seq", MatchRoutes.nextSeq(data));
                t.add("managerID", a.get("managerID"));
                t.add("nickName", a.get("nickName"));
                t.addProperty("golfInfoSeq", golf.get("seq").getAsInt());
                t.add("golfInfoName", golf.get("golfInfoName"));
                t.add("golfNameDP", golf.get("golfInfoName"));
                t.add("area1Name", golf.get("area1"));
                t.add("area2Name", golf.get("area2"));
                t.addProperty("areaSeq", golf.get("areaSeq").getAsInt());
                t.addProperty("bookDate", StubData.day(call.required("bookDate")));
                t.add("bookTime", row.get("bookTime"));
                t.add("golfCourseViewSeq", row.get("golfCourseViewSeq"));
                t.addProperty("courseNameDP", courseName(golf, row.get("golfCourseViewSeq")));
                for (String k : new String[]{"bookType", "golfNameExposureYN", "greenFeeDC", "paymentMethod", "holeCnt", "holeCD",
                        "paymentOption", "paymentOption2", "joinOption", "etcInfo"}) {
                    if (call.body.has(k)) t.add(k, call.body.get(k));
                }
                t.addProperty("status", 0);
                t.addProperty("regDate", MatchRoutes.stamp());
                t.addProperty("editDate", MatchRoutes.stamp());
                t.add("requests", new JsonArray());
                // another golfer whose auto-matching plan asks for this area and day requests the new tee time
                for (JsonElement o : data.array("otherPlans")) {
                    JsonObject p = o.getAsJsonObject();
                    if (!p.has("userName") || !MatchRoutes.plansInArea(data, golf.get("areaSeq").getAsInt(), t.get("bookDate").getAsString()).contains(p)) continue;
                    JsonObject r = new JsonObject();
                    r.addProperty("reqJoinSeq", MatchRoutes.nextSeq(data));
                    for (String k : new String[]{"userID", "userName", "userContact"}) r.add(k, p.get(k));
                    r.addProperty("status", "W");
                    r.addProperty("regDate", MatchRoutes.stamp());
                    t.getAsJsonArray("requests").add(r);
                }
                data.seed.getAsJsonArray("managerTimes").add(t);
            }
            return new JsonObject();
        });
        server.route("/v1/match/manager/booktime/info", call -> {
            JsonObject t = ownTime(data, call, call.integer("mbtSeq", 0));
            JsonObject o = data.seed.getAsJsonObject("managerOptions").deepCopy();
            o.add("info", bookTimeInfo(t));
            return o;
        });
        server.route("/v1/match/manager/booktime/edit", call -> {
            JsonObject t = ownTime(data, call, call.integer("mbtSeq", 0));
            for (String k : new String[]{"golfNameExposureYN", "greenFeeDC", "paymentMethod", "joinOption", "etcInfo"}) {
                if (call.body.has(k)) t.add(k, call.body.get(k));
            }
            t.addProperty("editDate", MatchRoutes.stamp());
            JsonArray rows = call.body.getAsJsonArray("bookTimeCourseList");
            if (rows != null && rows.size() > 0) {
                JsonElement course = rows.get(0).getAsJsonObject().get("golfCourseViewSeq");
                t.add("golfCourseViewSeq", course);
                t.addProperty("courseNameDP", courseName(golf(data, t.get("golfInfoSeq").getAsInt()), course));
            }
            return new JsonObject();
        });
        server.route("/v1/match/manager/booktime/reopen", call -> {
            ownTime(data, call, call.integer("mbtSeq", 0)).addProperty("status", 0);
            return new JsonObject();
        });
        server.route("/v1/match/manager/booktime/status", call -> {
            // the list's codes (MidazoListPage): 1 shown, 0 on hold, 3 closed; kept here as 0 open, 2 on hold, 3 closed
            int status = new int[]{2, 0, 2, 3}[Math.max(0, Math.min(3, call.integer("status", 0)))];
            for (JsonElement e : call.body.getAsJsonArray("mbtSeqs")) ownTime(data, call, e.getAsLong()).addProperty("status", status);
            return new JsonObject();
        });
        server.route("/v1/match/manager/booktime/list", call -> bookTimeList(data, call, false));
        server.route("/v1/match/manager/booktime/request/list", call -> bookTimeList(data, call, true));
        server.route("/v1/match/manager/booktime/request/info", call -> {
            JsonObject t = ownTime(data, call, call.integer("mbtSeq", 0));
            JsonObject o = new JsonObject();
            o.add("info", bookTimeInfo(t));
            JsonArray reqList = new JsonArray();
            for (JsonElement e : t.getAsJsonArray("requests")) {
                JsonObject r = e.getAsJsonObject().deepCopy();
                r.add("matchBookSeq", t.get("seq"));
                r.add("userNameDP", r.get("userName"));
                r.add("userContactDP", r.get("userContact"));
                r.addProperty("isSwitchOnOff", !"Y".equals(r.has("reqExceptYN") ? r.get("reqExceptYN").getAsString() : "N"));
                reqList.add(r);
            }
            o.add("reqList", reqList);
            return o;
        });
        server.route("/v1/match/manager/booktime/request/status", call -> {
            String status = call.required("status");
            if (!status.equals("E") && !status.equals("C")) throw new StubServer.Failure(StubServer.SERVER_ERROR, "bad status " + status, 400);
            JsonObject[] found = request(data, call, call.integer("reqJoinSeq", 0));
            found[1].addProperty("status", status);
            return new JsonObject();
        });
        server.route("/v1/match/manager/booktime/request/info/except", call -> {
            request(data, call, call.integer("reqJoinSeq", 0))[1].addProperty("reqExceptYN", call.required("exceptYN"));
            return new JsonObject();
        });

        server.route("/v1/match/manager/userplan/summary", call -> {
            int area1 = call.integer("area1Code", 0);
            JsonArray list = new JsonArray();
            for (JsonElement e : data.array("areas")) {
                JsonObject area = e.getAsJsonObject();
                if (area1 != 0 && area.get("firstSeq").getAsInt() != area1) continue;
                int count = MatchRoutes.plansInArea(data, area.get("seq").getAsInt(), null).size();
                JsonObject s = new JsonObject();
                s.add("area1Code", area.get("firstSeq"));
                s.add("area2Code", area.get("seq"));
                s.add("area1Name", area.get("area1Name"));
                s.add("area2Name", area.get("area2Name"));
                s.addProperty("cnt", count);
                list.add(s);
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            return o;
        });
        server.route("/v1/match/manager/userplan/search", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject plan : MatchRoutes.plansInArea(data, call.integer("area2Code", 0), StubData.day(call.string("bookDate")))) {
                list.add(MatchRoutes.planSearchItem(plan));
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            o.addProperty("totalCnt", list.size());
            return o;
        });
        server.route("/v1/match/manager/userplan/info", call -> {
            JsonObject plan = MatchRoutes.plan(data, call.integer("mupbiSeq", 0));
            JsonObject o = new JsonObject();
            o.add("info", MatchRoutes.planSearchItem(plan));
            o.addProperty("userplanCnt", MatchRoutes.plansInArea(data, call.integer("area2Code", 0), StubData.day(call.string("bookDate"))).size());
            return o;
        });
    }

    /** The user's manager account, or null. */
    static JsonObject account(StubData data) {
        return data.user.has("manager") ? data.user.getAsJsonObject("manager") : null;
    }

    /** The user's account, which the call's managerID (when sent) must name. */
    private static JsonObject own(StubData data, StubServer.Call call) {
        JsonObject a = account(data);
        if (a == null) throw new StubServer.Failure(StubServer.NO_DATA, "not a manager");
        String id = call.string("managerID");
        if (id != null && !id.isEmpty() && Long.parseLong(id) != 0 && Long.parseLong(id) != a.get("managerID").getAsLong()) {
            throw new StubServer.Failure(StubServer.UNAUTHORIZED, "not this user's manager account");
        }
        return a;
    }

    private static JsonObject ownTime(StubData data, StubServer.Call call, long mbtSeq) {
        JsonObject a = own(data, call);
        JsonObject t = MatchRoutes.time(data, mbtSeq);
        if (t.get("managerID").getAsLong() != a.get("managerID").getAsLong()) {
            throw new StubServer.Failure(StubServer.UNAUTHORIZED, "another manager's tee time");
        }
        return t;
    }

    /** {time, request} of one of the manager's buyers' requests. */
    private static JsonObject[] request(StubData data, StubServer.Call call, long reqJoinSeq) {
        JsonObject a = own(data, call);
        for (JsonObject t : MatchRoutes.times(data)) {
            if (t.get("managerID").getAsLong() != a.get("managerID").getAsLong()) continue;
            for (JsonElement r : t.getAsJsonArray("requests")) {
                if (r.getAsJsonObject().get("reqJoinSeq").getAsLong() == reqJoinSeq) return new JsonObject[]{t, r.getAsJsonObject()};
            }
        }
        throw new StubServer.Failure(StubServer.NO_DATA, "no request " + reqJoinSeq);
    }

    private static void checkNickName(StubData data, String nick) {
        if (nick.trim().isEmpty()) throw new StubServer.Failure(StubServer.SERVER_ERROR, "nickName is required", 400);
        MatchRoutes.filterText(data, nick);
        JsonObject mine = account(data);
        for (JsonObject t : MatchRoutes.times(data)) {
            boolean own = mine != null && t.get("managerID").getAsLong() == mine.get("managerID").getAsLong();
            if (!own && nick.equalsIgnoreCase(t.get("nickName").getAsString())) throw new StubServer.Failure(NICK_DUPL, "nickname taken");
        }
    }

    private static JsonObject golf(StubData data, int seq) {
        JsonObject golf = data.golf(seq);
        if (golf == null) throw new StubServer.Failure(StubServer.NOT_EXIST_GOLFINFO, "no golf course " + seq);
        return golf;
    }

    private static String courseName(JsonObject golf, JsonElement courseSeq) {
        for (JsonElement c : golf.getAsJsonArray("courses")) {
            if (courseSeq != null && !courseSeq.isJsonNull() && c.getAsJsonObject().get("courseSeq").getAsLong() == courseSeq.getAsLong()) {
                return c.getAsJsonObject().get("courseName").getAsString();
            }
        }
        return "";
    }

    /** Why a tee time can't be offered: a course that isn't seeded, a past day, a start that isn't a time, no fee. */
    private static String timeProblem(StubData data, StubServer.Call call) {
        if (data.golf(call.integer("golfInfoSeq", 0)) == null) return "Choose a golf course.";
        String day = StubData.day(call.required("bookDate"));
        if (day.compareTo(java.time.LocalDate.now().format(StubData.DAY)) < 0) return "The day has passed.";
        if (call.integer("greenFeeDC", 0) <= 0) return "Enter the green fee.";
        JsonArray rows = call.body.getAsJsonArray("bookTimeCourseList");
        if (rows == null || rows.size() == 0) return "Add a tee time.";
        for (JsonElement e : rows) {
            JsonElement time = e.getAsJsonObject().get("bookTime");
            if (time == null || !time.getAsString().matches("([01][0-9]|2[0-3])[0-5][0-9]")) return "A start time is not a time of day.";
        }
        return null;
    }

    private static JsonObject bookTimeInfo(JsonObject t) {
        JsonObject info = t.deepCopy();
        info.remove("requests");
        info.add("mbtSeq", t.get("seq"));
        int waiting = 0, done = 0;
        for (JsonElement r : t.getAsJsonArray("requests")) {
            String s = r.getAsJsonObject().get("status").getAsString();
            if (s.equals("W") || s.equals("WR")) waiting++;
            if (s.equals("E")) done++;
        }
        info.addProperty("requestCount", waiting);
        info.addProperty("completeCount", done);
        return info;
    }

    /**
     * The manager's tee times (BookTimeList) by the list's filter; with withRequests only those
     * that buyers asked for, by the request list's filter. Newest day first unless orderType is "ASC".
     */
    private static JsonObject bookTimeList(StubData data, StubServer.Call call, boolean withRequests) {
        JsonObject a = own(data, call);
        int filter = call.integer("filterType", -1);
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject t : MatchRoutes.times(data)) {
            if (t.get("managerID").getAsLong() != a.get("managerID").getAsLong()) continue;
            if (withRequests) {
                // the request list's filter (UIBMResRequestListPage): 0 all, 1 open (진행중), 2 closed (마감)
                boolean open = t.get("status").getAsInt() == 0 && t.get("bookDate").getAsString().compareTo(java.time.LocalDate.now().format(StubData.DAY)) >= 0;
                if ((filter == 1 && !open) || (filter == 2 && open) || t.getAsJsonArray("requests").size() == 0) continue;
            } else {
                // the tee-time list's filter and codes (MidazoListPage): 0 on hold, 1 open, 3 closed
                int app = new int[]{1, 3, 0, 3}[t.get("status").getAsInt()];
                if (filter != app) continue;
                JsonObject row = bookTimeInfo(t);
                row.addProperty("status", app);
                rows.add(row);
                continue;
            }
            rows.add(bookTimeInfo(t));
        }
        rows.sort((x, y) -> x.get("bookDate").getAsString().compareTo(y.get("bookDate").getAsString()));
        if (!"ASC".equalsIgnoreCase(call.string("orderType"))) java.util.Collections.reverse(rows);
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        JsonObject o = new JsonObject();
        o.add("bookTimeList", list);
        o.addProperty("isBookTimeAdd", "0".equals(a.get("status").getAsString()) || "4".equals(a.get("status").getAsString()));
        o.add("bookTimeAddTypeList", data.seed.getAsJsonObject("managerGuide").get("bookTimeAddTypeList").deepCopy());
        return o;
    }

    /** BMHomeInfo: the account, the counts of its open times, of buyers' waiting requests and of golfers' active plans. */
    private static JsonObject main(StubData data) {
        JsonObject a = account(data);
        if (a == null) {
            // the app shows a NO_DATA refusal as a toast (its message, or in the popup path its title)
            String why = "부킹매니저로 등록한 뒤에 볼 수 있어요.";
            StubServer.Failure f = new StubServer.Failure(StubServer.NO_DATA, why);
            f.extra.addProperty("resultTitle", why);
            throw f;
        }
        int open = 0, waiting = 0;
        for (JsonObject t : MatchRoutes.times(data)) {
            if (t.get("managerID").getAsLong() != a.get("managerID").getAsLong()) continue;
            if (t.get("status").getAsInt() == 0) open++;
            for (JsonElement r : t.getAsJsonArray("requests")) {
                String s = r.getAsJsonObject().get("status").getAsString();
                if (s.equals("W") || s.equals("WR")) waiting++;
            }
        }
        JsonObject o = new JsonObject();
        JsonObject info = a.deepCopy();
        info.addProperty("matchSugCount", waiting);
        o.add("managerInfo", info);
        o.addProperty("bookTimeCount", open);
        o.addProperty("sugCount", waiting);
        o.addProperty("activeMatchUserPlanCount", MatchRoutes.plansInArea(data, 0, null).size());
        o.addProperty("isBookTimeAdd", "0".equals(a.get("status").getAsString()) || "4".equals(a.get("status").getAsString()));
        o.add("bookTimeAddTypeList", data.seed.getAsJsonObject("managerGuide").get("bookTimeAddTypeList").deepCopy());
        JsonObject guide = data.seed.getAsJsonObject("managerGuide");
        o.add("onelineNotice", guide.get("onelineNotice"));
        o.add("joinGuideTitle", guide.get("joinGuideTitle"));
        o.add("joinGuideContext", guide.get("joinGuideContext"));
        return o;
    }
}
