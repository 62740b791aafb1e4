// Stand-in for the app server's matching paths (part of StubServer): the tee times that managers
// offer, as a golfer sees them (/v1/match/user/managertime/{search,impend/summary,request,accuse}),
// the golfer's requests for them (/v1/match/userplan/request/*, the My booking tab's lists), the
// golfer's auto-matching plans (/v1/match/userplan/{list,regist/check,regist/payinfo,regist,modify,
// delete,alarm/update,manage/info,matchtime/search,matchtime/info}), the second push setting of
// matching and the text filter (/etc/chktextfilter, the seed's "bannedWords"). Tee times are the
// seed's "managerTimes" (status 0 open, 1 closed, 2 on hold, 3 deleted), plans the user's "userPlans". A plan
// is paid through AutoPay: no payment provider stands behind this server, so a plan is made only
// where it costs nothing (for a member, whose membership a test's own call has set); otherwise
// regist answers FAILD_REQUEST_PAYMENT and nothing is made.
package com.telrerex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

final class MatchRoutes {

    /** The app's FAILED_FILTER_TEXT. */
    static final int FAILED_FILTER_TEXT = 535;

    private MatchRoutes() {
    }

    static void register(StubServer server, StubData data) {
        // seeded days are relative ("+3", resolved to yyyy-MM-dd): kept as yyyyMMdd like the app sends them
        // and times of day as yyyyMMddHHmm, as the manager's screens read regDate and editDate
        for (JsonObject t : times(data)) {
            t.addProperty("bookDate", StubData.day(t.get("bookDate").getAsString()));
            t.addProperty("regDate", stamp());
            t.addProperty("editDate", stamp());
            for (JsonElement r : t.getAsJsonArray("requests")) {
                r.getAsJsonObject().addProperty("regDate", StubData.day(r.getAsJsonObject().get("regDate").getAsString()) + "0900");
            }
        }
        for (JsonElement p : data.array("otherPlans")) {
            for (JsonElement d : p.getAsJsonObject().getAsJsonArray("bookDateList")) {
                d.getAsJsonObject().addProperty("bookDate", StubData.day(d.getAsJsonObject().get("bookDate").getAsString()));
            }
        }
        server.route("/etc/chktextfilter", call -> {
            filterText(data, call.string("text"));
            return new JsonObject();
        });
        server.route("/v1/match/user/push/req/secondupdate", call -> {
            JsonObject push = data.user.getAsJsonObject("push");
            for (String k : new String[]{"pushYN", "marketingYN", "receiveYN", "infoAlarms"}) {
                if (call.string(k) != null) push.addProperty(k, call.string(k));
            }
            return new JsonObject();
        });

        server.route("/v1/match/user/managertime/search", call -> search(data, call));
        server.route("/v1/match/user/managertime/impend/summary", call -> impendSummary(data, call.integer("filterType", 0)));
        server.route("/v1/match/user/managertime/request", call -> {
            JsonObject t = time(data, call.integer("seq", 0));
            if (t.get("status").getAsInt() != 0) throw new StubServer.Failure(PaymentRoutes.NOT_EXIST_BOOK_TIME, "the tee time is closed");
            JsonObject mine = ManagerRoutes.account(data);
            if (mine != null && mine.get("managerID").getAsLong() == t.get("managerID").getAsLong()) {
                throw new StubServer.Failure(StubServer.SERVER_ERROR, "one's own tee time");
            }
            for (JsonElement e : t.getAsJsonArray("requests")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("userID").getAsLong() == userID(data) && !"C".equals(r.get("status").getAsString())) {
                    throw new StubServer.Failure(StubServer.SERVER_ERROR, "already requested");
                }
            }
            JsonObject profile = data.user.getAsJsonObject("profile");
            JsonObject r = new JsonObject();
            r.addProperty("reqJoinSeq", nextSeq(data));
            r.addProperty("userID", userID(data));
            r.add("userName", profile.get("userName"));
            r.add("userContact", profile.get("userContact"));
            r.addProperty("status", "W");
            r.addProperty("regDate", stamp());
            if (call.string("mupbSeq") != null) r.addProperty("mupbSeq", call.integer("mupbSeq", 0));
            t.getAsJsonArray("requests").add(r);
            return new JsonObject();
        });
        server.route("/v1/match/user/managertime/accuse", call -> {
            JsonObject t = time(data, call.integer("seq", 0));
            if (!t.has("accusations")) t.add("accusations", new JsonArray());
            JsonObject a = new JsonObject();
            a.addProperty("userID", userID(data));
            a.addProperty("accuseType", call.integer("accuseType", 0));
            t.getAsJsonArray("accusations").add(a);
            return new JsonObject();
        });

        server.route("/v1/match/userplan/request/list", call -> requestList(data, null));
        server.route("/v1/match/userplan/request/cancel/list", call -> requestList(data, "C"));
        server.route("/v1/match/userplan/request/complate/list", call -> requestList(data, "E"));
        server.route("/v1/match/userplan/request/info", call -> {
            JsonObject[] found = myRequest(data, call.integer("mutSeq", 0));
            return requestRow(data, found[0], found[1]);
        });
        server.route("/v1/match/userplan/request/reservation/call", call -> {
            JsonObject[] found = myRequest(data, call.integer("mutSeq", 0));
            if (!"W".equals(found[1].get("status").getAsString())) throw new StubServer.Failure(StubServer.SERVER_ERROR, "not waiting");
            found[1].addProperty("status", "WR");
            return new JsonObject();
        });
        server.route("/v1/match/userplan/request/list/delete", call -> {
            myRequest(data, call.integer("mutSeq", 0))[1].addProperty("hiddenYN", "Y");
            return new JsonObject();
        });

        server.route("/v1/match/userplan/list", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : plans(data)) list.add(planInfo(data, e.getAsJsonObject()));
            JsonObject o = new JsonObject();
            o.add("userPlanList", list);
            o.addProperty("regAvailableYn", plans(data).size() < maxPlans(data) ? "Y" : "N");
            o.add("guideInfoUrl", data.seed.getAsJsonObject("matchGuide").get("guideInfoUrl"));
            o.addProperty("isBizBoardShown", false);
            return o;
        });
        server.route("/v1/match/userplan/regist/check", call -> {
            if (plans(data).size() >= maxPlans(data)) throw new StubServer.Failure(StubServer.SERVER_ERROR, "no more plans");
            JsonObject guide = data.seed.getAsJsonObject("matchGuide");
            JsonObject o = new JsonObject();
            o.add("guideInfoUrl", guide.get("guideInfoUrl"));
            o.add("recommandPlanName", guide.get("recommandPlanName"));
            o.add("notiList", guide.get("notiList").deepCopy());
            o.addProperty("activeCnt", plans(data).size());
            o.add("unPayList", new JsonArray());
            return o;
        });
        server.route("/v1/match/userplan/regist/payinfo", call -> payInfo(data, call));
        server.route("/v1/match/userplan/regist", call -> {
            if (!member(data)) throw new StubServer.Failure(PaymentRoutes.FAILD_REQUEST_PAYMENT, "결제요청 처리 실패");
            if (plans(data).size() >= maxPlans(data)) throw new StubServer.Failure(StubServer.SERVER_ERROR, "no more plans");
            filterText(data, call.required("planName"));
            JsonObject plan = new JsonObject();
            plan.addProperty("seq", nextSeq(data));
            plan.addProperty("userID", userID(data));
            plan.addProperty("alarmYn", "Y");
            plan.addProperty("regDate", System.currentTimeMillis());
            plan.addProperty("freeYN", "Y");
            fillPlan(data, plan, call);
            plans(data).add(plan);
            JsonObject o = new JsonObject();
            o.add("seq", plan.get("seq"));
            return o;
        });
        server.route("/v1/match/userplan/modify", call -> {
            JsonObject plan = plan(data, call.integer("seq", 0));
            filterText(data, call.required("planName"));
            fillPlan(data, plan, call);
            plan.addProperty("editDate", System.currentTimeMillis());
            return new JsonObject();
        });
        server.route("/v1/match/userplan/delete", call -> {
            plans(data).remove(plan(data, call.integer("seq", 0)));
            return new JsonObject();
        });
        server.route("/v1/match/userplan/alarm/update", call -> {
            plan(data, call.integer("seq", 0)).addProperty("alarmYn", "Y".equals(call.required("alarmYn")) ? "Y" : "N");
            return new JsonObject();
        });
        server.route("/v1/match/userplan/manage/info", call -> {
            JsonObject plan = plan(data, call.integer("seq", 0));
            JsonObject pay = new JsonObject();
            pay.add("planName", plan.get("planName"));
            pay.add("freeYN", plan.get("freeYN"));
            pay.addProperty("amountDP", "0");
            pay.addProperty("amountTotal", 0);
            pay.addProperty("amountTotalSaleFee", 0);
            pay.addProperty("regDate", LocalDate.now().format(StubData.DAY));
            pay.addProperty("payCancelDueYN", "N");
            pay.addProperty("payCancelAmount", 0);
            pay.addProperty("planUseDT", plan.get("expireDate").getAsString());
            pay.addProperty("memberShipYN", member(data) ? "Y" : "N");
            JsonObject o = new JsonObject();
            o.add("paymentInfo", pay);
            o.add("notiInfo", data.seed.getAsJsonObject("matchGuide").get("notiInfo").deepCopy());
            o.add("seq", plan.get("seq"));
            return o;
        });
        server.route("/v1/match/userplan/matchtime/search", call -> {
            JsonObject plan = plan(data, call.integer("seq", 0));
            String day = StubData.day(call.string("bookDate"));
            List<JsonObject> matches = matches(data, plan);
            JsonArray list = new JsonArray();
            for (JsonObject t : matches) if (day == null || day.equals(t.get("bookDate").getAsString())) list.add(booktime(data, t));
            JsonObject o = new JsonObject();
            o.add("matchList", list);
            o.add("userPlanBookInfo", planInfo(data, plan));
            o.addProperty("totalMatchCount", matches.size());
            return o;
        });
        server.route("/v1/match/userplan/matchtime/info", call -> {
            JsonObject t = time(data, call.integer("seq", 0));
            JsonObject o = new JsonObject();
            o.add("matchTimeInfo", booktime(data, t));
            o.add("messageTemplate", data.seed.getAsJsonObject("matchGuide").get("messageTemplate"));
            o.addProperty("accuseType", 0);
            return o;
        });
    }

    // ---- shared with ManagerRoutes ----

    static long nextSeq(StubData data) {
        long next = data.seed.has("matchSeq") ? data.seed.get("matchSeq").getAsLong() : 90000;
        data.seed.addProperty("matchSeq", next + 1);
        return next;
    }

    /** Now as yyyyMMddHHmm. */
    static String stamp() {
        return java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmm"));
    }

    static List<JsonObject> times(StubData data) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.array("managerTimes")) list.add(e.getAsJsonObject());
        return list;
    }

    static JsonObject time(StubData data, long seq) {
        for (JsonObject t : times(data)) if (t.get("seq").getAsLong() == seq && t.get("status").getAsInt() != 3) return t;
        throw new StubServer.Failure(PaymentRoutes.NOT_EXIST_BOOK_TIME, "no tee time " + seq);
    }

    static JsonObject plan(StubData data, long seq) {
        for (JsonElement e : plans(data)) if (e.getAsJsonObject().get("seq").getAsLong() == seq) return e.getAsJsonObject();
        throw new StubServer.Failure(StubServer.NO_DATA, "no plan " + seq);
    }

    /** The active plans of every golfer (the user's and the seed's "otherPlans") for an area (0: all) and a day (null: any). */
    static List<JsonObject> plansInArea(StubData data, int area2Code, String day) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray all = new JsonArray();
        all.addAll(plans(data));
        all.addAll(data.array("otherPlans"));
        for (JsonElement e : all) {
            JsonObject p = e.getAsJsonObject();
            if (!"0".equals(p.get("status").getAsString())) continue;
            boolean inArea = area2Code == 0;
            for (JsonElement a : p.getAsJsonArray("areaList")) inArea |= a.getAsJsonObject().get("area2Code").getAsInt() == area2Code;
            boolean onDay = day == null;
            for (JsonElement d : p.getAsJsonArray("bookDateList")) onDay |= d.getAsJsonObject().get("bookDate").getAsString().equals(day);
            if (inArea && onDay) list.add(p);
        }
        return list;
    }

    /** A plan as a manager sees it (NordaLixSearchItem). */
    static JsonObject planSearchItem(JsonObject p) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"seq", "planName", "joinOption", "greenFeeBit", "alarmYn", "userID"}) if (p.has(k)) o.add(k, p.get(k));
        o.addProperty("status", Integer.parseInt(p.get("status").getAsString()));
        JsonArray areas = p.getAsJsonArray("areaList");
        if (areas.size() > 0) {
            o.add("area1Code", areas.get(0).getAsJsonObject().get("area1Code"));
            o.add("area2Code", areas.get(0).getAsJsonObject().get("area2Code"));
        }
        List<String> days = new ArrayList<>(), hours = new ArrayList<>();
        for (JsonElement d : p.getAsJsonArray("bookDateList")) days.add(d.getAsJsonObject().get("bookDate").getAsString());
        for (JsonElement t : p.getAsJsonArray("bookTimeList")) hours.add(t.getAsJsonObject().get("bookTime").getAsString().substring(0, 2) + "시");
        o.add("titleDP", p.get("planName"));
        o.addProperty("dateDP", String.join(", ", days));
        o.addProperty("bookTimeBitDP", String.join(", ", hours));
        return o;
    }

    /** Throws FAILED_FILTER_TEXT when the text holds one of the seed's banned words. */
    static void filterText(StubData data, String text) {
        if (text == null) return;
        for (JsonElement w : data.array("bannedWords")) {
            if (text.toLowerCase().contains(w.getAsString().toLowerCase())) throw new StubServer.Failure(FAILED_FILTER_TEXT, "금칙어");
        }
    }

    // ---- own ----

    private static long userID(StubData data) {
        return data.user.get("userID").getAsLong();
    }

    private static boolean member(StubData data) {
        return "Y".equals(data.user.getAsJsonObject("membership").get("joinYN").getAsString());
    }

    private static int maxPlans(StubData data) {
        return data.seed.getAsJsonObject("matchGuide").get("maxPlans").getAsInt();
    }

    private static JsonArray plans(StubData data) {
        if (!data.user.has("userPlans")) data.user.add("userPlans", new JsonArray());
        return data.user.getAsJsonArray("userPlans");
    }

    private static JsonObject area(StubData data, int seq) {
        for (JsonElement e : data.array("areas")) if (e.getAsJsonObject().get("seq").getAsInt() == seq) return e.getAsJsonObject();
        return null;
    }

    /** A tee time as the golfer's lists read it (BMBooktime): its course's area and distance. */
    private static JsonObject booktime(StubData data, JsonObject t) {
        JsonObject o = t.deepCopy();
        o.remove("requests");
        o.remove("accusations");
        JsonObject golf = data.golf(t.get("golfInfoSeq").getAsInt());
        JsonObject area = area(data, golf.get("areaSeq").getAsInt());
        o.add("area1Name", area.get("area1Name"));
        o.add("area2Name", area.get("area2Name"));
        o.addProperty("totalDistance", data.distanceFromDeparture(golf));
        o.addProperty("dayOfTheWeekDP", LocalDate.parse(t.get("bookDate").getAsString(), StubData.DAY).getDayOfWeek()
                .getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.KOREAN));
        return o;
    }

    private static int area1(StubData data, JsonObject t) {
        return area(data, data.golf(t.get("golfInfoSeq").getAsInt()).get("areaSeq").getAsInt()).get("firstSeq").getAsInt();
    }

    /** Open tee times from today on, for a day (bookDate) and the top areas (area1CodeList), sorted by day and start. */
    private static JsonObject search(StubData data, StubServer.Call call) {
        String day = StubData.day(call.string("bookDate"));
        List<Integer> areas = new ArrayList<>();
        if (call.body.has("area1CodeList")) for (JsonElement e : call.body.getAsJsonArray("area1CodeList")) areas.add(e.getAsInt());
        String today = LocalDate.now().format(StubData.DAY);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : times(data)) {
            if (t.get("status").getAsInt() != 0 || t.get("bookDate").getAsString().compareTo(today) < 0) continue;
            if (day != null && !day.equals(t.get("bookDate").getAsString())) continue;
            if (!areas.isEmpty() && !areas.contains(area1(data, t))) continue;
            rows.add(booktime(data, t));
        }
        rows.sort((a, b) -> (a.get("bookDate").getAsString() + a.get("bookTime").getAsString())
                .compareTo(b.get("bookDate").getAsString() + b.get("bookTime").getAsString()));
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        JsonObject o = new JsonObject();
        o.add("bookTimeList", list);
        o.addProperty("area1Code", areas.isEmpty() ? 0 : areas.get(0));
        return o;
    }

    /** The open tee times per top area (ImpendSummaryInfo): filterType 0 from today on, n the next n days. */
    private static JsonObject impendSummary(StubData data, int filterType) {
        LocalDate today = LocalDate.now();
        JsonArray list = new JsonArray();
        for (JsonElement e : data.array("areas")) {
            JsonObject area = e.getAsJsonObject();
            if (area.get("seq").getAsInt() != area.get("firstSeq").getAsInt()) continue;
            int count = 0;
            for (JsonObject t : times(data)) {
                LocalDate d = LocalDate.parse(t.get("bookDate").getAsString(), StubData.DAY);
                if (t.get("status").getAsInt() == 0 && !d.isBefore(today) && (filterType <= 0 || d.isBefore(today.plusDays(filterType)))
                        && area1(data, t) == area.get("seq").getAsInt()) count++;
            }
            if (count == 0) continue;
            JsonObject s = new JsonObject();
            s.add("seq", area.get("seq"));
            s.add("area1Name", area.get("area1Name"));
            s.addProperty("cnt", count);
            s.addProperty("imageUrl", "");
            list.add(s);
        }
        JsonObject o = new JsonObject();
        o.add("impendSummaryList", list);
        return o;
    }

    /** The user's own request with this reqJoinSeq: {time, request}. */
    private static JsonObject[] myRequest(StubData data, long mutSeq) {
        for (JsonObject t : times(data)) {
            for (JsonElement e : t.getAsJsonArray("requests")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("reqJoinSeq").getAsLong() == mutSeq && r.get("userID").getAsLong() == userID(data)) return new JsonObject[]{t, r};
            }
        }
        throw new StubServer.Failure(StubServer.NO_DATA, "no request " + mutSeq);
    }

    /** A request as the golfer's lists read it (MatchUserPlanList). */
    private static JsonObject requestRow(StubData data, JsonObject t, JsonObject r) {
        JsonObject o = booktime(data, t);
        o.add("mutSeq", r.get("reqJoinSeq"));
        o.add("mbtSeq", t.get("seq"));
        o.add("status", r.get("status"));
        String s = r.get("status").getAsString();
        o.addProperty("statusCode", s.equals("E") ? 2 : s.equals("C") ? 3 : s.equals("WR") ? 1 : 0);
        o.add("regDate", r.get("regDate"));
        JsonObject golf = data.golf(t.get("golfInfoSeq").getAsInt());
        o.add("addressShort", golf.get("addressShort"));
        o.add("memberShipInfo", memberShipInfo(data));
        return o;
    }

    /** The user's requests (MatchUserPlanRequestList), those with the given status or (null) all that are not hidden. */
    private static JsonObject requestList(StubData data, String status) {
        JsonArray list = new JsonArray();
        for (JsonObject t : times(data)) {
            for (JsonElement e : t.getAsJsonArray("requests")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("userID").getAsLong() != userID(data) || r.has("hiddenYN")) continue;
                if (status != null && !status.equals(r.get("status").getAsString())) continue;
                list.add(requestRow(data, t, r));
            }
        }
        JsonObject o = new JsonObject();
        o.add("memberShipInfo", memberShipInfo(data));
        o.add("list", list);
        return o;
    }

    static JsonObject memberShipInfo(StubData data) {
        JsonObject m = data.user.getAsJsonObject("membership");
        JsonObject o = new JsonObject();
        for (String k : new String[]{"joinYN", "guideUrl", "joinAppUrl"}) o.add(k, m.get(k));
        return o;
    }

    /** What a plan costs (ApplyteeGolfRequestPayinfo): nothing for a member, the seed's price otherwise; the page shows the price (payment.ProductInfo), a member's as the benefit. */
    private static JsonObject payInfo(StubData data, StubServer.Call call) {
        JsonObject guide = data.seed.getAsJsonObject("matchGuide");
        JsonObject o = new JsonObject();
        o.addProperty("useAmount", member(data) ? 0 : guide.get("price").getAsLong());
        JsonObject product = new JsonObject();
        product.add("productAmount", guide.get("price"));
        product.addProperty("productName", "Auto-matching fee");
        product.addProperty("productFreeYN", "N");
        o.add("productInfo", product);
        o.addProperty("requestApplyType", "MATCH");
        o.add("memberShipInfo", memberShipInfo(data));
        // the terms the page lists, as the booking sheet's; its button lights once all are ticked
        o.add("terms", data.array("terms").deepCopy());
        o.add("couponList", new JsonArray());
        payer(data, o, call);
        return o;
    }

    /** The booker shown on the payment page (UserInfo: userName, userContent) and the user's stored card (AutoPayPaymentInfo), drawn as the app draws a card. */
    static void payer(StubData data, JsonObject o, StubServer.Call call) {
        JsonObject profile = data.user.getAsJsonObject("profile");
        JsonObject booker = new JsonObject();
        booker.add("userName", profile.get("userName"));
        booker.add("userContent", profile.get("userContact"));
        o.add("userInfo", booker);
        JsonObject card = data.user.getAsJsonObject("membership").getAsJsonObject("card");
        if (card != null) {
            JsonObject pay = new JsonObject();
            pay.addProperty("pgMethodType", "CARD");
            pay.addProperty("payPassYN", "N");
            pay.addProperty("lastPayInfoYN", "Y");
            pay.add("card", PayPassRoutes.drawn(card, call.header("Host")));
            o.add("paymentInfo", pay);
        }
    }

    /** Sets a plan's fields from a regist or modify body; areaList gets the seed areas' names. */
    private static void fillPlan(StubData data, JsonObject plan, StubServer.Call call) {
        plan.addProperty("planName", call.required("planName"));
        plan.addProperty("status", call.string("status") == null ? "0" : call.string("status"));
        plan.addProperty("joinOption", call.string("joinOption"));
        if (call.string("greenFeeBit") != null) plan.addProperty("greenFeeBit", call.integer("greenFeeBit", 0));
        JsonArray areas = new JsonArray();
        for (JsonElement e : array(call, "areaList")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            JsonObject known = area(data, a.get("area2Code").getAsInt());
            a.addProperty("area1Name", known == null ? "" : known.get("area1Name").getAsString());
            a.addProperty("area2Name", known == null ? "" : known.get("area2Name").getAsString());
            areas.add(a);
        }
        plan.add("areaList", areas);
        JsonArray golfs = new JsonArray();
        for (JsonElement e : array(call, "golfInfoList")) {
            int seq = e.getAsJsonObject().get("golfInfoSeq").getAsInt();
            JsonObject golf = data.golf(seq);
            if (golf == null) throw new StubServer.Failure(StubServer.NOT_EXIST_GOLFINFO, "no golf course " + seq);
            JsonObject g = new JsonObject();
            g.addProperty("golfInfoSeq", seq);
            g.add("golfInfoName", golf.get("golfInfoName"));
            golfs.add(g);
        }
        plan.add("golfInfoList", golfs);
        JsonArray days = new JsonArray();
        String last = "";
        for (JsonElement e : array(call, "bookDateList")) {
            String day = StubData.day(e.getAsJsonObject().get("bookDate").getAsString());
            JsonObject d = new JsonObject();
            d.addProperty("bookDate", day);
            days.add(d);
            if (day.compareTo(last) > 0) last = day;
        }
        if (days.size() == 0) throw new StubServer.Failure(StubServer.SERVER_ERROR, "bookDateList is required", 400);
        plan.add("bookDateList", days);
        plan.addProperty("expireDate", last + "2359"); // yyyyMMddHHmm, the end of its last day
        plan.add("bookTimeList", array(call, "bookTimeList").deepCopy());
    }

    private static JsonArray array(StubServer.Call call, String name) {
        return call.body.has(name) && call.body.get(name).isJsonArray() ? call.body.getAsJsonArray(name) : new JsonArray();
    }

    /** The open tee times that fit a plan: its days, its hours (none: any), its courses or else its areas. */
    private static List<JsonObject> matches(StubData data, JsonObject plan) {
        List<String> days = new ArrayList<>(), hours = new ArrayList<>();
        List<Integer> golfs = new ArrayList<>(), areas = new ArrayList<>();
        for (JsonElement d : plan.getAsJsonArray("bookDateList")) days.add(d.getAsJsonObject().get("bookDate").getAsString());
        for (JsonElement h : plan.getAsJsonArray("bookTimeList")) hours.add(h.getAsJsonObject().get("bookTime").getAsString().substring(0, 2));
        for (JsonElement g : plan.getAsJsonArray("golfInfoList")) golfs.add(g.getAsJsonObject().get("golfInfoSeq").getAsInt());
        for (JsonElement a : plan.getAsJsonArray("areaList")) areas.add(a.getAsJsonObject().get("area2Code").getAsInt());
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : times(data)) {
            if (t.get("status").getAsInt() != 0 || !days.contains(t.get("bookDate").getAsString())) continue;
            if (!hours.isEmpty() && !hours.contains(t.get("bookTime").getAsString().substring(0, 2))) continue;
            int golf = t.get("golfInfoSeq").getAsInt();
            if (!golfs.isEmpty() ? !golfs.contains(golf) : !areas.isEmpty() && !areas.contains(data.golf(golf).get("areaSeq").getAsInt())) continue;
            list.add(t);
        }
        return list;
    }

    /** A plan as its owner's lists read it (NordaLixInfo), with its count of matching tee times. */
    private static JsonObject planInfo(StubData data, JsonObject plan) {
        JsonObject o = plan.deepCopy();
        o.addProperty("matchCnt", matches(data, plan).size());
        return o;
    }
}
