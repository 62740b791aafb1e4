// Stand-in for the app server's join paths (part of StubServer): join posts, where the holder of a
// booking recruits golfers for its open seats and others apply. The posts are in seed.json's
// join.posts (each with its members: the recruiter "Y", participants "R" and the companions "N"
// each brought), the codes of the conditions in join.conditions (what a post asks of applicants),
// join.userConditions (a golfer's own gender, age and stroke) and join.intros, the golfers in
// join.golfers. The list of a course or area and day (/v1/join/search/list, /count, /filter), the
// area of a sigungu (/v1/join/sigungu/{seq}), the user's bookings that may become posts
// (/v1/join/available/time) and the courses that take joins (/v1/join/golf/list/recomm); a post
// (/v1/join/booktime/info), what a booking's post would start from (/reginfo), registering,
// changing and stopping it (/regist/valid/check, /regist, /update, /regist/cancel), applying and
// leaving (/request/valid/check, /request, /request/cancel), the amounts due (/payinfo) and the
// payment method of one's place (/payinfo/update). No payment provider stands behind it: a post or
// a request keeps the method it names, the fee due and (for an applicant) the deposit owed on
// cancelling, always as unpaid ("W").
package com.telrerex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.DecimalFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Each route reads and changes the seed's join data and the user's bookings in place, so a post,
 * member or payment added by one call is seen by later calls for as long as the server runs.
 * Before binding the routes, register numbers the members of every seeded post and sets each
 * booking's isChangeJoin. After every change to a post's members, restate sets its status from the
 * member count: 1 with no applicant, 2 with applicants, 3 when full. Cancelling a post sets status
 * 8, which livePost and search skip, and reopens the booking. Conditions are matched as bit sets,
 * where the list's lvl 1 code means any. Rule breaks are thrown as StubServer.Failure with the
 * app's error codes.
 */
final class JoinRoutes {

    // The app's ErrorCodes, by the same meaning.
    static final int MALE_ONLY = 553, FEMALE_ONLY = 554, ALREADY_IN = 559, BAD_POST = 560, TOO_MANY = 563,
            NO_BOOKING = 566, NO_MEMBER = 567, NO_POST = 601, ALREADY_POSTED = 602, NOT_RECRUITER = 611, NOT_EDITABLE = 612;

    private JoinRoutes() {
    }

    static void register(StubServer server, StubData data) {
        JsonObject join = data.seed.getAsJsonObject("join");
        for (JsonElement p : join.getAsJsonArray("posts")) numberMembers(p.getAsJsonObject());
        for (JsonElement b : data.user.getAsJsonArray("bookings")) openToJoin(data, b.getAsJsonObject());
        for (JsonElement e : data.array("sigungu")) {
            JsonObject sigungu = e.getAsJsonObject();
            server.route("/v1/join/sigungu/" + sigungu.get("seq").getAsInt(), call -> {
                JsonObject o = new JsonObject();
                o.addProperty("code", StartRoutes.firstSeqOf(data, sigungu.get("sidoSeq").getAsInt()));
                return o;
            });
        }
        server.route("/v1/join/search/filter", call -> {
            JsonObject o = new JsonObject();
            o.add("filter", join.getAsJsonArray("conditions").deepCopy());
            return o;
        });
        server.route("/v1/join/search/list", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject p : search(data, call)) list.add(row(data, p));
            JsonObject time = new JsonObject();
            time.add("joinTimeList", list);
            time.add("managerTimeList", new JsonArray());
            JsonObject o = new JsonObject();
            o.addProperty("eventBottomPopupYN", "N");
            o.add("time", time);
            return o;
        });
        server.route("/v1/join/search/list/count", call -> {
            JsonObject o = new JsonObject();
            o.addProperty("count", search(data, call).size());
            return o;
        });
        server.route("/v1/join/available/time", call -> available(data));
        server.route("/v1/join/golf/list/recomm", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : data.array("golfInfos")) {
                JsonObject golf = e.getAsJsonObject();
                if (!"Y".equals(golf.get("golfJoinStatus").getAsString())) continue;
                JsonObject r = new JsonObject();
                r.addProperty("golfInfoSeq", golf.get("seq").getAsString());
                r.add("golfInfoName", golf.get("golfInfoName"));
                r.add("addressShort", golf.get("addressShort"));
                r.addProperty("badgeStr", "");
                r.addProperty("minCancelDay", "2");
                r.addProperty("minCancelType", "D");
                r.addProperty("totalDistance", data.distanceFromDeparture(golf));
                list.add(r);
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            return o;
        });
        server.route("/v1/join/booktime/info", call -> info(data, post(data, call.required("resSeq"))));
        server.route("/v1/join/booktime/reginfo", call -> regInfo(data, booking(data, call.required("resSeq"))));
        server.route("/v1/join/booktime/regist/valid/check", call -> {
            // The editor asks before a first post and before an edit or completion of its own post.
            JsonObject live = livePost(data, booking(data, call.required("resSeq")).get("resSeq").getAsLong());
            if (live == null) checkRegist(data, call);
            else {
                mine(data, live);
                condition(call);
                checkMembers(named(call), live.get("maxVisitorCnt").getAsInt() + 1);
            }
            return new JsonObject();
        });
        server.route("/v1/join/booktime/regist", call -> regist(data, call));
        server.route("/v1/join/booktime/update", call -> update(data, call));
        server.route("/v1/join/booktime/regist/cancel", call -> {
            JsonObject p = mine(data, post(data, call.required("resSeq")));
            p.addProperty("joinResStatus", "8");
            JsonObject b = data.booking(p.get("resSeq").getAsLong());
            if (b != null) {
                b.addProperty("isJoin", 0);
                openToJoin(data, b);
            }
            return new JsonObject();
        });
        server.route("/v1/join/booktime/request/valid/check", call -> {
            checkRequest(data, post(data, call.required("resSeq")), call.body.getAsJsonArray("friends"));
            return new JsonObject();
        });
        server.route("/v1/join/booktime/request", call -> request(data, call));
        server.route("/v1/join/booktime/request/cancel", call -> leave(data, call));
        server.route("/v1/join/booktime/payinfo", call -> payInfo(data, call));
        server.route("/v1/join/booktime/payinfo/update", call -> {
            JsonObject p = post(data, call.required("resSeq"));
            JsonObject me = member(p, me(data));
            if (me == null) throw new StubServer.Failure(NO_MEMBER, "회원정보가 없습니다.");
            me.add("pay", pay(call, me.has("pay") ? me.getAsJsonObject("pay").get("amount").getAsInt() : 0));
            return new JsonObject();
        });
        server.route("/v1/join/terms/on", call -> {
            data.user.addProperty("joinTermsOn", call.required("term"));
            return new JsonObject();
        });
        server.route("/v1/join/cancel/reason/list", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : join.getAsJsonArray("cancelReasons")) {
                JsonObject r = e.getAsJsonObject().deepCopy();
                r.addProperty("codeMst", call.required("codeMst"));
                r.addProperty("lvl", "2");
                list.add(r);
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            o.addProperty("alertPopYN", "N");
            return o;
        });
        server.route("/v1/join/user/info/check", call -> {
            JsonObject g = golfer(data, call.required("userID"));
            if (g == null) throw new StubServer.Failure(NO_MEMBER, "회원정보가 없습니다.");
            JsonObject friend = g.deepCopy();
            friend.addProperty("owner", "N");
            friend.addProperty("inviteUserID", me(data));
            friend.addProperty("inviteOwner", "Y");
            JsonArray friends = new JsonArray();
            friends.add(friend);
            JsonObject o = new JsonObject();
            o.add("friends", friends);
            return o;
        });
        server.route("/v1/join/stroke/update", call -> {
            int stroke = call.integer("reservJoinStroke", 0);
            if (name(data, "userConditions", "reservJoinStroke", stroke).isEmpty()) {
                throw new StubServer.Failure(StubServer.SERVER_ERROR, "no stroke " + stroke, 400);
            }
            golfer(data, me(data)).addProperty("strokeBit", stroke);
            return new JsonObject();
        });
    }

    // ---- the search result's join filter (FeatureRoutes) ----

    /** The search result's quick filters: the join one (templateType 1), from join.quickFilter. */
    static JsonArray quickFilters(StubData data) {
        JsonArray list = new JsonArray();
        list.add(data.seed.getAsJsonObject("join").getAsJsonObject("quickFilter").deepCopy());
        return list;
    }

    /** Whether a search names the join filter: it lists the courses that take joins, with their recruiting posts. */
    static boolean joinFilter(StubData data, int qfSeq) {
        return qfSeq == data.seed.getAsJsonObject("join").getAsJsonObject("quickFilter").get("qfSeq").getAsInt();
    }

    /** The posts still recruiting at a course on a day (yyyyMMdd). */
    static int recruiting(StubData data, int golfInfoSeq, String day) {
        int n = 0;
        for (JsonElement e : posts(data)) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("golfInfoSeq").getAsInt() == golfInfoSeq && day.equals(StubData.day(p.get("bookDate").getAsString()))
                    && ("1".equals(status(p)) || "2".equals(status(p)))) n++;
        }
        return n;
    }

    // ---- state ----

    private static String me(StubData data) {
        return data.user.get("userID").getAsString();
    }

    private static JsonObject golfer(StubData data, String userID) {
        for (JsonElement e : data.seed.getAsJsonObject("join").getAsJsonArray("golfers")) {
            if (e.getAsJsonObject().get("userID").getAsString().equals(userID)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonArray posts(StubData data) {
        return data.seed.getAsJsonObject("join").getAsJsonArray("posts");
    }

    /** A key the app sends for a booking: its resSeq, or its reservation number. */
    private static long key(StubData data, String key) {
        if (key.matches("[0-9]+")) return Long.parseLong(key);
        for (JsonElement e : data.user.getAsJsonArray("bookings")) {
            JsonObject b = e.getAsJsonObject();
            if (b.has("reservationNumber") && key.equals(b.get("reservationNumber").getAsString())) return b.get("resSeq").getAsLong();
        }
        return -1;
    }

    private static JsonObject post(StubData data, String resSeq) {
        long seq = key(data, resSeq);
        for (JsonElement e : posts(data)) {
            if (e.getAsJsonObject().get("resSeq").getAsLong() == seq) return e.getAsJsonObject();
        }
        throw new StubServer.Failure(NO_POST, "잘못된 접근입니다.조인방번호가 존재하지 않습니다.");
    }

    private static JsonObject livePost(StubData data, long resSeq) {
        for (JsonElement e : posts(data)) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("resSeq").getAsLong() == resSeq && !"8".equals(p.get("joinResStatus").getAsString())) return p;
        }
        return null;
    }

    /** One of the user's own bookings, which the user holds. */
    private static JsonObject booking(StubData data, String resSeq) {
        JsonObject b = data.booking(key(data, resSeq));
        if (b == null || !"Y".equals(b.get("owner").getAsString())) throw new StubServer.Failure(NO_BOOKING, "예약정보가 존재하지 않습니다.");
        return b;
    }

    /** A booking held by the user, not yet played nor cancelled and with no post, may become one. */
    private static void openToJoin(StubData data, JsonObject b) {
        boolean open = "Y".equals(b.get("owner").getAsString()) && "I".equals(b.get("status").getAsString())
                && livePost(data, b.get("resSeq").getAsLong()) == null;
        b.addProperty("isChangeJoin", open ? 1 : 0);
    }

    private static void numberMembers(JsonObject p) {
        int seq = 1;
        for (JsonElement e : p.getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject();
            m.addProperty("seq", String.valueOf(seq++));
            if (!m.has("inviteUserID")) m.add("inviteUserID", m.get("userID"));
        }
    }

    private static JsonObject member(JsonObject p, String userID) {
        for (JsonElement e : p.getAsJsonArray("members")) {
            if (e.getAsJsonObject().get("userID").getAsString().equals(userID)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject mine(StubData data, JsonObject p) {
        JsonObject me = member(p, me(data));
        if (me == null || !"Y".equals(me.get("owner").getAsString())) throw new StubServer.Failure(NOT_RECRUITER, "방장만 수정 가능합니다.");
        if (!"1".equals(status(p)) && !"2".equals(status(p))) throw new StubServer.Failure(NOT_EDITABLE, "수정이 불가한 방입니다.");
        return p;
    }

    private static String status(JsonObject p) {
        return p.get("joinResStatus").getAsString();
    }

    /** Recruiting with no applicant (1), with applicants (2), every seat taken (3). */
    private static void restate(JsonObject p) {
        int n = p.getAsJsonArray("members").size();
        boolean applied = false;
        for (JsonElement e : p.getAsJsonArray("members")) applied |= "R".equals(e.getAsJsonObject().get("owner").getAsString());
        p.addProperty("joinResStatus", n >= p.get("maxVisitorCnt").getAsInt() ? "3" : applied ? "2" : "1");
    }

    // ---- codes ----

    private static JsonArray list(StubData data, String group, String codeMst) {
        for (JsonElement e : data.seed.getAsJsonObject("join").getAsJsonArray(group)) {
            if (e.getAsJsonObject().get("codeMst").getAsString().equals(codeMst)) return e.getAsJsonObject().getAsJsonArray("list");
        }
        return new JsonArray();
    }

    private static String name(StubData data, String group, String codeMst, int code) {
        for (JsonElement e : list(data, group, codeMst)) {
            if (e.getAsJsonObject().get("code").getAsInt() == code) return e.getAsJsonObject().get("name").getAsString();
        }
        return "";
    }

    /** The names of the codes a bit set holds. */
    private static List<String> names(StubData data, String group, String codeMst, int bits) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : list(data, group, codeMst)) {
            int code = e.getAsJsonObject().get("code").getAsInt();
            if ((bits & code) == code && code != 0) out.add(e.getAsJsonObject().get("name").getAsString());
        }
        return out;
    }

    /** The code that stands for "any" (lvl 1) in a condition list. */
    private static int any(StubData data, String codeMst) {
        for (JsonElement e : list(data, "conditions", codeMst)) {
            if ("1".equals(e.getAsJsonObject().get("lvl").getAsString())) return e.getAsJsonObject().get("code").getAsInt();
        }
        return -1;
    }

    private static boolean fits(StubData data, String codeMst, int wanted, int bits) {
        int any = any(data, codeMst);
        return wanted < 0 || wanted == any || bits == any || (wanted & bits) != 0;
    }

    // ---- search ----

    private static int bit(StubServer.Call call, String name) {
        return call.integer(name, -1);
    }

    private static List<JsonObject> search(StubData data, StubServer.Call call) {
        int golfSeq = call.integer("golfInfoSeq", -1);
        String day = StubData.day(call.required("date"));
        JsonElement areas = call.body.get("areas1s");
        boolean open = "true".equals(call.string("isExcludingCompletion"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : posts(data)) {
            JsonObject p = e.getAsJsonObject();
            String s = status(p);
            if ("8".equals(s) || (open && !"1".equals(s) && !"2".equals(s))) continue;
            if (!day.equals(StubData.day(p.get("bookDate").getAsString()))) continue;
            JsonObject golf = data.golf(p.get("golfInfoSeq").getAsInt());
            if (golfSeq != -1 && golfSeq != golf.get("seq").getAsInt()) continue;
            if (golfSeq == -1 && areas != null && areas.isJsonArray() && areas.getAsJsonArray().size() > 0) {
                boolean in = false;
                int first = StartRoutes.firstSeqOf(data, golf.get("areaSeq").getAsInt());
                for (JsonElement a : areas.getAsJsonArray()) in |= a.getAsInt() == first;
                if (!in) continue;
            }
            if (!fits(data, "reservJoinAge", bit(call, "ageRangeBit"), p.get("ageRangeBit").getAsInt())
                    || !fits(data, "reservJoinGenderOp", bit(call, "genderBit"), p.get("genderBit").getAsInt())
                    || !fits(data, "reservJoinStroke", bit(call, "strokeBit"), p.get("strokeBit").getAsInt())) continue;
            out.add(p);
        }
        boolean byPrice = "price".equals(call.string("sort"));
        out.sort(Comparator.comparing((JsonObject p) -> byPrice ? String.format("%09d", p.get("greenFee").getAsInt()) : "")
                .thenComparing(p -> p.get("bookTime").getAsString()));
        return out;
    }

    private static String won(int amount) {
        return new DecimalFormat("###,###,###").format(amount) + "원";
    }

    private static List<String> tags(StubData data, JsonObject p) {
        List<String> tags = new ArrayList<>();
        tags.addAll(names(data, "conditions", "reservJoinGenderOp", p.get("genderBit").getAsInt()));
        tags.addAll(names(data, "conditions", "reservJoinAge", p.get("ageRangeBit").getAsInt()));
        tags.addAll(names(data, "conditions", "reservJoinStroke", p.get("strokeBit").getAsInt()));
        return tags;
    }

    private static JsonArray array(List<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        return a;
    }

    /** A post as a row of the list (JoinInfo). */
    private static JsonObject row(StubData data, JsonObject p) {
        JsonObject golf = data.golf(p.get("golfInfoSeq").getAsInt());
        JsonArray members = p.getAsJsonArray("members");
        LocalDate date = LocalDate.parse(StubData.day(p.get("bookDate").getAsString()), StubData.DAY);
        JsonObject r = new JsonObject();
        r.add("resSeq", p.get("resSeq"));
        r.add("bookSeq", p.get("resSeq"));
        r.add("bookTime", p.get("bookTime"));
        r.addProperty("joinCount", members.size());
        r.addProperty("leftCount", p.get("maxVisitorCnt").getAsInt() - members.size());
        r.addProperty("restDay", ChronoUnit.DAYS.between(LocalDate.now(), date));
        r.add("greenFeeDC", p.get("greenFee"));
        r.add("greenFeeNO", p.get("greenFee"));
        r.addProperty("greenFeeDP", p.get("greenFee").getAsString());
        r.addProperty("joinStatus", Integer.parseInt(status(p)));
        for (String f : new String[]{"ageRangeBit", "genderBit", "strokeBit", "golfInfoSeq"}) r.add(f, p.get(f));
        r.add("addressShort", golf.get("addressShort"));
        r.addProperty("totalDistance", data.distanceFromDeparture(golf));
        JsonArray users = new JsonArray();
        for (JsonElement e : members) {
            JsonObject m = e.getAsJsonObject();
            JsonObject u = new JsonObject();
            String id = m.get("userID").getAsString();
            u.addProperty("userID", id.isEmpty() ? 0 : Long.parseLong(id));
            u.addProperty("gender", m.get("genderBit").getAsInt());
            u.add("owner", m.get("owner"));
            JsonObject g = golfer(data, id);
            u.addProperty("nickname", g == null ? "동반자" : g.get("nickName").getAsString());
            u.addProperty("isMe", id.equals(me(data)));
            users.add(u);
        }
        r.add("userList", users);
        r.add("golfInfoName", golf.get("golfInfoName"));
        r.add("joinTag", array(tags(data, p)));
        r.addProperty("badgeColor", "#1E88E5");
        r.addProperty("date", date.format(StubData.DAY));
        r.add("name", p.get("courseName"));
        return r;
    }

    /** The user's bookings that are open to a post (JoinAvailable). */
    private static JsonObject available(StubData data) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.user.getAsJsonArray("bookings")) {
            JsonObject b = e.getAsJsonObject();
            if (!"Y".equals(b.get("owner").getAsString()) || !"I".equals(b.get("status").getAsString())) continue;
            JsonObject r = reservation(data, b);
            boolean open = b.get("isChangeJoin").getAsInt() == 1;
            r.addProperty("joinRegYN", open ? "Y" : "N");
            r.addProperty("joinRegErrorMessage", open ? "" : "이미 예약된 조인입니다.");
            r.add("resSeq", b.get("resSeq"));
            r.add("friends", new JsonArray());
            list.add(r);
        }
        JsonObject o = new JsonObject();
        o.addProperty("title", "조인 모집이 가능한 예약");
        o.addProperty("subTitle", "예약을 골라 빈자리의 동반자를 모집하세요.");
        o.add("list", list);
        o.add("userFilterList", new JsonArray());
        o.add("joinNotAvailableTime", new JsonArray());
        o.addProperty("notExsitImageUrl", "");
        o.addProperty("resultType", "");
        return o;
    }

    // ---- a post ----

    /** The tee time of a booking or post as the post shows it (JoinInfoReservationData). */
    private static JsonObject reservation(StubData data, JsonObject b) {
        JsonObject golf = data.golf(b.get("golfInfoSeq").getAsInt());
        LocalDate date = LocalDate.parse(StubData.day(b.get("bookDate").getAsString()), StubData.DAY);
        String time = b.get("bookTime").getAsString();
        int fee = b.has("greenFee") ? b.get("greenFee").getAsInt() : b.get("greenFeeDC").getAsInt();
        int max = b.has("realVisitorCnt") ? b.get("realVisitorCnt").getAsInt() : b.get("maxVisitorCnt").getAsInt();
        boolean weekend = date.getDayOfWeek() == DayOfWeek.SATURDAY || date.getDayOfWeek() == DayOfWeek.SUNDAY;
        JsonObject r = new JsonObject();
        r.addProperty("golfInfoSeq", golf.get("seq").getAsString());
        r.add("golfInfoName", golf.get("golfInfoName"));
        r.add("courseName", b.get("courseName"));
        r.addProperty("holeCD", golf.get("holeCount").getAsString());
        r.addProperty("bookDate", date.format(StubData.DAY));
        r.addProperty("bookTime", time);
        r.addProperty("bookDateStr", date.getMonthValue() + "." + date.getDayOfMonth() + " (" + "월화수목금토일".charAt(date.getDayOfWeek().getValue() - 1) + ")");
        r.addProperty("bookTimeStr", time.substring(0, 2) + ":" + time.substring(2));
        r.addProperty("bookName", weekend ? "주말" : "주중");
        r.addProperty("dDay", String.valueOf(ChronoUnit.DAYS.between(LocalDate.now(), date)));
        r.addProperty("badge", "D-" + ChronoUnit.DAYS.between(LocalDate.now(), date));
        r.addProperty("badgeColor", "#1E88E5");
        r.addProperty("greenFeeDP", String.valueOf(fee));
        r.addProperty("greenFeeDC", fee);
        r.addProperty("maxVisitorCnt", String.valueOf(max));
        r.addProperty("realVisitorCnt", max);
        r.addProperty("visitorText", max + "인");
        r.addProperty("paymentMethod", "OS");
        return r;
    }

    /** A member as the app reads it (JoinInfoFriendData), as seen by the user. */
    private static JsonObject friend(StubData data, JsonObject m, boolean recruiterLooks) {
        JsonObject f = new JsonObject();
        for (String k : new String[]{"seq", "userID", "owner", "inviteUserID", "genderBit", "ageBit", "strokeBit"}) f.add(k, m.get(k));
        f.add("inviteOwner", m.has("inviteOwner") ? m.get("inviteOwner") : m.get("owner"));
        String id = m.get("userID").getAsString();
        JsonObject g = golfer(data, id);
        boolean self = id.equals(me(data));
        f.addProperty("nickName", g == null ? "동반자" : g.get("nickName").getAsString());
        f.addProperty("userName", self ? g.get("userName").getAsString() : "");
        f.addProperty("displayUserName", g == null ? "동반자" : self ? g.get("userName").getAsString() : g.get("nickName").getAsString());
        f.addProperty("friendInfoStr", String.join("・", name(data, "userConditions", "reservJoinGender", m.get("genderBit").getAsInt()),
                name(data, "userConditions", "reservJoinAge", m.get("ageBit").getAsInt()),
                name(data, "userConditions", "reservJoinStroke", m.get("strokeBit").getAsInt())));
        f.addProperty("isDeletable", recruiterLooks && !"Y".equals(m.get("owner").getAsString()) ? "Y" : "N");
        f.addProperty("isEditable", "N");
        f.addProperty("userContactUseYN", "N");
        return f;
    }

    private static JsonObject me(StubData data, String owner) {
        JsonObject g = golfer(data, me(data));
        JsonObject m = new JsonObject();
        m.add("userID", g.get("userID"));
        m.addProperty("owner", owner);
        m.add("inviteUserID", g.get("userID"));
        for (String k : new String[]{"genderBit", "ageBit", "strokeBit", "nickName", "userName"}) m.add(k, g.get(k));
        return m;
    }

    private static JsonArray conditions(StubData data, String group) {
        return data.seed.getAsJsonObject("join").getAsJsonArray(group).deepCopy();
    }

    /** What a post or a post to be starts from: the user, the codes and the members. */
    private static JsonObject base(StubData data, String myOwner) {
        JsonObject g = golfer(data, me(data));
        JsonObject o = new JsonObject();
        o.addProperty("myOwner", myOwner);
        o.add("myUserInfo", me(data, myOwner));
        JsonObject cond = new JsonObject();
        cond.add("userID", g.get("userID"));
        cond.addProperty("userConditionPopYN", "N");
        cond.add("reservJoinAge", g.get("ageBit"));
        cond.add("reservJoinGender", g.get("genderBit"));
        cond.add("reservJoinStroke", g.get("strokeBit"));
        o.add("userConditionInfo", cond);
        o.addProperty("joinShareUrl", "");
        o.addProperty("alertPopTitle", "조인 모집 조건");
        o.addProperty("alertPopContent", "신청자는 모집 조건에 맞아야 참여할 수 있습니다.</br>조건을 바꾸면 신청자는 페널티 없이 참여를 취소할 수 있습니다.");
        o.addProperty("joinPushYN", data.user.has("joinTermsOn") ? "Y" : "N");
        o.add("userConditionFilterList", conditions(data, "userConditions"));
        o.add("requestConditionFilterList", conditions(data, "conditions"));
        o.add("roundInfoFilterList", conditions(data, "intros"));
        o.addProperty("friendsDesc", "참여 인원");
        return o;
    }

    private static JsonObject regInfo(StubData data, JsonObject b) {
        if (livePost(data, b.get("resSeq").getAsLong()) != null) throw new StubServer.Failure(ALREADY_POSTED, "이미 예약된 조인입니다.");
        JsonObject o = base(data, "Y");
        JsonObject info = reservation(data, b);
        info.add("resSeq", b.get("resSeq"));
        info.addProperty("resUserID", me(data));
        info.addProperty("joinResStatus", "0");
        o.add("info", info);
        JsonArray friends = new JsonArray();
        JsonObject self = me(data, "Y");
        self.addProperty("seq", "1");
        friends.add(self);
        int seq = 2;
        for (JsonElement e : b.getAsJsonArray("friends")) {
            JsonObject c = e.getAsJsonObject();
            // the booking holds its owner among its companions: the owner is the recruiter row above
            if (c.has("userID") && c.get("userID").getAsString().equals(me(data))) continue;
            JsonObject f = new JsonObject();
            f.addProperty("seq", String.valueOf(seq++));
            f.addProperty("userID", c.has("userID") ? c.get("userID").getAsString() : "");
            f.addProperty("uuid", c.has("uuid") ? c.get("uuid").getAsString() : "");
            f.addProperty("userName", c.has("nickName") ? c.get("nickName").getAsString() : "");
            f.addProperty("owner", "N");
            f.addProperty("inviteUserID", me(data));
            f.addProperty("inviteOwner", "Y");
            friends.add(f);
        }
        o.add("friends", friends);
        info.addProperty("playerCnt", String.valueOf(friends.size()));
        o.addProperty("friendsInviteCnt", info.get("realVisitorCnt").getAsInt() - friends.size());
        return o;
    }

    private static JsonObject info(StubData data, JsonObject p) {
        JsonObject me = member(p, me(data));
        String myOwner = me == null ? "N" : me.get("owner").getAsString();
        boolean recruiter = "Y".equals(myOwner);
        JsonObject o = base(data, myOwner);
        JsonObject info = reservation(data, p);
        for (String f : new String[]{"resSeq", "ageRangeBit", "genderBit", "strokeBit", "joinIntroBit", "joinResStatus"}) info.add(f, p.get(f));
        info.addProperty("resUserID", recruiter(p).get("userID").getAsString());
        info.addProperty("visitorCnt", p.getAsJsonArray("members").size());
        info.addProperty("playerCnt", String.valueOf(p.getAsJsonArray("members").size()));
        o.add("info", info);
        JsonArray friends = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("members")) friends.add(friend(data, e.getAsJsonObject(), recruiter));
        o.add("friends", friends);
        o.addProperty("friendsInviteCnt", p.get("maxVisitorCnt").getAsInt() - friends.size());
        o.add("conditionTagList", array(tags(data, p)));
        o.add("roundInfoTagList", array(names(data, "intros", "reservJoinIntro", p.get("joinIntroBit").getAsInt())));
        JsonObject result = new JsonObject();
        result.addProperty("title", "모집 조건");
        JsonArray rows = new JsonArray();
        rows.add(item("성별", String.join(", ", names(data, "conditions", "reservJoinGenderOp", p.get("genderBit").getAsInt()))));
        rows.add(item("연령", String.join(", ", names(data, "conditions", "reservJoinAge", p.get("ageRangeBit").getAsInt()))));
        rows.add(item("타수", String.join(", ", names(data, "conditions", "reservJoinStroke", p.get("strokeBit").getAsInt()))));
        result.add("contentList", rows);
        o.add("resultContent", result);
        JsonObject contents = new JsonObject();
        JsonArray list = new JsonArray();
        if (me != null && me.has("pay")) {
            JsonObject pay = me.getAsJsonObject("pay");
            contents.addProperty("title", "결제 정보");
            list.add(item("조인 서비스 이용료", won(pay.get("amount").getAsInt())));
            if (pay.has("deposit")) list.add(item("신청 이행 보증금 (취소 시)", won(pay.get("deposit").getAsInt())));
            list.add(item("결제 상태", "W".equals(pay.get("status").getAsString()) ? "결제 대기" : pay.get("status").getAsString()));
            contents.addProperty("resultAmountText", "결제 예정 금액");
            contents.addProperty("resultAmountDesc", won(pay.get("amount").getAsInt()));
            JsonObject method = new JsonObject();
            method.add("pgMethodType", pay.get("pgMethodType"));
            method.add("card", pay.get("card"));
            o.add("paymentInfo", method);
        } else if (me == null) {
            JsonObject join = data.seed.getAsJsonObject("join");
            contents.addProperty("title", "참여 비용");
            list.add(item("조인 서비스 이용료 (1인)", won(join.get("serviceFee").getAsInt())));
            list.add(item("신청 이행 보증금 (1인, 취소 시)", won(join.get("deposit").getAsInt())));
            contents.addProperty("resultAmountText", "1인 이용료");
            contents.addProperty("resultAmountDesc", won(join.get("serviceFee").getAsInt()));
        }
        contents.add("contentList", list);
        o.add("paymentContents", contents);
        return o;
    }

    private static JsonObject recruiter(JsonObject p) {
        for (JsonElement e : p.getAsJsonArray("members")) {
            if ("Y".equals(e.getAsJsonObject().get("owner").getAsString())) return e.getAsJsonObject();
        }
        throw new StubServer.Failure(BAD_POST, "조인방 정보가 올바르지 않습니다.");
    }

    private static JsonObject item(String title, String desc) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("desc", desc);
        return o;
    }

    // ---- recruiting ----

    /** The members a regist or update body names: the kept and the new companions. */
    private static List<JsonObject> named(StubServer.Call call) {
        List<JsonObject> out = new ArrayList<>();
        for (String k : new String[]{"friends", "newFriends"}) {
            JsonElement e = call.body.get(k);
            if (e != null && e.isJsonArray()) for (JsonElement f : e.getAsJsonArray()) out.add(f.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject condition(StubServer.Call call) {
        JsonElement c = call.body.get("condition");
        if (c == null || !c.isJsonObject()) throw new StubServer.Failure(StubServer.SERVER_ERROR, "condition is required", 400);
        JsonObject o = c.getAsJsonObject();
        for (String k : new String[]{"ageRangeBit", "genderBit", "strokeBit"}) {
            if (!o.has(k) || o.get(k).getAsInt() <= 0) throw new StubServer.Failure(BAD_POST, "모집 조건을 선택해주세요.");
        }
        return o;
    }

    private static void checkMembers(List<JsonObject> members, int max) {
        if (members.size() >= max) throw new StubServer.Failure(TOO_MANY, "조인방은 최대 " + max + "명까지 참여하실 수 있어요.");
        for (JsonObject m : members) {
            for (String k : new String[]{"genderBit", "ageBit", "strokeBit"}) {
                if (!m.has(k) || m.get(k).getAsInt() == 0) throw new StubServer.Failure(BAD_POST, "필수정보가 입력되지 않은 참여 인원이 있습니다.");
            }
        }
    }

    private static JsonObject checkRegist(StubData data, StubServer.Call call) {
        JsonObject b = booking(data, call.required("resSeq"));
        if (livePost(data, b.get("resSeq").getAsLong()) != null) throw new StubServer.Failure(ALREADY_POSTED, "이미 예약된 조인입니다.");
        condition(call);
        checkMembers(named(call), b.get("realVisitorCnt").getAsInt());
        return b;
    }

    /** The payment method a body names, and what it will be asked for; never paid here. */
    private static JsonObject pay(StubServer.Call call, int amount) {
        JsonElement e = call.body.get("payinfo");
        JsonObject given = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        String type = given.has("cardMethodType") ? given.get("cardMethodType").getAsString() : "";
        if (type.isEmpty()) throw new StubServer.Failure(StubServer.SERVER_ERROR, "결제 수단을 등록해주세요.");
        JsonObject card = given.deepCopy();
        card.remove("cardMethodType");
        JsonObject pay = new JsonObject();
        pay.addProperty("pgMethodType", type);
        pay.add("card", card);
        pay.addProperty("amount", amount);
        pay.addProperty("status", "W");
        return pay;
    }

    private static JsonObject keep(JsonObject f, String seq) {
        JsonObject m = new JsonObject();
        m.addProperty("seq", seq);
        m.addProperty("userID", f.has("userID") ? f.get("userID").getAsString() : "");
        m.addProperty("owner", f.has("owner") && !f.get("owner").getAsString().isEmpty() ? f.get("owner").getAsString() : "N");
        m.addProperty("inviteUserID", f.has("inviteUserID") ? f.get("inviteUserID").getAsString() : "");
        m.addProperty("inviteOwner", f.has("inviteOwner") ? f.get("inviteOwner").getAsString() : "Y");
        for (String k : new String[]{"genderBit", "ageBit", "strokeBit"}) m.addProperty(k, f.get(k).getAsInt());
        return m;
    }

    private static void setConditions(JsonObject p, JsonObject c) {
        for (String k : new String[]{"ageRangeBit", "genderBit", "strokeBit", "joinIntroBit"}) p.addProperty(k, c.has(k) ? c.get(k).getAsInt() : 0);
    }

    private static JsonObject result(String title, JsonObject p, StubData data) {
        JsonObject content = new JsonObject();
        content.addProperty("title", title);
        JsonArray rows = new JsonArray();
        rows.add(item("골프장", data.golf(p.get("golfInfoSeq").getAsInt()).get("golfInfoName").getAsString()));
        rows.add(item("모집 조건", String.join(", ", tags(data, p))));
        rows.add(item("남은 자리", (p.get("maxVisitorCnt").getAsInt() - p.getAsJsonArray("members").size()) + "명"));
        content.add("contentList", rows);
        JsonObject o = new JsonObject();
        o.addProperty("joinPushYN", data.user.has("joinTermsOn") ? "Y" : "N");
        o.add("resultContent", content);
        return o;
    }

    private static JsonObject regist(StubData data, StubServer.Call call) {
        JsonObject b = checkRegist(data, call);
        List<JsonObject> named = named(call);
        JsonObject p = new JsonObject();
        p.add("resSeq", b.get("resSeq"));
        p.add("golfInfoSeq", b.get("golfInfoSeq"));
        p.add("courseName", b.get("courseName"));
        p.addProperty("bookDate", StubData.day(b.get("bookDate").getAsString()));
        p.add("bookTime", b.get("bookTime"));
        p.add("greenFee", b.get("greenFeeDC"));
        p.add("maxVisitorCnt", b.get("realVisitorCnt"));
        p.addProperty("paymentMethod", "OS");
        setConditions(p, condition(call));
        JsonArray members = new JsonArray();
        int seq = 1;
        for (JsonObject f : named) {
            JsonObject m = keep(f, String.valueOf(seq++));
            if (m.get("userID").getAsString().equals(me(data))) {
                m.addProperty("owner", "Y");
                m.add("pay", pay(call, data.seed.getAsJsonObject("join").get("serviceFee").getAsInt() * named.size()));
            }
            members.add(m);
        }
        p.add("members", members);
        if (member(p, me(data)) == null) throw new StubServer.Failure(BAD_POST, "조인방 정보가 올바르지 않습니다.");
        restate(p);
        posts(data).add(p);
        b.addProperty("isJoin", 1);
        openToJoin(data, b);
        JsonObject join = new JsonObject();
        join.addProperty("status", 1);
        join.addProperty("joinCount", members.size());
        join.addProperty("statusAsString", "모집중");
        b.add("join", join);
        return result("모집 정보", p, data);
    }

    private static JsonObject update(StubData data, StubServer.Call call) {
        JsonObject p = mine(data, post(data, call.required("resSeq")));
        JsonObject c = condition(call);
        List<JsonObject> named = named(call);
        checkMembers(named, p.get("maxVisitorCnt").getAsInt() + 1);
        JsonArray members = new JsonArray();
        int seq = 1;
        for (JsonElement e : p.getAsJsonArray("members")) seq = Math.max(seq, Integer.parseInt(e.getAsJsonObject().get("seq").getAsString()) + 1);
        for (JsonObject f : named) {
            JsonObject old = null;
            for (JsonElement e : p.getAsJsonArray("members")) {
                JsonObject m = e.getAsJsonObject();
                if (f.has("seq") && m.get("seq").getAsString().equals(f.get("seq").getAsString())) old = m;
            }
            JsonObject m = keep(f, old != null ? old.get("seq").getAsString() : String.valueOf(seq++));
            if (old != null && old.has("pay")) m.add("pay", old.get("pay"));
            members.add(m);
        }
        p.add("members", members);
        setConditions(p, c);
        restate(p);
        return result("모집 정보", p, data);
    }

    // ---- applying ----

    private static List<JsonObject> applicants(JsonArray friends) {
        List<JsonObject> out = new ArrayList<>();
        if (friends != null) for (JsonElement e : friends) out.add(e.getAsJsonObject());
        return out;
    }

    private static void checkRequest(StubData data, JsonObject p, JsonArray friends) {
        if (!"1".equals(status(p)) && !"2".equals(status(p))) throw new StubServer.Failure(BAD_POST, "모집이 끝난 조인입니다.");
        if (member(p, me(data)) != null) throw new StubServer.Failure(ALREADY_IN, "이미 참여중인 조인방입니다.");
        List<JsonObject> who = applicants(friends);
        if (who.isEmpty()) throw new StubServer.Failure(BAD_POST, "조인방 정보가 올바르지 않습니다.");
        int left = p.get("maxVisitorCnt").getAsInt() - p.getAsJsonArray("members").size();
        if (who.size() > left) throw new StubServer.Failure(TOO_MANY, "남은 자리는 " + left + "명입니다.");
        for (JsonObject f : who) {
            for (String k : new String[]{"genderBit", "ageBit", "strokeBit"}) {
                if (!f.has(k) || f.get(k).getAsInt() == 0) throw new StubServer.Failure(BAD_POST, "필수정보가 입력되지 않은 참여 인원이 있습니다.");
            }
            int gender = p.get("genderBit").getAsInt();
            if (!fits(data, "reservJoinGenderOp", gender, f.get("genderBit").getAsInt())) {
                throw new StubServer.Failure(gender == 1 ? MALE_ONLY : FEMALE_ONLY, gender == 1 ? "해당 조인방은 남성 골퍼만 참여가능합니다." : "해당 조인방은 여성 골퍼만 참여가능합니다.");
            }
            if (!fits(data, "reservJoinAge", p.get("ageRangeBit").getAsInt(), f.get("ageBit").getAsInt())) {
                throw new StubServer.Failure(BAD_POST, "모집 연령 조건에 맞지 않는 참여 인원이 있습니다.");
            }
            if (!fits(data, "reservJoinStroke", p.get("strokeBit").getAsInt(), f.get("strokeBit").getAsInt())) {
                throw new StubServer.Failure(BAD_POST, "모집 타수 조건에 맞지 않는 참여 인원이 있습니다.");
            }
        }
    }

    private static JsonObject request(StubData data, StubServer.Call call) {
        JsonObject p = post(data, call.required("resSeq"));
        JsonArray friends = call.body.getAsJsonArray("friends");
        checkRequest(data, p, friends);
        JsonObject join = data.seed.getAsJsonObject("join");
        int n = friends.size();
        JsonObject pay = pay(call, join.get("serviceFee").getAsInt() * n);
        pay.addProperty("deposit", join.get("deposit").getAsInt() * n);
        int seq = 1;
        for (JsonElement e : p.getAsJsonArray("members")) seq = Math.max(seq, Integer.parseInt(e.getAsJsonObject().get("seq").getAsString()) + 1);
        JsonArray members = p.getAsJsonArray("members");
        members.add(me(data, "R"));
        JsonObject self = members.get(members.size() - 1).getAsJsonObject();
        self.addProperty("seq", String.valueOf(seq++));
        self.remove("nickName");
        self.remove("userName");
        self.add("pay", pay);
        for (JsonObject f : applicants(friends)) {
            if (f.has("userID") && f.get("userID").getAsString().equals(me(data))) continue;
            JsonObject m = keep(f, String.valueOf(seq++));
            m.addProperty("userID", "");
            m.addProperty("owner", "N");
            m.addProperty("inviteUserID", me(data));
            m.addProperty("inviteOwner", "R");
            members.add(m);
        }
        restate(p);
        return result("참여 정보", p, data);
    }

    /** Takes members off a post: the user's own place (and companions), or, for the recruiter, anyone's. */
    private static JsonObject leave(StubData data, StubServer.Call call) {
        JsonObject p = post(data, call.required("resSeq"));
        JsonObject me = member(p, me(data));
        if (me == null) throw new StubServer.Failure(NO_MEMBER, "회원정보가 없습니다.");
        boolean recruiter = "Y".equals(me.get("owner").getAsString());
        JsonArray members = p.getAsJsonArray("members");
        List<JsonElement> gone = new ArrayList<>();
        for (JsonObject f : applicants(call.body.getAsJsonArray("delFriends"))) {
            for (JsonElement e : members) {
                JsonObject m = e.getAsJsonObject();
                if (!f.has("seq") || !m.get("seq").getAsString().equals(f.get("seq").getAsString())) continue;
                if ("Y".equals(m.get("owner").getAsString())) throw new StubServer.Failure(NOT_RECRUITER, "방장은 참여를 취소할 수 없습니다.");
                if (!recruiter && !m.get("inviteUserID").getAsString().equals(me(data))) throw new StubServer.Failure(NOT_RECRUITER, "본인이 신청한 인원만 취소할 수 있습니다.");
                gone.add(e);
                // a participant who leaves takes the companions brought along
                if ("R".equals(m.get("owner").getAsString())) {
                    for (JsonElement c : members) {
                        if (c.getAsJsonObject().get("inviteUserID").getAsString().equals(m.get("userID").getAsString())) gone.add(c);
                    }
                }
            }
        }
        if (gone.isEmpty()) throw new StubServer.Failure(NO_MEMBER, "회원정보가 없습니다.");
        for (JsonElement e : gone) members.remove(e);
        restate(p);
        return new JsonObject();
    }

    // ---- amounts ----

    /** What a recruiter ("CO") or an applicant ("RE" deposit, "CO" fee) of playerCnt golfers will be asked for. */
    private static JsonObject payInfo(StubData data, StubServer.Call call) {
        JsonObject join = data.seed.getAsJsonObject("join");
        String key = call.required("resSeq");
        if ("Y".equals(call.required("owner"))) booking(data, key); else post(data, key);
        int n = Math.max(1, call.integer("playerCnt", 1));
        boolean deposit = "RE".equals(call.required("paymentType"));
        int each = join.get(deposit ? "deposit" : "serviceFee").getAsInt();
        String what = deposit ? "신청 이행 보증금" : "조인 서비스 이용료";
        JsonObject o = new JsonObject();
        o.addProperty("title", what);
        JsonArray list = new JsonArray();
        list.add(item(what + " (1인)", won(each)));
        list.add(item("인원", n + "명"));
        o.add("contentList", list);
        o.addProperty("resultAmountText", "결제 예정 금액");
        o.addProperty("resultAmountDesc", won(each * n));
        o.addProperty("alertDesc", deposit ? "보증금은 신청 완료 후 신청을 취소할 때 등록된 결제 수단으로 결제됩니다."
                : "Y".equals(call.string("owner")) ? "이용료는 모집이 완료되면 등록된 결제 수단으로 결제됩니다." : "이용료는 참여 신청 시 등록된 결제 수단으로 결제됩니다.");
        JsonObject method = new JsonObject();
        JsonObject card = data.user.getAsJsonObject("membership").getAsJsonObject("card");
        if (card != null) {
            method.addProperty("pgMethodType", "CARD");
            method.add("card", PayPassRoutes.drawn(card, call.header("Host")));
        }
        method.addProperty("payPassYN", data.user.has("payPass") ? "Y" : "N");
        o.add("paymentInfo", method);
        o.add("terms", deposit ? new JsonArray() : join.getAsJsonArray("terms").deepCopy());
        return o;
    }
}
