// Stand-in for the app server's booking paths (part of StubServer): the booking sheet of a tee time
// (/v3/reservation/bookinfo, PaymentRequest in, {info: PaymentInfo, banner, couponList (the user's
// coupons that apply there), terms, memberShipInfo} out), whether it can still be booked (/v3/reservation/bookinfo/validation) and
// the booking itself (/reservation/setbook); the sheet of a share the user
// was invited to pay, or to pay for whoever delegated it (/reservation/invitebookinfo and
// /reservation/delegatorbookinfo, by paymentSeq of user.invitations; another is NOT_EXIST_PAYMENT)
// and those payments
// (v2/reservation/setinvitebook, /v2/reservation/setdelegatorbook); the grades of picked companions
// (/reservation/gradecheckfriend: none); the course's break time (/golfinfo/getgolfbreak: none).
// No payment provider stands
// behind it, so every booking payment is refused (FAILD_REQUEST_PAYMENT) and nothing is booked,
// unless a test's own call set the payment stand-in paid (StubData.paymentsPaid): then the time is
// booked (an invited or delegated share: the host's booking, the user a paid companion, the invitation gone, a
// delegated one (resType J) paid whole; a split
// payment, resType N: the user's one share, the companions' waiting; a hidden-price time: at its hidden price; a two-player time asked for two: two places at its fee for two),
// paid, less the picked coupon (couponSeq, then used), and the payment page (/pg/pay) leads to reservation/payok, with the sheet of the
// course's running event (giftEventInfo) for the new booking.
package com.telrerex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class PaymentRoutes {

    // The app's ErrorCodes, by the same names.
    static final int NOT_EXIST_BOOK_TIME = 502;
    static final int FAILD_REQUEST_PAYMENT = 504;
    static final int NOT_EXIST_PAYMENT = 505;

    private PaymentRoutes() {
    }

    static void register(StubServer server, StubData data) {
        server.route("/v3/reservation/bookinfo", call -> bookInfo(data, call));
        // the app's text pages (NetworkManager.requestHtml: appText/{html}), as the seed holds them
        for (java.util.Map.Entry<String, JsonElement> text : data.seed.getAsJsonObject("appText").entrySet()) {
            server.page("/appText/" + text.getKey(), "text/html; charset=utf-8",
                    call -> text.getValue().getAsString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        server.route("/v3/reservation/bookinfo/validation", call -> validation(data, call));
        server.route("/reservation/setbook", call -> {
            if (!data.paymentsPaid) throw new StubServer.Failure(FAILD_REQUEST_PAYMENT, "결제요청 처리 실패");
            return setBook(data, call, teeTime(data, call), null);
        });
        String page = "text/html; charset=utf-8";
        server.page("/pg/pay", page, call -> ("<html><body><p>Paid.</p><script>location.href='/reservation/payok?resSeq="
                + Long.parseLong(call.required("resSeq")) + "';</script></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        server.page("/reservation/payok", page, call -> "<html><body><p>Paid.</p></body></html>".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        server.route("/reservation/gradecheckfriend", call -> gradeCheck(call));
        server.route("/reservation/invitebookinfo", call -> invitation(data, call, false));
        server.route("/reservation/delegatorbookinfo", call -> invitation(data, call, true));
        // the course's break time for the sheet (PaymentDataSource.getTerm1ContentObservable); the seed
        // holds none, and the app reads only whether it failed
        server.route("/golfinfo/getgolfbreak", call -> {
            int seq = call.integer("golfInfoSeq", 0);
            if (seq != 0 && data.golf(seq) == null) throw new StubServer.Failure(StubServer.NOT_EXIST_GOLFINFO, "no golf course " + seq);
            return new JsonObject();
        });
        StubServer.Route refused = call -> {
            throw new StubServer.Failure(FAILD_REQUEST_PAYMENT, "결제요청 처리 실패");
        };
        // the invited share, paid: the user joins the host's booking as a paid companion
        server.route("v2/reservation/setinvitebook", call -> {
            if (!data.paymentsPaid) return refused.handle(call);
            JsonObject inv = invited(data, call, false);
            data.user.getAsJsonArray("invitations").remove(inv);
            return setBook(data, call, inv, inv.get("ownerUserName"));
        });
        // the delegated share, paid: the user pays for the owner who delegated it, likewise
        server.route("/v2/reservation/setdelegatorbook", call -> {
            if (!data.paymentsPaid) return refused.handle(call);
            JsonObject inv = invited(data, call, true);
            data.user.getAsJsonArray("invitations").remove(inv);
            return setBook(data, call, inv, inv.get("ownerUserName"));
        });
    }

    /**
     * Books the open tee time for the user with the picked companions, paid, and answers the
     * payment page; with the course's running event, its gift (giftEventInfo) and the sheet after
     * payment leading to the event's product for the booking. With a host (the invitation's
     * ownerUserName), the booking is the host's and the user has paid one share of it.
     */
    private static JsonObject setBook(StubData data, StubServer.Call call, JsonObject tee, JsonElement host) {
        JsonObject golf = data.golf(tee.get("golfInfoSeq").getAsInt());
        // the picked coupon (couponSeq) must be one that applies here; it comes off the amount and is used by the booking
        long couponSeq = call.integer("couponSeq", 0);
        JsonObject coupon = null;
        if (couponSeq != 0) {
            for (JsonElement c : coupons(data, golf)) {
                if (c.getAsJsonObject().get("couponSeq").getAsLong() == couponSeq) coupon = c.getAsJsonObject();
            }
            if (coupon == null) throw new StubServer.Failure(ScoreRoutes.NOT_ALLOWED_COUPON, "The coupon can't be used for this booking.");
        }
        JsonArray bookings = data.user.getAsJsonArray("bookings");
        long resSeq = 5001;
        for (JsonElement e : bookings) resSeq = Math.max(resSeq, e.getAsJsonObject().get("resSeq").getAsLong() + 1);
        JsonObject b = new JsonObject();
        b.addProperty("resSeq", resSeq);
        b.addProperty("reservationNumber", "R" + resSeq);
        for (String f : new String[]{"golfInfoSeq", "courseName", "bookTime"}) b.add(f, tee.get(f));
        b.add("golfInfoName", golf.get("golfInfoName"));
        String day = StubData.day(tee.get("bookDate").getAsString());
        b.addProperty("bookDate", day.substring(0, 4) + "-" + day.substring(4, 6) + "-" + day.substring(6));
        b.addProperty("holeCntName", "18홀");
        JsonArray friends = new JsonArray();
        if (host != null) {
            JsonObject h = new JsonObject();
            h.addProperty("seq", 1);
            h.add("nickName", host);
            h.addProperty("owner", "Y");
            friends.add(h);
        }
        JsonObject owner = new JsonObject();
        owner.addProperty("seq", friends.size() + 1);
        owner.add("userID", data.user.get("userID"));
        owner.add("nickName", data.user.getAsJsonObject("profile").get("nickName"));
        owner.addProperty("owner", host == null ? "Y" : "N");
        friends.add(owner);
        JsonElement picked = call.body.get("friends");
        if (picked != null && picked.isJsonArray()) {
            for (JsonElement e : picked.getAsJsonArray()) {
                JsonObject f = new JsonObject();
                f.addProperty("seq", friends.size() + 1);
                f.add("uuid", e.getAsJsonObject().get("uuid"));
                f.add("nickName", e.getAsJsonObject().get("nickName"));
                f.addProperty("owner", "N");
                friends.add(f);
            }
        }
        // a split payment of the user's own booking (resType N): the user pays one share, the companions' shares wait ("W")
        boolean split = host == null && "N".equals(call.string("resType"));
        for (JsonElement f : friends) f.getAsJsonObject().addProperty("paymentStatus", split && f != owner ? "W" : "Y");
        // the players the request asks (visitorCnt): two at a two-player time (greenFeeETCType "2") are booked for two at its
        // fee a person for two (greenFeeETC), as the app prices them (AppUtils.getTotalPrice); else four places, or as many as come
        boolean two = host == null && tee.has("greenFeeETCType") && "2".equals(tee.get("greenFeeETCType").getAsString()) && call.integer("visitorCnt", 0) == 2;
        int visitors = two ? 2 : Math.max(4, friends.size());
        // an open time at the price its sheet showed (StubData.price; from the hidden-price list, bookType "hidden", its hidden price), a share at its booking's fee
        long fee = two ? tee.get("greenFeeETC").getAsLong() : host == null ? price(data, call, tee) : tee.get("greenFee").getAsLong();
        b.addProperty("visitorCnt", visitors);
        b.addProperty("maxVisitorCnt", visitors);
        b.addProperty("realVisitorCnt", visitors);
        b.addProperty("owner", host == null ? "Y" : "N");
        b.add("ownerUserName", host == null ? data.user.getAsJsonObject("profile").get("userName") : host);
        b.addProperty("resType", call.string("resType") == null || call.string("resType").isEmpty() ? "N" : call.string("resType"));
        b.addProperty("status", "I");
        b.addProperty("paymentStatus", "Y");
        b.addProperty("paymentMethod", "card");
        b.addProperty("greenFeeDC", fee);
        // the whole booking (resType J, also a delegated one), else one share (a split payment, an invited share)
        long due = "J".equals(call.string("resType")) || host == null && !split ? fee * visitors : fee;
        long off = coupon == null ? 0 : Math.min(coupon.get("discountPay").getAsLong(), due);
        b.addProperty("amount", due - off);
        if (coupon != null) {
            b.add("couponName", coupon.get("couponName"));
            b.addProperty("couponFee", off);
            for (JsonElement c : data.user.getAsJsonArray("coupons")) {
                if (c.getAsJsonObject().get("couponSeq").getAsLong() != couponSeq) continue;
                c.getAsJsonObject().addProperty("couponStatus", "used");
                c.getAsJsonObject().addProperty("couponStatusCode", "1");
                c.getAsJsonObject().addProperty("resSeq", resSeq);
            }
        }
        b.addProperty("totalamount", fee * visitors);
        b.addProperty("isJoin", 0);
        b.addProperty("golfReviewCode", 2);
        b.add("friends", friends);
        bookings.add(b);
        tee.addProperty("status", "booked");

        JsonObject o = new JsonObject();
        o.addProperty("resSeq", String.valueOf(resSeq));
        o.addProperty("isPayUrl", "Y");
        JsonObject payinfo = new JsonObject();
        payinfo.addProperty("next_redirect_pc_url", "http://" + call.header("Host") + "/pg/pay?resSeq=" + resSeq);
        o.add("payinfo", payinfo);
        for (JsonElement e : data.array("events")) {
            JsonObject event = e.getAsJsonObject();
            String when = b.get("bookDate").getAsString();
            if (event.get("golfInfoSeq").getAsInt() != golf.get("seq").getAsInt() || !event.has("gifts")
                    || when.compareTo(event.get("startDate").getAsString()) < 0 || when.compareTo(event.get("endDate").getAsString()) > 0) continue;
            for (JsonElement g : event.getAsJsonArray("gifts")) {
                JsonObject gift = g.getAsJsonObject();
                if (gift.get("goodsType").getAsInt() == 1) continue;
                String link = "kakaovxgolf://kakaovxgolf_host?type=insuranceproductview&eventMstSeq=" + event.get("eventMstSeq").getAsInt()
                        + "&resSeq=" + resSeq + "&goodsCode=" + gift.get("goodsCode").getAsString();
                JsonObject guide = new JsonObject();
                guide.add("guideTitle", gift.get("description"));
                // the gift's picture, drawn as the home cards' are (/etc/cardimage, its words), as a
                // banner low enough to leave the sheet's buttons room on a small screen
                guide.addProperty("guideContentImgUrl", "http://" + call.header("Host") + "/etc/cardimage?h=240&text="
                        + java.net.URLEncoder.encode(gift.get("giftName").getAsString(), java.nio.charset.StandardCharsets.UTF_8));
                guide.add("guideBtnName", gift.get("giftButtonTxt"));
                guide.addProperty("guideBtnUrl", link);
                JsonObject info = new JsonObject();
                info.add("eventName", event.get("eventName"));
                info.add("eventMstSeq", event.get("eventMstSeq"));
                info.add("eventBtnName", gift.get("giftName"));
                info.addProperty("eventBtnUrl", link);
                info.addProperty("bottomGuideShowYN", "Y");
                info.add("guideInfo", guide);
                info.addProperty("applyInsuranceYN", "N");
                o.addProperty("isGiftEvent", "1");
                o.add("giftEventInfo", info);
            }
        }
        return o;
    }

    /** The tee time the request names: bookSeq, else the seq of its bookInfo. */
    private static JsonObject teeTime(StubData data, StubServer.Call call) {
        int seq = call.integer("bookSeq", 0);
        JsonElement book = call.body.get("bookInfo");
        if (seq == 0 && book != null && book.isJsonObject() && book.getAsJsonObject().has("seq")) {
            seq = book.getAsJsonObject().get("seq").getAsInt();
        }
        for (JsonObject t : data.teeTimes) {
            if (t.get("seq").getAsInt() == seq && "open".equals(t.get("status").getAsString())) return t;
        }
        throw new StubServer.Failure(NOT_EXIST_BOOK_TIME, "no open tee time " + seq);
    }

    private static JsonObject bookInfo(StubData data, StubServer.Call call) {
        JsonObject tee = teeTime(data, call);
        JsonObject sheet = sheet(data, tee, price(data, call, tee));
        sheet.add("couponList", coupons(data, data.golf(tee.get("golfInfoSeq").getAsInt())));
        // a two-player time asked for two (bookFilter.select2PlayYN "Y", sent while the detail's two-player filter is on): a sheet for two
        JsonElement filter = call.body.get("bookFilter");
        if (tee.has("greenFeeETCType") && filter != null && filter.isJsonObject() && filter.getAsJsonObject().has("select2PlayYN")
                && "Y".equals(filter.getAsJsonObject().get("select2PlayYN").getAsString())) {
            JsonObject book = sheet.getAsJsonObject("info").getAsJsonObject("bookInfo");
            for (String f : new String[]{"visitorCnt", "maxVisitorCnt", "visitorCntChecked"}) book.addProperty(f, 2);
        }
        return sheet;
    }

    /** The open time's price as the lists quoted it (StubData.price); from the hidden-price list (bookType "hidden"), as /v1/hidden showed it. */
    private static int price(StubData data, StubServer.Call call, JsonObject tee) {
        return data.price(tee, "hidden".equals(call.string("bookType")));
    }

    /**
     * The user's coupons that apply at the course (Coupon rows: couponSeq, couponName, discountPay,
     * ...): available, not past their end day (couponDate), for any course (golfInfoName empty) or
     * for this one, as coupon/use allows them.
     */
    static JsonArray coupons(StubData data, JsonObject golf) {
        JsonArray list = new JsonArray();
        String today = java.time.LocalDate.now().format(StubData.DAY);
        for (JsonElement e : data.user.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            String only = c.get("golfInfoName").getAsString(), end = StubData.day(c.get("eDate").getAsString());
            if (!"available".equals(c.get("couponStatus").getAsString()) || end.compareTo(today) < 0
                    || (!only.isEmpty() && !only.equals(golf.get("golfInfoName").getAsString()))) continue;
            JsonObject row = c.deepCopy();
            row.remove("eDate");
            row.addProperty("couponDate", end);
            row.addProperty("couponUse", "Y");
            list.add(row);
        }
        return list;
    }

    /**
     * GolfDetailBookInfoValidation: the open tee time's bookInfo and the user's membership; no
     * membership sheet (popupShow N), as no time is a members' time.
     */
    private static JsonObject validation(StubData data, StubServer.Call call) {
        JsonObject tee = teeTime(data, call);
        JsonObject sheet = sheet(data, tee, price(data, call, tee));
        JsonObject o = new JsonObject();
        o.add("bookInfo", sheet.getAsJsonObject("info").get("bookInfo"));
        o.addProperty("cashBackAmount", 0);
        o.addProperty("popupShow", "N");
        o.add("memberShipInfo", sheet.get("memberShipInfo"));
        return o;
    }

    /** The booking sheet of a tee time (or a share's booking) at fee a place. */
    private static JsonObject sheet(StubData data, JsonObject tee, long fee) {
        JsonObject golf = data.golf(tee.get("golfInfoSeq").getAsInt());
        JsonObject book = new JsonObject();
        book.add("seq", tee.get("seq"));
        book.add("golfInfoSeq", tee.get("golfInfoSeq"));
        book.add("golfInfoName", golf.get("golfInfoName"));
        book.add("courseName", tee.get("courseName"));
        book.add("bookDate", tee.get("bookDate"));
        book.add("bookTime", tee.get("bookTime"));
        book.add("greenFeeNO", tee.get("greenFee"));
        book.addProperty("greenFeeDC", fee);
        book.addProperty("greenFeeDP", fee);
        // a two-player time's type and fee a person for two (the app prices two players at greenFeeETC)
        StubData.twoPlay(tee, book);
        book.addProperty("visitorCnt", 4);
        book.addProperty("maxVisitorCnt", 4);
        book.addProperty("visitorCntChecked", 4);
        book.addProperty("holeCntName", "18홀");
        // the time's condition, named from its paymentOption as the app's Midazo names it
        String option = tee.has("paymentOption") ? tee.get("paymentOption").getAsString() : "";
        book.addProperty("paymentOption", option);
        book.addProperty("eventName", "GC".equals(option) ? "그린피+카트피" : "GF".equals(option) ? "그린피+식사"
                : "GCF".equals(option) ? "그린피+카트피+식사" : "그린피 할인");
        JsonArray resTypes = new JsonArray();
        resTypes.add("J");
        resTypes.add("N");
        book.add("resTypes", resTypes);
        JsonObject info = new JsonObject();
        info.add("bookInfo", book);
        JsonObject profile = data.user.getAsJsonObject("profile");
        if (profile != null) {
            for (String key : new String[] {"userName", "userContact", "gender"}) {
                if (profile.has(key)) info.add(key, profile.get(key));
            }
        }
        JsonObject o = new JsonObject();
        o.add("info", info);
        o.add("banner", new JsonArray());
        o.add("couponList", new JsonArray());
        o.add("terms", data.array("terms"));
        JsonObject m = data.user.getAsJsonObject("membership");
        JsonObject membership = new JsonObject();
        membership.add("joinYN", m.get("joinYN"));
        o.add("memberShipInfo", membership);
        return o;
    }

    /** The sheet of the booking that invitation paymentSeq names, in the form of bookInfo's. */
    private static JsonObject invitation(StubData data, StubServer.Call call, boolean delegated) {
        JsonObject inv = invited(data, call, delegated);
        JsonObject tee = inv.deepCopy();
        tee.addProperty("seq", inv.get("paymentSeq").getAsInt());
        tee.addProperty("bookDate", StubData.day(inv.get("bookDate").getAsString()));
        return sheet(data, tee, inv.get("greenFee").getAsLong());
    }

    /** The user's invitation that paymentSeq names: a share delegated to the user, or one to share. */
    private static JsonObject invited(StubData data, StubServer.Call call, boolean delegated) {
        int seq = call.integer("paymentSeq", 0);
        JsonElement list = data.user.get("invitations");
        if (list != null) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject inv = e.getAsJsonObject();
                if (inv.get("paymentSeq").getAsInt() == seq && delegated == (inv.has("delegated") && inv.get("delegated").getAsBoolean())) return inv;
            }
        }
        throw new StubServer.Failure(NOT_EXIST_PAYMENT, "결제정보가 존재하지 않음");
    }

    /** The picked companions (friends) back, each without a membership grade at the course. */
    private static JsonObject gradeCheck(StubServer.Call call) {
        JsonArray friends = new JsonArray();
        JsonElement picked = call.body.get("friends");
        if (picked != null && picked.isJsonArray()) {
            for (JsonElement e : picked.getAsJsonArray()) {
                JsonObject f = e.getAsJsonObject().deepCopy();
                JsonObject grade = new JsonObject();
                grade.addProperty("dominGradeYN", "N");
                f.add("gradeInfo", grade);
                friends.add(f);
            }
        }
        JsonObject o = new JsonObject();
        o.add("friends", friends);
        return o;
    }
}
