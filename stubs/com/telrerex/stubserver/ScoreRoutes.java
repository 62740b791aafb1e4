// Stand-in for the app server's score and benefit paths (part of StubServer): the score tab's
// rounds (/v2/score/enter2, ScoreCard out; /v2/score/summary; v2/score/list and list2), a new round
// (v2/score/addround, RoundRequest in), a course's courses and tees (/score/courselist, /score/teelist),
// a round's scorecard (v2/score/getscore, setscore, info, editround; /score/completeround,
// /score/deleteround), its course map and the hole to play next (/score/normevel,
// /score/currentyardage), the
// smart-score link agreement (/v2/score/getsmartscoreagree, /v2/score/setsmartscoreagree/{Y|N}) and
// a smart-score round's link (v2/score/connect, rpSeq in), the
// benefit hub (/v1/benefit/main, BenefitInfo; /etc/grant/benefit/{code} per seeded benefit, and the
// offerwall's /offerwall/tickets), the cash balance and its history (/user/cash, UserCashInfo) and the
// coupon list (v2/myinfo/couponlist, CouponV2), read from the seeded user, and the liability
// insurance offer (/v1/usermembership/kpinsurance/terms, InsuranceBottomInfo) of the seed; the
// cash refund (/v1/user/cash/refundable/ready, WithDrawalInfo; /v1/user/cash/refundable/register
// takes the refundable cash off the balance into a refund request), the cashback page
// (/v1/user/cash/saveinfo, CashBackSaveInfo) and the coupons' use on a booking (/myinfo/couponUse)
// and download of an offered coupon (v2/myinfo/coupondown, and /golfinfo/downcoupon from a course's
// detail; the seed's couponOffers); the courses a coupon is for, by area (/myinfo/couponGolfInfo, CouponGf).
package com.telrerex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class ScoreRoutes {

    private ScoreRoutes() {
    }

    static void register(StubServer server, StubData data) {
        server.route("/v2/score/enter2", call -> scoreEnter(data, call));
        server.route("v2/score/addround", call -> addRound(data, call));
        server.route("/v2/score/summary", call -> summary(data, call));
        server.route("v2/score/list", call -> scoreList(data, call, false));
        server.route("v2/score/list2", call -> scoreList(data, call, true));
        server.route("/score/courselist", call -> courseList(data, call));
        server.route("/score/teelist", call -> teeList(data, call));
        server.route("v2/score/getscore", call -> getScore(data, call));
        server.route("v2/score/setscore", call -> setScore(data, call));
        server.route("v2/score/info", call -> scoreInfo(data, call));
        server.route("/score/completeround", call -> completeRound(data, call));
        server.route("/score/deleteround", call -> {
            data.user.getAsJsonArray("scores").remove(round(data, call));
            return null;
        });
        server.route("v2/score/editround", call -> editRound(data, call));
        server.route("/score/normevel", call -> normevel(data, call));
        server.route("/score/currentyardage", call -> currentYardage(data, call));
        server.page("/score/holeimage", "image/png", call -> holeImage(call));
        server.route("/v2/score/getsmartscoreagree", call -> data.user.getAsJsonObject("smartScore").deepCopy());
        for (String yn : new String[]{"Y", "N"}) {
            server.route("/v2/score/setsmartscoreagree/" + yn, call -> {
                data.user.getAsJsonObject("smartScore").addProperty("agreeYN", yn);
                return null;
            });
        }
        server.route("v2/score/connect", call -> {
            // Links the smart-score round (rpSeq) to the user's smart-score account.
            JsonObject smart = data.user.getAsJsonObject("smartScore");
            if (!smart.has("connected")) smart.add("connected", new JsonArray());
            smart.getAsJsonArray("connected").add(call.required("rpSeq"));
            return null;
        });
        server.route("/v1/benefit/main", call -> benefitMain(data));
        server.route("/offerwall/tickets", call -> offerwallTickets(data, call));
        for (JsonElement e : data.user.getAsJsonArray("kgBenefits")) {
            JsonObject benefit = e.getAsJsonObject();
            server.route("/etc/grant/benefit/" + benefit.get("benefitCheckCode").getAsString(), call -> grantBenefit(data, benefit, call));
        }
        server.route("/user/cash", call -> userCash(data));
        server.route("v2/myinfo/couponlist", call -> couponList(data));
        server.route("/v1/usermembership/kpinsurance/terms", call -> data.seed.getAsJsonObject("insurance").deepCopy());
        server.route("/v1/user/cash/refundable/ready", call -> refundableReady(data, call));
        server.route("/v1/user/cash/refundable/register", call -> refundableRegister(data, call));
        server.route("/v1/user/cash/saveinfo", call -> saveInfo(data));
        server.route("/myinfo/couponUse", call -> couponUse(data, call));
        server.route("/myinfo/couponGolfInfo", call -> couponGolfInfo(data, call));
        server.route("v2/myinfo/coupondown", call -> couponDown(data, call));
        server.route("/golfinfo/downcoupon", call -> couponDown(data, call));
    }

    /** The link to the refund screen (WithDrawalActivity), on the cash and cashback pages. */
    static final String REFUND_LINK = "kakaovxgolf://kakaovxgolf_host?type=withdrawal";
    /** The link to the bank account check (UserCertWebActivity on this server's /userauth/bankaccount page, for the refund screen's result). */
    static final String AUTH_BANK_ACCOUNT_LINK = "kakaovxgolf://kakaovxgolf_host?type=authbankaccount&title=%EA%B3%84%EC%A2%8C%20%EC%9D%B8%EC%A6%9D&url=";

    // ErrorCodes of the app
    static final int FAILED_REFUND_CASH = 514, NOT_EXIST_COUPON = 519, ALREADY_USE_COUPON = 520,
            NOT_ALLOWED_COUPON = 521, ALREADY_DOWN_COUPON = 531;

    /** The user's refund requests (kept on the cash), made on first use. */
    private static JsonArray refunds(StubData data) {
        JsonObject cash = data.user.getAsJsonObject("cash");
        if (!cash.has("refunds")) cash.add("refunds", new JsonArray());
        return cash.getAsJsonArray("refunds");
    }

    /** WithDrawalInfo: the refundable cash, all of it requestable, paid out in three days. */
    private static JsonObject refundableReady(StubData data, StubServer.Call call) {
        long refundable = data.user.getAsJsonObject("cash").get("refundable_cash").getAsLong();
        JsonObject info = new JsonObject();
        info.addProperty("refundableCash", refundable);
        info.addProperty("refundableRequstCash", refundable);
        info.addProperty("refundableRequstCashNote", "The whole refundable cash can be requested.");
        info.addProperty("refundableDate", java.time.LocalDate.now().plusDays(3).format(StubData.DAY));
        info.addProperty("linkAuthBankAccount", AUTH_BANK_ACCOUNT_LINK + java.net.URLEncoder.encode(
                "http://" + call.header("Host") + "/userauth/bankaccount", java.nio.charset.StandardCharsets.UTF_8));
        JsonObject o = new JsonObject();
        JsonArray notes = new JsonArray();
        notes.add("The refund goes to a bank account in your own name.");
        o.add("confirmNoteList", notes);
        o.add("userCashInfo", info);
        JsonObject confirm = new JsonObject();
        confirm.addProperty("title", "Before you request a refund");
        confirm.add("noteList", notes.deepCopy());
        o.add("confirmBottomInfo", confirm);
        JsonObject request = new JsonObject();
        request.addProperty("title", "Refund request");
        o.add("refundRequestBottomInfo", request);
        return o;
    }

    /** Takes cash (at most the refundable cash) off the balance into a refund request to the verified account. */
    private static JsonObject refundableRegister(StubData data, StubServer.Call call) {
        JsonObject cash = data.user.getAsJsonObject("cash");
        long amount = Long.parseLong(call.required("cash"));
        long refundable = cash.get("refundable_cash").getAsLong();
        if (amount <= 0 || amount > refundable) {
            throw new StubServer.Failure(FAILED_REFUND_CASH, "Only " + refundable + " won can be refunded.");
        }
        JsonObject bank = cash.getAsJsonObject("bankAccount");
        if (bank == null || !bank.get("bank_number").getAsString().equals(call.required("bankNumber"))
                || !bank.get("bank_code").getAsString().equals(call.required("bankCode"))) {
            throw new StubServer.Failure(FAILED_REFUND_CASH, "Check the bank account first.");
        }
        JsonArray refunds = refunds(data);
        JsonObject r = new JsonObject();
        r.addProperty("req_seq", refunds.size() + 1);
        r.addProperty("cash", amount);
        r.add("bank_info", bank.deepCopy());
        r.addProperty("status_type", "R");
        r.addProperty("status_type_nm", "Requested");
        r.addProperty("refund_date", call.string("refundableDate"));
        r.addProperty("reg_dt", java.time.LocalDate.now().toString());
        refunds.add(r);
        cash.addProperty("refundable_cash", refundable - amount);
        cash.addProperty("total_cash", cash.get("total_cash").getAsLong() - amount);
        cashEvent(data, "use", "Refund request to " + bank.get("bank_code_nm").getAsString(), -amount);
        return new JsonObject();
    }

    /** CashBackSaveInfo: the refundable cash and the refund requests made. */
    private static JsonObject saveInfo(StubData data) {
        JsonObject cash = data.user.getAsJsonObject("cash");
        JsonObject info = new JsonObject();
        info.add("refundable_cash", cash.get("refundable_cash"));
        info.addProperty("useRefundYN", cash.get("refundable_cash").getAsLong() > 0 ? "Y" : "N");
        info.addProperty("useRefundYNMsgTitle", "No refundable cash");
        info.addProperty("useRefundYNMsg", "There is no refundable cash to withdraw.");
        info.addProperty("linkRefundableCash", REFUND_LINK);
        info.add("infoTextList", new JsonArray());
        JsonObject history = new JsonObject();
        history.add("refund", new JsonArray());
        history.add("saveplan", new JsonArray());
        history.add("refundRequestList", refunds(data).deepCopy());
        JsonObject o = new JsonObject();
        o.add("info", info);
        o.add("saveInfoNow", new JsonObject());
        o.add("saveInfoTotal", new JsonObject());
        o.add("history", history);
        return o;
    }

    private static JsonObject ownCoupon(StubData data, long seq) {
        for (JsonElement e : data.user.getAsJsonArray("coupons")) {
            if (e.getAsJsonObject().get("couponSeq").getAsLong() == seq) return e.getAsJsonObject();
        }
        return null;
    }

    /** Uses an available coupon on a booking to come; a coupon for one course fits only bookings there. */
    private static JsonObject couponUse(StubData data, StubServer.Call call) {
        JsonObject coupon = ownCoupon(data, Long.parseLong(call.required("couponSeq")));
        if (coupon == null) throw new StubServer.Failure(NOT_EXIST_COUPON, "no such coupon");
        if (!"available".equals(coupon.get("couponStatus").getAsString())) {
            throw new StubServer.Failure(ALREADY_USE_COUPON, "The coupon is already used.");
        }
        long resSeq = Long.parseLong(call.required("resSeq"));
        JsonObject booking = data.booking(resSeq);
        if (booking == null || !"I".equals(booking.get("status").getAsString())) throw new StubServer.Failure(StubServer.NO_DATA, "no booking " + resSeq + " to come");
        String golf = coupon.get("golfInfoName").getAsString();
        if (!golf.isEmpty() && !golf.equals(booking.get("golfInfoName").getAsString())) {
            throw new StubServer.Failure(NOT_ALLOWED_COUPON, "The coupon can't be used at this golf course.");
        }
        coupon.addProperty("couponStatus", "used");
        coupon.addProperty("couponStatusCode", "1");
        coupon.addProperty("resSeq", resSeq);
        return new JsonObject();
    }

    /** Adds an offered coupon to the user's coupons, once. */
    /** The offered coupons (Coupon) for a course (golfInfoName, or any course when empty) that the user hasn't downloaded. */
    static JsonArray offers(StubData data, String golfInfoName) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.array("couponOffers")) {
            JsonObject c = e.getAsJsonObject();
            String golf = c.get("golfInfoName").getAsString();
            if ((golf.isEmpty() || golf.equals(golfInfoName)) && ownCoupon(data, c.get("couponSeq").getAsLong()) == null) list.add(c.deepCopy());
        }
        return list;
    }

    private static JsonObject couponDown(StubData data, StubServer.Call call) {
        long seq = Long.parseLong(call.required("couponSeq"));
        if (ownCoupon(data, seq) != null) throw new StubServer.Failure(ALREADY_DOWN_COUPON, "The coupon is already downloaded.");
        for (JsonElement e : data.array("couponOffers")) {
            if (e.getAsJsonObject().get("couponSeq").getAsLong() == seq) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.addProperty("couponStatus", "available");
                c.addProperty("couponStatusCode", "0");
                data.user.getAsJsonArray("coupons").add(c);
                return new JsonObject();
            }
        }
        throw new StubServer.Failure(NOT_EXIST_COUPON, "no coupon offer " + seq);
    }

    /**
     * The user's rounds with status I (being recorded, R among them: a round before its first
     * stroke, whose courses the app lets the user change) or E (completed), newest first, with
     * their owner and course count.
     */
    private static List<JsonObject> rounds(StubData data, String status) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.user.getAsJsonArray("scores")) {
            JsonObject s = e.getAsJsonObject();
            String of = s.get("roundStatus").getAsString();
            if (status.equals(of) || (status.equals("I") && of.equals("R"))) {
                JsonObject r = s.deepCopy();
                r.addProperty("bookDate", StubData.day(s.get("bookDate").getAsString()));
                r.addProperty("courseCnt", s.getAsJsonArray("courses").size());
                r.add("userID", data.user.get("userID"));
                // A round being recorded counts the strokes entered so far.
                r.addProperty("totalScore", total(data, s));
                list.add(r);
            }
        }
        list.sort((a, b) -> (b.get("bookDate").getAsString() + b.get("bookTime").getAsString())
                .compareTo(a.get("bookDate").getAsString() + a.get("bookTime").getAsString()));
        return list;
    }

    /**
     * ScoreCard: the last completed round (null without one) with its holes' pars, strokes over par
     * and putts ("-" where none was entered), the rounds being recorded, up to pageSize completed
     * rounds (score and eRound), their counts, the average of the last roundCnt completed rounds,
     * whether the user is a member (the smart-score entry is for members) and the smart-score
     * agreement.
     */
    private static JsonObject scoreEnter(StubData data, StubServer.Call call) {
        int pageSize = call.integer("pageSize", 20);
        List<JsonObject> rounding = rounds(data, "I");
        List<JsonObject> ended = rounds(data, "E");
        JsonObject o = new JsonObject();
        if (ended.isEmpty()) {
            o.add("lastRound", com.google.gson.JsonNull.INSTANCE);
        } else {
            JsonObject last = ended.get(0).deepCopy();
            JsonObject round = null;
            for (JsonElement e : data.user.getAsJsonArray("scores")) {
                if (e.getAsJsonObject().get("scoreSeq").equals(last.get("scoreSeq"))) round = e.getAsJsonObject();
            }
            JsonArray courses = new JsonArray();
            for (JsonElement c : round.getAsJsonArray("courses")) {
                JsonObject course = courseScores(data, round, c.getAsJsonObject(), false);
                for (JsonElement h : course.getAsJsonArray("scores")) {
                    JsonObject hole = h.getAsJsonObject();
                    if (hole.get("score").getAsString().isEmpty()) hole.addProperty("score", "-");
                    if (hole.get("putting").getAsString().isEmpty()) hole.addProperty("putting", "-");
                }
                courses.add(course);
            }
            JsonObject lastScore = new JsonObject();
            lastScore.add("courses", courses);
            lastScore.addProperty("totalScore", last.get("totalScore").getAsInt());
            last.add("score", lastScore);
            o.add("lastRound", last);
        }
        JsonArray ing = new JsonArray();
        rounding.forEach(ing::add);
        JsonArray end = new JsonArray();
        ended.stream().limit(pageSize).forEach(end::add);
        o.add("rounding", ing);
        o.add("score", end);
        o.add("eRound", end.deepCopy());
        o.addProperty("iCnt", rounding.size());
        o.addProperty("eCnt", ended.size());
        o.add("avgScore", summary(data, call).get("avgScore"));
        o.addProperty("isMembershipUser", String.valueOf("Y".equals(data.user.getAsJsonObject("membership").get("joinYN").getAsString())));
        JsonObject zenvotix = new JsonObject();
        zenvotix.add("agreeYN", data.user.getAsJsonObject("smartScore").get("agreeYN"));
        o.add("zenvotixInfo", zenvotix);
        o.add("banner", new JsonArray());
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
        JsonArray courses = chosen(golf, call.body.get("courses"));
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
        round.addProperty("roundStatus", "R");  // no stroke yet: its courses can still be changed
        round.addProperty("scoreType", "APP");
        round.addProperty("totalScore", "");
        round.add("courses", courses);
        scores.add(round);
        JsonObject o = new JsonObject();
        o.addProperty("scoreSeq", seq + 1);
        return o;
    }

    /** Summary: the average total of the last roundCnt completed rounds (0 without any). */
    private static JsonObject summary(StubData data, StubServer.Call call) {
        int n = call.integer("roundCnt", 5);
        int sum = 0, count = 0;
        for (JsonObject r : rounds(data, "E")) {
            if (count == n) break;
            sum += Integer.parseInt(r.get("totalScore").getAsString());
            count++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("avgScore", count == 0 ? 0 : Math.round((float) sum / count));
        o.addProperty("roundCnt", count);
        return o;
    }

    /**
     * A page of the user's rounds ({list, totalCnt}): status 1 those being recorded, 2 the completed
     * ones, any other status every round; list2 only those at golfInfoSeq (0: at any). Newest
     * first; page counts from 1.
     */
    private static JsonObject scoreList(StubData data, StubServer.Call call, boolean byGolf) {
        int status = call.integer("status", 1);
        int page = Math.max(1, call.integer("page", 1));
        int pageSize = Math.max(1, call.integer("pageSize", 20));
        int golfSeq = call.integer("golfInfoSeq", 0);
        List<JsonObject> all = new ArrayList<>(status == 1 ? new ArrayList<>() : rounds(data, "E"));
        if (status != 2) {
            all.addAll(rounds(data, "I"));
            all.sort((a, b) -> (b.get("bookDate").getAsString() + b.get("bookTime").getAsString())
                    .compareTo(a.get("bookDate").getAsString() + a.get("bookTime").getAsString()));
        }
        if (byGolf && golfSeq != 0) all.removeIf(r -> r.get("golfInfoSeq").getAsInt() != golfSeq);
        JsonArray list = new JsonArray();
        all.stream().skip((long) (page - 1) * pageSize).limit(pageSize).forEach(list::add);
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("totalCnt", all.size());
        return o;
    }

    private static JsonObject golfOf(StubData data, StubServer.Call call) {
        int golfSeq = call.integer("golfInfoSeq", 0);
        JsonObject golf = data.golf(golfSeq);
        if (golf == null) throw new StubServer.Failure(StubServer.NOT_EXIST_GOLFINFO, "no golf course " + golfSeq);
        return golf;
    }

    /** The courses of a golf course: {list: [{seq, courseName}]}. */
    private static JsonObject courseList(StubData data, StubServer.Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement e : golfOf(data, call).getAsJsonArray("courses")) {
            JsonObject c = new JsonObject();
            c.add("seq", e.getAsJsonObject().get("courseSeq"));
            c.add("courseName", e.getAsJsonObject().get("courseName"));
            list.add(c);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    /** The seed's tees ({list: [{teeName, baseTee}]}) for a known golf course. */
    private static JsonObject teeList(StubData data, StubServer.Call call) {
        golfOf(data, call);
        JsonObject o = new JsonObject();
        o.add("list", data.seed.getAsJsonArray("tees").deepCopy());
        return o;
    }

    /** The user's round with the call's scoreSeq. */
    private static JsonObject round(StubData data, StubServer.Call call) {
        int seq = call.integer("scoreSeq", -1);
        for (JsonElement e : data.user.getAsJsonArray("scores")) {
            if (e.getAsJsonObject().get("scoreSeq").getAsInt() == seq) return e.getAsJsonObject();
        }
        throw new StubServer.Failure(StubServer.NO_DATA, "no round " + seq);
    }

    /** The entered hole (lvl, holeNo) of a round, or null. */
    private static JsonObject hole(JsonObject round, int lvl, int holeNo) {
        if (!round.has("holes")) return null;
        for (JsonElement e : round.getAsJsonArray("holes")) {
            JsonObject h = e.getAsJsonObject();
            if (h.get("lvl").getAsInt() == lvl && h.get("holeNo").getAsInt() == holeNo) return h;
        }
        return null;
    }

    /** A hole's length in metres from the round's tee: the seed's (a course's lens), else par x 80 m. */
    private static int length(StubData data, JsonObject round, long courseSeq, int i, int par) {
        String tee = round.has("teeName") ? round.get("teeName").getAsString() : "";
        for (JsonElement k : data.golf(round.get("golfInfoSeq").getAsInt()).getAsJsonArray("courses")) {
            JsonObject c = k.getAsJsonObject();
            if (c.get("courseSeq").getAsLong() == courseSeq && c.has("lens") && c.getAsJsonObject("lens").has(tee)) return c.getAsJsonObject("lens").getAsJsonArray(tee).get(i).getAsInt();
        }
        return par * 80;
    }

    private static JsonArray pars(StubData data, JsonObject round, long courseSeq) {
        for (JsonElement k : data.golf(round.get("golfInfoSeq").getAsInt()).getAsJsonArray("courses")) {
            if (k.getAsJsonObject().get("courseSeq").getAsLong() == courseSeq) return k.getAsJsonObject().getAsJsonArray("pars");
        }
        return new JsonArray();
    }

    /**
     * One course of a round with its holes' pars and the entered scores (strokes over par, as the
     * app enters them; scoreOriginal and the totals in strokes), putts and fairways.
     */
    private static JsonObject courseScores(StubData data, JsonObject round, JsonObject course, boolean detail) {
        int lvl = course.get("lvl").getAsInt();
        JsonArray pars = pars(data, round, course.get("courseSeq").getAsLong());
        JsonArray scores = new JsonArray();
        int total = 0, base = 0, putts = 0;
        for (int i = 0; i < pars.size(); i++) {
            int par = pars.get(i).getAsInt();
            JsonObject h = hole(round, lvl, i + 1);
            JsonObject s = new JsonObject();
            s.addProperty("holeNo", i + 1);
            String overPar = h != null && h.has("score") ? h.get("score").getAsString() : null;
            String strokes = overPar == null ? null : String.valueOf(par + Integer.parseInt(overPar));
            String putting = h != null && h.has("putting") ? h.get("putting").getAsString() : null;
            String fairway = h != null && h.has("fairway") ? h.get("fairway").getAsString() : null;
            if (detail) {
                s.addProperty("baseScore", par);
                s.addProperty("score", overPar == null ? "-" : overPar);
                s.addProperty("scoreOriginal", strokes == null ? "-" : strokes);
                s.addProperty("putting", putting == null ? "-" : putting);
                s.addProperty("fairway", fairway == null ? "-" : fairway);
            } else {
                s.addProperty("par", String.valueOf(par));
                s.addProperty("lvl", String.valueOf(lvl));
                s.addProperty("score", overPar == null ? "" : overPar);
                s.addProperty("putting", putting == null ? "" : putting);
                s.addProperty("fairway", fairway == null ? "" : fairway);
                s.addProperty("distance", String.valueOf(length(data, round, course.get("courseSeq").getAsLong(), i, par)));
                s.addProperty("hdcp", String.valueOf(i + 1));  // as the course map's HDCP
            }
            if (strokes != null) total += Integer.parseInt(strokes);
            if (putting != null) putts += Integer.parseInt(putting);
            base += par;
            scores.add(s);
        }
        JsonObject c = new JsonObject();
        c.add("courseName", course.get("courseName"));
        c.add("courseSeq", course.get("courseSeq"));
        c.add("roundSeq", round.get("scoreSeq"));
        c.addProperty("lvl", lvl);
        c.add("scoreType", round.get("scoreType"));
        c.add("scores", scores);
        c.addProperty("holeCnt", pars.size());
        c.addProperty("totalCourseScore", total);
        c.addProperty("totalCourseBaseScore", base);
        c.addProperty("totalCoursePutting", putts);
        if (detail) c.addProperty("holeNoLvl", lvl);
        return c;
    }

    /** The strokes entered in a round (each hole's par plus its score over par), or its recorded total when no hole was entered. */
    private static String total(StubData data, JsonObject round) {
        if (!round.has("holes") || round.getAsJsonArray("holes").size() == 0) return round.get("totalScore").getAsString();
        int total = 0;
        for (JsonElement e : round.getAsJsonArray("holes")) {
            JsonObject h = e.getAsJsonObject();
            if (!h.has("score")) continue;
            JsonArray pars = pars(data, round, courseSeqOfLvl(round, h.get("lvl").getAsInt()));
            total += pars.get(h.get("holeNo").getAsInt() - 1).getAsInt() + h.get("score").getAsInt();
        }
        return String.valueOf(total);
    }

    /** GetScores of a round: {info: {bookDate, bookTime, golfInfoName, teeName, rounds: [the user's round]}}. */
    private static JsonObject getScore(StubData data, StubServer.Call call) {
        JsonObject round = round(data, call);
        JsonObject item = new JsonObject();
        item.addProperty("bookDate", StubData.day(round.get("bookDate").getAsString()));
        item.add("bookTime", round.get("bookTime"));
        item.add("scoreSeq", round.get("scoreSeq"));
        JsonArray courses = new JsonArray();
        int base = 0, putts = 0, total = 0;
        for (JsonElement c : round.getAsJsonArray("courses")) {
            JsonObject course = courseScores(data, round, c.getAsJsonObject(), false);
            // The round's par so far: the pars of the holes entered.
            for (JsonElement h : course.getAsJsonArray("scores")) {
                if (!h.getAsJsonObject().get("score").getAsString().isEmpty()) base += h.getAsJsonObject().get("par").getAsInt();
            }
            putts += course.get("totalCoursePutting").getAsInt();
            total += course.get("totalCourseScore").getAsInt();
            courses.add(course);
        }
        item.add("courses", courses);
        item.addProperty("totalBaseScore", base);
        item.addProperty("totalPutting", putts);
        item.addProperty("totalScore", total);
        JsonObject info = new JsonObject();
        info.add("bookDate", item.get("bookDate"));
        info.add("bookTime", round.get("bookTime"));
        info.addProperty("fileURL", "");
        info.add("golfInfoName", round.get("golfInfoName"));
        info.addProperty("teeName", round.has("teeName") ? round.get("teeName").getAsString() : "");
        info.addProperty("roundStampType", 0);
        JsonArray rounds = new JsonArray();
        rounds.add(item);
        info.add("rounds", rounds);
        JsonObject o = new JsonObject();
        o.add("info", info);
        return o;
    }

    /** Keeps the score (strokes over par), putts and fairway of one hole (lvl, holeNo) of a round. */
    private static JsonObject setScore(StubData data, StubServer.Call call) {
        JsonObject round = round(data, call);
        int lvl = call.integer("lvl", 0);
        int holeNo = call.integer("holeNo", 0);
        if (pars(data, round, courseSeqOfLvl(round, lvl)).size() < holeNo || holeNo < 1) {
            throw new StubServer.Failure(StubServer.SERVER_ERROR, "no hole " + lvl + "/" + holeNo, 400);
        }
        JsonObject h = hole(round, lvl, holeNo);
        if (round.get("roundStatus").getAsString().equals("R")) round.addProperty("roundStatus", "I");
        if (h == null) {
            if (!round.has("holes")) round.add("holes", new JsonArray());
            h = new JsonObject();
            h.addProperty("lvl", lvl);
            h.addProperty("holeNo", holeNo);
            round.getAsJsonArray("holes").add(h);
        }
        for (String f : new String[]{"score", "putting", "fairway"}) {
            if (call.string(f) != null) h.addProperty(f, call.string(f));
        }
        return null;
    }

    /**
     * The golf course's courses that a round's request names (RoundRequest's courses, each with its lvl), stored by level,
     * first half first, whatever order they were sent in (an edit of the first half alone sends the second half first).
     */
    private static JsonArray chosen(JsonObject golf, JsonElement given) {
        List<JsonObject> chosen = new ArrayList<>();
        if (given != null && given.isJsonArray()) {
            for (JsonElement c : given.getAsJsonArray()) {
                long seq = c.getAsJsonObject().get("courseSeq").getAsLong();
                for (JsonElement k : golf.getAsJsonArray("courses")) {
                    if (k.getAsJsonObject().get("courseSeq").getAsLong() == seq) {
                        JsonObject course = new JsonObject();
                        course.addProperty("courseSeq", seq);
                        course.add("courseName", k.getAsJsonObject().get("courseName"));
                        course.add("lvl", c.getAsJsonObject().get("lvl"));
                        chosen.add(course);
                    }
                }
            }
        }
        chosen.sort(Comparator.comparingInt(c -> c.get("lvl").getAsInt()));
        JsonArray courses = new JsonArray();
        chosen.forEach(courses::add);
        return courses;
    }

    private static long courseSeqOfLvl(JsonObject round, int lvl) {
        for (JsonElement c : round.getAsJsonArray("courses")) {
            if (c.getAsJsonObject().get("lvl").getAsInt() == lvl) return c.getAsJsonObject().get("courseSeq").getAsLong();
        }
        throw new StubServer.Failure(StubServer.SERVER_ERROR, "no course at lvl " + lvl, 400);
    }

    /** ScoreInfo and the scorecard of a round ({info, score: {rounds: [{courses, players}]}}), the user as its one player. */
    private static JsonObject scoreInfo(StubData data, StubServer.Call call) {
        JsonObject round = round(data, call);
        JsonArray courses = new JsonArray();
        int base = 0;
        for (JsonElement c : round.getAsJsonArray("courses")) {
            JsonObject course = courseScores(data, round, c.getAsJsonObject(), true);
            base += course.get("totalCourseBaseScore").getAsInt();
            courses.add(course);
        }
        String total = total(data, round);
        JsonObject player = new JsonObject();
        player.addProperty("totalBaseScore", base);
        player.addProperty("totalScore", total.isEmpty() ? "-" : total);
        player.add("courses", courses.deepCopy());
        player.add("userName", data.user.getAsJsonObject("profile").get("nickName"));
        player.addProperty("sort", 1);
        player.addProperty("gfImageUrl", "");
        JsonArray players = new JsonArray();
        players.add(player);
        JsonObject detail = new JsonObject();
        detail.add("courses", courses);
        detail.add("players", players);
        JsonArray rounds = new JsonArray();
        rounds.add(detail);
        JsonObject score = new JsonObject();
        score.add("rounds", rounds);
        JsonObject info = new JsonObject();
        info.addProperty("bookDate", StubData.day(round.get("bookDate").getAsString()));
        info.add("bookTime", round.get("bookTime"));
        info.addProperty("fileURL", "");
        info.addProperty("baseScore", String.valueOf(base));
        info.addProperty("totalScore", total);
        info.add("golfInfoName", round.get("golfInfoName"));
        info.addProperty("teeName", round.has("teeName") ? round.get("teeName").getAsString() : "");
        info.addProperty("roundStampType", 0);
        info.add("scoreType", round.get("scoreType"));
        info.add("roundStatus", round.get("roundStatus"));
        JsonObject o = new JsonObject();
        o.add("info", info);
        o.add("score", score);
        o.add("banner", new JsonArray());
        return o;
    }

    /** Ends a round being recorded: status E with the total of its entered strokes. */
    private static JsonObject completeRound(StubData data, StubServer.Call call) {
        JsonObject round = round(data, call);
        if (!round.has("holes") || round.getAsJsonArray("holes").size() == 0) {
            throw new StubServer.Failure(StubServer.SERVER_ERROR, "no score entered in round " + round.get("scoreSeq"), 400);
        }
        round.addProperty("totalScore", total(data, round));
        round.addProperty("roundStatus", "E");
        return null;
    }

    /** Changes a round's date, time, name, tee and courses (RoundRequest in). */
    private static JsonObject editRound(StubData data, StubServer.Call call) {
        JsonObject round = round(data, call);
        if (call.string("bookDate") != null) round.addProperty("bookDate", StubData.day(call.string("bookDate")));
        if (call.string("bookTime") != null) round.addProperty("bookTime", call.string("bookTime").replace(":", ""));
        if (call.string("roundName") != null) round.addProperty("roundName", call.string("roundName"));
        if (call.string("teeName") != null && !call.string("teeName").isEmpty()) round.addProperty("teeName", call.string("teeName"));
        JsonElement given = call.body.get("courses");
        if (given != null && given.isJsonArray() && given.getAsJsonArray().size() > 0) {
            JsonArray courses = chosen(data.golf(round.get("golfInfoSeq").getAsInt()), given);
            if (courses.size() == 0) throw new StubServer.Failure(StubServer.SERVER_ERROR, "no course of the round chosen", 400);
            round.add("courses", courses);
        }
        return null;
    }

    /** The hole to play next in a round: the first of its courses' holes without strokes, else the last. */
    private static JsonObject current(StubData data, JsonObject round) {
        JsonObject current = new JsonObject();
        for (JsonElement c : round.getAsJsonArray("courses")) {
            JsonObject course = c.getAsJsonObject();
            int lvl = course.get("lvl").getAsInt();
            int holes = pars(data, round, course.get("courseSeq").getAsLong()).size();
            for (int n = 1; n <= holes; n++) {
                current.add("courseSeq", course.get("courseSeq"));
                current.addProperty("holeNo", n);
                current.addProperty("lvl", lvl);
                JsonObject h = hole(round, lvl, n);
                if (h == null || !h.has("score")) return current;
            }
        }
        return current;
    }

    /**
     * NormevelInfo of a round: each hole of its courses laid out from the golf course's position
     * (tees at the start of the hole, the green the hole's length east of them, a middle spot between),
     * with a plain picture of the hole and of its green (/score/holeimage) and their corners, and
     * the hole to play next as current.
     */
    private static JsonObject normevel(StubData data, StubServer.Call call) {
        JsonObject round = round(data, call);
        JsonObject golf = data.golf(round.get("golfInfoSeq").getAsInt());
        double lat0 = golf.get("latitude").getAsDouble();
        double lon0 = golf.get("longitude").getAsDouble();
        double eastPerMetre = 1 / (111320 * Math.cos(Math.toRadians(lat0)));
        String pictures = "http://" + call.header("Host") + "/score/holeimage";
        JsonArray courses = new JsonArray();
        JsonArray holes = new JsonArray();
        int ci = 0;
        for (JsonElement c : round.getAsJsonArray("courses")) {
            JsonObject course = c.getAsJsonObject();
            long courseSeq = course.get("courseSeq").getAsLong();
            int lvl = course.get("lvl").getAsInt();
            JsonArray pars = pars(data, round, courseSeq);
            JsonObject k = new JsonObject();
            k.add("golfInfoName", golf.get("golfInfoName"));
            k.add("courseName", course.get("courseName"));
            k.addProperty("lvl", lvl);
            k.addProperty("courseSeq", courseSeq);
            k.addProperty("holeCnt", pars.size());
            courses.add(k);
            for (int i = 0; i < pars.size(); i++) {
                int par = pars.get(i).getAsInt();
                int holeNo = i + 1;
                double lat = lat0 + (ci * 10 + i) * 0.0009;
                double teeLon = lon0;
                int length = length(data, round, courseSeq, i, par);
                double greenLon = lon0 + length * eastPerMetre;
                JsonObject h = new JsonObject();
                h.add("courseName", course.get("courseName"));
                h.addProperty("parCnt", par);
                // the hole's picture spans its tees and green with 20 m around them
                double west = teeLon - 20 * eastPerMetre, east = greenLon + 20 * eastPerMetre;
                h.addProperty("holeImgUrl", picture(pictures, "hole", lat - 0.0003, west, lat + 0.0003, east));
                h.addProperty("courseSeq", courseSeq);
                h.addProperty("holeNo", holeNo);
                h.addProperty("HDCP", holeNo);
                JsonArray tees = new JsonArray();
                JsonObject tee = new JsonObject();
                tee.addProperty("teeColor", "#FFFFFF");
                tee.addProperty("distance", length);
                tee.addProperty("holeNo", holeNo);
                tee.addProperty("latitude", lat);
                tee.addProperty("longitude", teeLon);
                tee.addProperty("courseSeq", courseSeq);
                tee.addProperty("teeName", round.has("teeName") ? round.get("teeName").getAsString() : "White");
                tee.addProperty("meterYard", "M");
                tee.addProperty("distToMe", 0);
                tees.add(tee);
                h.add("tees", tees);
                JsonArray spots = new JsonArray();
                double[][] at = {{(teeLon + greenLon) / 2, 1}, {greenLon, 2}};
                for (double[] p : at) {
                    JsonObject spot = new JsonObject();
                    spot.addProperty("lvl", lvl);
                    spot.addProperty("holeNo", holeNo);
                    spot.addProperty("latitude", lat);
                    spot.addProperty("longitude", p[0]);
                    spot.addProperty("spotType", (int) p[1]);
                    spot.addProperty("courseSeq", courseSeq);
                    spots.add(spot);
                }
                h.add("spots", spots);
                JsonArray locs = new JsonArray();
                JsonObject loc = new JsonObject();
                loc.addProperty("lvl", lvl);
                loc.addProperty("holeNo", holeNo);
                loc.addProperty("latitude", lat);
                loc.addProperty("longitude", teeLon);
                loc.addProperty("courseSeq", courseSeq);
                loc.addProperty("type", "T");
                locs.add(loc);
                h.add("locs", locs);
                h.addProperty("imageLoc", corners(lat - 0.0003, west, lat + 0.0003, east));
                h.addProperty("greenImageUrl", picture(pictures, "green", lat - 0.0002, greenLon - 0.0002, lat + 0.0002, greenLon + 0.0002));
                h.addProperty("greenImageLoc", corners(lat - 0.0002, greenLon - 0.0002, lat + 0.0002, greenLon + 0.0002));
                h.addProperty("uiFirstCourse", ci == 0);
                h.addProperty("uiholeNow", false);
                holes.add(h);
            }
            ci++;
        }
        JsonObject current = current(data, round);
        JsonObject info = new JsonObject();
        info.addProperty("result", "Y");
        info.addProperty("resultMsg", "");
        info.add("courses", courses);
        info.add("current", current);
        info.add("honeNo", current.get("holeNo"));
        info.addProperty("caddySeq", 0);
        info.add("courseSeq", current.get("courseSeq"));
        info.add("golfInfoName", golf.get("golfInfoName"));
        info.add("golfInfoSeq", golf.get("seq"));
        info.add("holes", holes);
        info.add("holeVpager", holes.get(0));
        JsonObject o = new JsonObject();
        o.add("info", info);
        return o;
    }

    /**
     * The address of a plain picture of a box, north up and east to the right as the map reads its
     * corners: 800 pixels wide for a hole, 400 for a green, and as high as the box's north-south
     * length keeps it to scale.
     */
    private static String picture(String at, String kind, double south, double west, double north, double east) {
        double high = (north - south) / ((east - west) * Math.cos(Math.toRadians((north + south) / 2)));
        int width = "hole".equals(kind) ? 800 : 400;
        return at + "?kind=" + kind + "&w=" + width + "&h=" + Math.max(1, Math.round(width * high));
    }

    /** A hole's picture: plain fairway green, a green's a lighter green (the seed stores no pictures). */
    private static byte[] holeImage(StubServer.Call call) {
        int w = call.integer("w", 800), h = call.integer("h", 800);
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor("green".equals(call.string("kind")) ? new java.awt.Color(0x7c, 0xc5, 0x76) : new java.awt.Color(0x3a, 0x8d, 0x3f));
        g.fillRect(0, 0, w, h);
        g.dispose();
        return StartRoutes.png(image);
    }

    /** The four corners of a hole image as the JSON text of ImageLoc (latitude, longitude, index). */
    private static String corners(double south, double west, double north, double east) {
        JsonArray a = new JsonArray();
        double[][] p = {{north, west}, {north, east}, {south, east}, {south, west}};
        for (int i = 0; i < p.length; i++) {
            JsonObject l = new JsonObject();
            l.addProperty("latitude", p[i][0]);
            l.addProperty("longitude", p[i][1]);
            l.addProperty("index", i);
            a.add(l);
        }
        return a.toString();
    }

    /** CurrentNormevel: the hole to play next in the round (the app sends only the round's scoreSeq). */
    private static JsonObject currentYardage(StubData data, StubServer.Call call) {
        JsonObject info = new JsonObject();
        info.addProperty("result", "Y");
        info.add("current", current(data, round(data, call)));
        JsonObject o = new JsonObject();
        o.add("info", info);
        return o;
    }

    private static int availableCoupons(StubData data) {
        int n = 0;
        for (JsonElement e : data.user.getAsJsonArray("coupons")) {
            if ("available".equals(e.getAsJsonObject().get("couponStatus").getAsString())) n++;
        }
        return n;
    }

    /** BenefitInfo: membership, usable coupons, cash and the benefits to take (kgBenefits) of the user; no direct benefit link. */
    private static JsonObject benefitMain(StubData data) {
        JsonObject cash = data.user.getAsJsonObject("cash");
        JsonObject o = new JsonObject();
        JsonObject membership = new JsonObject();
        membership.add("joinYN", data.user.getAsJsonObject("membership").get("joinYN"));
        if ("Y".equals(membership.get("joinYN").getAsString())) {
            JsonObject member = new JsonObject();
            member.add("nickName", data.user.getAsJsonObject("profile").get("nickName"));
            membership.add("memberShipDataInfo", member);
        }
        o.add("userMemberShipInfo", membership);
        o.addProperty("couponCnt", availableCoupons(data));
        JsonObject cashInfo = new JsonObject();
        cashInfo.add("totalCash", cash.get("total_cash"));
        cashInfo.addProperty("curMonthSaveCash", 0);
        o.add("cashInfo", cashInfo);
        JsonArray list = new JsonArray();
        for (JsonElement e : data.user.getAsJsonArray("kgBenefits")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            // KgBenefitItem.useStatus: 0 once taken (completed), 1 while it can be taken.
            item.addProperty("useStatus", item.remove("granted").getAsBoolean() ? 0 : 1);
            item.remove("cash");
            item.remove("moveBtn");
            list.add(item);
        }
        JsonObject kg = new JsonObject();
        kg.addProperty("status", list.size() > 0);
        kg.add("list", list);
        o.add("kgBenefitInfo", kg);
        return o;
    }

    /** CallBackCodeInfo: a benefit's cash is added to the user's cash the first time only; the cash popup's button is the benefit's moveBtn. */
    private static JsonObject grantBenefit(StubData data, JsonObject benefit, StubServer.Call call) {
        boolean granting = !benefit.get("granted").getAsBoolean();
        int amount = benefit.get("cash").getAsInt();
        if (granting) {
            JsonObject cash = data.user.getAsJsonObject("cash");
            cash.addProperty("total_cash", cash.get("total_cash").getAsLong() + amount);
            benefit.addProperty("granted", true);
            cashEvent(data, "save", benefit.get("benefitName").getAsString(), amount);
        }
        JsonObject o = new JsonObject();
        o.add("isMembershipUser", data.user.getAsJsonObject("membership").get("joinYN"));
        o.add("benefitCheckCode", benefit.get("benefitCheckCode"));
        o.addProperty("isCashGranted", granting);
        o.addProperty("cashText1", granting ? String.format("%,d cash", amount) : "");
        o.addProperty("cashText2", granting ? "added to your cash" : "");
        // MoveBtn: the popup's one button, its words and the link it follows (the seed's: the user's cash page)
        o.add("moveBtn", benefit.get("moveBtn"));
        o.addProperty("entrypoint", call.string("entrypoint"));
        return o;
    }

    /** OfferwallTicket: the seed's offerwall tickets (each for a range of reward points) for the local user. */
    private static JsonObject offerwallTickets(StubData data, StubServer.Call call) {
        if (!data.user.get("userID").getAsString().equals(call.required("userId"))) {
            throw new StubServer.Failure(StubServer.VX_API_CODE_1000, "no such user");
        }
        JsonObject o = new JsonObject();
        o.add("tickets", data.array("offerwallTickets").deepCopy());
        return o;
    }

    /** The cash page's filters (TypeInfo code, name): all, then the history rows of one type (CashHistory.type). */
    private static final String[][] CASH_FILTERS = {{"all", "전체"}, {"save", "적립"}, {"use", "사용"}};

    /** Keeps an event on the user's cash history (the seed's and those since; the oldest first): its type, what it was and the cash, signed. */
    private static void cashEvent(StubData data, String type, String info, long amount) {
        JsonObject e = new JsonObject();
        e.addProperty("save_use_dt", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        e.addProperty("type", type);
        e.addProperty("info", info);
        e.addProperty("cash", amount);
        data.user.getAsJsonObject("cash").getAsJsonArray("history").add(e);
    }

    /** UserCashInfo: the user's cash, its history (the newest first, each row named by its type's filter) and the filters. */
    private static JsonObject userCash(StubData data) {
        JsonObject cash = data.user.getAsJsonObject("cash").deepCopy();
        cash.addProperty("expire_due_dt", StubData.day(cash.get("expire_due_dt").getAsString()));
        // 사용 가능 캐시 (usage_cash) is the balance My info and the benefits tab show, granted and refunded cash included
        cash.add("usage_cash", cash.get("total_cash"));
        JsonArray events = cash.getAsJsonArray("history"), history = new JsonArray(), filters = new JsonArray();
        for (int i = events.size() - 1; i >= 0; i--) {
            JsonObject row = events.get(i).getAsJsonObject();
            // a seeded event has its day only (yyyy-MM-dd)
            if (row.get("save_use_dt").getAsString().length() == 10) row.addProperty("save_use_dt", row.get("save_use_dt").getAsString() + " 00:00:00");
            for (String[] f : CASH_FILTERS) if (f[0].equals(row.get("type").getAsString())) row.addProperty("type_name", f[1]);
            history.add(row);
        }
        cash.add("history", history);
        for (String[] f : CASH_FILTERS) {
            JsonObject filter = new JsonObject();
            filter.addProperty("code", f[0]);
            filter.addProperty("name", f[1]);
            filters.add(filter);
        }
        JsonObject o = new JsonObject();
        o.add("memberShipYN", data.user.getAsJsonObject("membership").get("joinYN"));
        o.addProperty("topInfoButtomUrl", REFUND_LINK);
        o.add("searchFilter", filters);
        o.add("data", cash);
        return o;
    }

    /**
     * CouponV2: the user's coupons, the offers not yet downloaded and the bookings to come that a coupon can be used on.
     * A coupon shows its days to expiry (dailyDay, D-n) and can be used (couponUse Y, status 사용하기) while it is
     * available and one of those bookings is at its course (or it is for any course).
     */
    /** CouponGf rows: the courses the user's coupon is good at (every course for one of any course), by area. */
    private static JsonObject couponGolfInfo(StubData data, StubServer.Call call) {
        long seq = Long.parseLong(call.required("couponSeq"));
        JsonObject coupon = ownCoupon(data, seq);
        // an offered coupon's card links its courses too
        for (JsonElement e : data.array("couponOffers")) if (coupon == null && e.getAsJsonObject().get("couponSeq").getAsLong() == seq) coupon = e.getAsJsonObject();
        if (coupon == null) throw new StubServer.Failure(StubServer.NO_DATA, "no such coupon");
        String only = coupon.get("golfInfoName").getAsString();
        java.util.Map<String, JsonArray> byArea = new java.util.TreeMap<>();
        for (JsonElement e : data.array("golfInfos")) {
            JsonObject g = e.getAsJsonObject();
            if (!only.isEmpty() && !only.equals(g.get("golfInfoName").getAsString())) continue;
            byArea.computeIfAbsent(g.get("area1").getAsString(), a -> new JsonArray()).add(g.get("golfInfoName"));
        }
        JsonArray list = new JsonArray();
        byArea.forEach((area, names) -> {
            JsonObject row = new JsonObject();
            row.addProperty("area", area);
            row.add("golfInfoName", names);
            list.add(row);
        });
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    private static JsonObject couponList(StubData data) {
        JsonArray bookings = new JsonArray();
        for (JsonElement e : data.user.getAsJsonArray("bookings")) {
            JsonObject b = e.getAsJsonObject();
            if (!"I".equals(b.get("status").getAsString())) continue;
            JsonObject r = new JsonObject();
            r.add("resSeq", b.get("resSeq"));
            r.add("resTimeSeq", b.has("resTimeSeq") ? b.get("resTimeSeq") : b.get("resSeq"));
            r.add("golfInfoName", b.get("golfInfoName"));
            bookings.add(r);
        }
        JsonArray mine = new JsonArray();
        java.time.LocalDate today = java.time.LocalDate.now();
        for (JsonElement e : data.user.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            String end = StubData.day(c.get("eDate").getAsString());
            c.addProperty("couponDate", end);
            c.addProperty("dailyDay", -java.time.temporal.ChronoUnit.DAYS.between(today, java.time.LocalDate.parse(end, StubData.DAY)));
            boolean fits = false;
            for (JsonElement b : bookings) {
                String golf = c.get("golfInfoName").getAsString();
                fits |= golf.isEmpty() || golf.equals(b.getAsJsonObject().get("golfInfoName").getAsString());
            }
            // the card names a coupon for any course 전체골프장 (its link lists the courses), another by its course's seq
            if (c.get("golfInfoName").getAsString().isEmpty()) c.addProperty("golfInfoName", "전체골프장");
            for (JsonElement g : data.array("golfInfos")) {
                if (g.getAsJsonObject().get("golfInfoName").equals(c.get("golfInfoName"))) c.add("golfInfoSeq", g.getAsJsonObject().get("seq"));
            }
            boolean available = "available".equals(c.get("couponStatus").getAsString());
            c.addProperty("couponUse", available && fits ? "Y" : "N");
            c.addProperty("couponStatus", available ? (fits ? "사용하기" : "사용가능") : "사용완료");
            mine.add(c);
        }
        JsonArray offers = new JsonArray();
        for (JsonElement e : data.array("couponOffers")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            if (ownCoupon(data, c.get("couponSeq").getAsLong()) != null) continue;
            c.addProperty("couponDate", StubData.day(c.get("eDate").getAsString()));
            if (c.get("golfInfoName").getAsString().isEmpty()) c.addProperty("golfInfoName", "전체골프장");
            offers.add(c);
        }
        JsonObject o = new JsonObject();
        o.add("mylist", mine);
        o.add("recomlist", offers);
        o.add("reservationlist", bookings);
        return o;
    }
}
