// Stand-in for the app server's my-booking paths (part of StubServer): the user's bookings
// (v3/reservation/booklist, a page at a time, by status), cancelled bookings
// (v2/reservation/cancellist, by round or cancel date, each with the address of its receipt),
// the reminder count (/v3/reservation/allreservcount), cancelling a booking
// (v2/reservation/cancelbookstatuscheck, v2/reservation/cancelbook), cancelling its payment
// (v2/reservation/cancelpayment, .../delegator), following a pending cancel (/v2/reservation/cancelbookimpending,
// .../consult, /v2/reservation/terminatecancelbookimpending), the receipt page of a cancelled booking
// (v2/reservation/receipt, the address that the cancelled list hands out), changing its time
// (/v2/reservation/change/booktime), its payer (/v2/reservation/bookpaychange) and companions
// (/reservation/setfriend, /reservation/cancelfriend), the cashback of the user's rounds
// (/v1/usermembership/cashback/reservation) and the user's cancellation penalties (/myinfo/penaltyinfo). The
// bookings are the seeded user's (user.bookings, user.cancelled, user.penalties, user.cashbackRounds in seed.json).
package com.telrerex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class BookingRoutes {

    private BookingRoutes() {
    }

    static void register(StubServer server, StubData data) {
        server.route("v3/reservation/booklist", call -> bookList(data, call));
        server.route("v2/reservation/cancellist", call -> cancelList(data, call));
        server.route("/v3/reservation/allreservcount", call -> reserveCount(data));
        server.route("/v2/reservation/cancelbookstatuscheck", call -> cancelStatus(data, call));
        server.route("v2/reservation/cancelbook", call -> cancelBook(data, call));
        server.route("v2/reservation/cancelpayment", call -> cancelPayment(data, call, "Y"));
        server.route("v2/reservation/cancelpayment/delegator", call -> cancelPayment(data, call, "D"));
        server.route("/v2/reservation/cancelbookimpending", call -> impending(data, call));
        server.route("/v2/reservation/cancelbookimpending/consult", call -> consult(data, call));
        server.route("/v2/reservation/terminatecancelbookimpending", call -> terminateImpending(data, call));
        server.page("v2/reservation/receipt", "text/html; charset=utf-8", call -> receipt(data, call).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        server.route("/myinfo/penaltyinfo", call -> penalties(data));
        server.route("/v2/reservation/change/booktime", call -> changeBookTime(data, call));
        server.route("/v2/reservation/bookpaychange", call -> payChange(data, call));
        server.route("/reservation/setfriend", call -> setFriends(data, call));
        server.route("/reservation/cancelfriend", call -> cancelFriend(data, call));
        server.route("/v1/usermembership/cashback/reservation", call -> cashback(data));
    }

    private static List<JsonObject> list(JsonObject user, String name) {
        List<JsonObject> out = new ArrayList<>();
        if (!user.has(name)) user.add(name, new JsonArray());
        for (JsonElement e : user.getAsJsonArray(name)) out.add(e.getAsJsonObject());
        return out;
    }

    /**
     * A booking as the app reads it: the round date as yyyyMMdd, and the deadline to change or
     * cancel it (yyyyMMddHHmm) two days before the round.
     */
    private static JsonObject shown(StubData data, JsonObject b) {
        JsonObject o = b.deepCopy();
        String day = StubData.day(b.get("bookDate").getAsString());
        o.addProperty("bookDate", day);
        String deadline = LocalDate.parse(day, StubData.DAY).minusDays(2).format(StubData.DAY) + "2359";
        o.addProperty("deadline", deadline);
        o.addProperty("reserveCancelDT", deadline);
        o.addProperty("friendCancelDT", deadline);
        if (o.has("friends")) {
            for (JsonElement f : o.getAsJsonArray("friends")) {
                JsonObject friend = f.getAsJsonObject();
                if (friend.get("userID").getAsLong() == data.user.get("userID").getAsLong() && data.user.has("uuid")) friend.add("uuid", data.user.get("uuid"));
            }
        }
        o.addProperty("amountDP", String.format("%,d원", b.get("amount").getAsLong()));
        if (b.has("cancelDate")) {
            String digits = b.get("cancelDate").getAsString().replaceAll("[^0-9]", "");
            o.addProperty("cancelDate", digits.length() >= 12 ? digits.substring(0, 12)
                    : digits + (b.has("cancelTime") ? b.get("cancelTime").getAsString() : "0000"));
            long refund = b.has("cancelAmount") ? b.get("cancelAmount").getAsLong() : 0;
            o.addProperty("cancelAmountLabelText", "PC".equals(b.get("cancelType").getAsString()) ? "결제 취소금액" : "예약 취소금액");
            o.addProperty("cancelAmountDP", String.format("%,d원", refund));
        }
        return o;
    }

    /** Rows of page (from 1) of limit rows; a page past the end is empty. */
    private static JsonArray page(StubData data, List<JsonObject> rows, int page, int limit) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * limit; i >= 0 && i < rows.size() && i < page * limit; i++) out.add(shown(data, rows.get(i)));
        return out;
    }

    /** Bookings by status ("A" or none: all), nearest round first; cancelAbleCnt counts those the user may still cancel. */
    private static JsonObject bookList(StubData data, StubServer.Call call) {
        String status = call.string("status");
        List<JsonObject> rows = new ArrayList<>();
        int cancelAble = 0;
        for (JsonObject b : list(data.user, "bookings")) {
            String s = b.get("status").getAsString();
            if ("Y".equals(b.get("owner").getAsString()) && ("I".equals(s) || "E".equals(s))) cancelAble++;
            if (status == null || status.isEmpty() || "A".equals(status) || status.equals(s)) rows.add(b);
        }
        rows.sort(Comparator.comparing((JsonObject b) -> b.get("bookDate").getAsString() + b.get("bookTime").getAsString()));
        JsonObject o = new JsonObject();
        o.add("list", page(data, rows, call.integer("page", 1), call.integer("limit", 20)));
        o.addProperty("cancelAbleCnt", cancelAble);
        return o;
    }

    /** Cancelled bookings: sortType 2 by cancel date, newest first; else by round date. */
    private static JsonObject cancelList(StubData data, StubServer.Call call) {
        List<JsonObject> rows = list(data.user, "cancelled");
        String key = call.integer("sortType", 1) == 2 ? "resCancelDate" : "bookDate";
        rows.sort(Comparator.comparing((JsonObject b) -> b.get(key).getAsString()).reversed());
        JsonArray list = page(data, rows, call.integer("page", 1), call.integer("limit", 20));
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            if ("Y".equals(c.has("receiptYN") ? c.get("receiptYN").getAsString() : "")) {
                c.addProperty("receiptUrl", "http://" + call.header("Host") + "/v2/reservation/receipt?resSeq=" + c.get("resSeq").getAsLong());
            }
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    /** No reminders are kept for the bookings. */
    private static JsonObject reserveCount(StubData data) {
        JsonObject o = new JsonObject();
        o.addProperty("useYn", "N");
        o.add("list", new JsonArray());
        return o;
    }

    private static JsonObject booking(StubData data, StubServer.Call call) {
        long resSeq = Long.parseLong(call.required("resSeq"));
        JsonObject b = data.booking(resSeq);
        if (b == null) throw new StubServer.Failure(StubServer.NO_DATA, "no booking " + resSeq);
        return b;
    }

    /** The reasons the user may give when cancelling the booking. */
    private static JsonObject cancelStatus(StubData data, StubServer.Call call) {
        booking(data, call);
        JsonObject o = new JsonObject();
        o.addProperty("cancelType", "2");
        o.add("cancelCode", data.array("cancelCodes"));
        o.add("noteMessageList", new JsonArray());
        o.addProperty("cancelTermsUrl", "");
        return o;
    }

    /** Moves the booking to the cancelled list with the reason and now as its cancel date. */
    private static JsonObject cancelBook(StubData data, StubServer.Call call) {
        JsonObject c = cancelled(data, booking(data, call), "예약취소");
        c.addProperty("cancelCode", call.string("cancelCode"));
        c.addProperty("cancelReason", call.string("cancelReason"));
        return new JsonObject();
    }

    /**
     * The booking, taken off the user's bookings, as a cancelled one (joinStatus 0: a booking, not a
     * join application) of cancelType, cancelled now; what was paid is refunded, with a receipt.
     */
    private static JsonObject cancelled(StubData data, JsonObject b, String cancelType) {
        LocalDateTime now = LocalDateTime.now();
        data.user.getAsJsonArray("bookings").remove(b);
        JsonObject c = b.deepCopy();
        boolean paid = "Y".equals(b.get("paymentStatus").getAsString());
        c.addProperty("cancelType", cancelType);
        c.addProperty("joinStatus", "0");
        c.addProperty("resCancelDate", now.toLocalDate().toString());
        c.addProperty("cancelDate", now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmm")));
        c.addProperty("cancelAmount", paid ? b.get("amount").getAsLong() : 0);
        c.addProperty("receiptYN", paid ? "Y" : "N");
        c.addProperty("paymentStatus", "C");
        list(data.user, "cancelled");
        data.user.getAsJsonArray("cancelled").add(c);
        return c;
    }

    /** Cancels the paid booking's payment (cancelType PC); the delegator's path takes bookings made for the user (owner D). */
    private static JsonObject cancelPayment(StubData data, StubServer.Call call, String owner) {
        JsonObject b = booking(data, call);
        if (!owner.equals(b.get("owner").getAsString())) throw new StubServer.Failure(StubServer.NO_DATA, "not the booking's payer");
        if (!"Y".equals(b.get("paymentStatus").getAsString())) throw new StubServer.Failure(StubServer.NO_DATA, "the booking is not paid");
        cancelled(data, b, "PC");
        return new JsonObject();
    }

    /** A booking whose cancel is pending (cancelStatus 2): its state and reservation number. */
    private static JsonObject impending(StubData data, StubServer.Call call) {
        JsonObject b = booking(data, call);
        if (!b.has("cancelStatus") || !"2".equals(b.get("cancelStatus").getAsString())) {
            throw new StubServer.Failure(StubServer.NO_DATA, "no pending cancel of " + b.get("resSeq").getAsLong());
        }
        JsonObject o = new JsonObject();
        o.add("resSeq", b.get("resSeq"));
        o.add("reservationNumber", b.get("reservationNumber"));
        o.add("cancelStatus", b.get("cancelStatus"));
        o.addProperty("consultYN", b.has("consultYN") ? b.get("consultYN").getAsString() : "N");
        return o;
    }

    /** Asks about the pending refund of the booking: the question is kept on the booking (consultYN). */
    private static JsonObject consult(StubData data, StubServer.Call call) {
        JsonObject o = impending(data, call);
        String number = call.string("reservationNo");
        if (number != null && !number.equals(o.get("reservationNumber").getAsString())) {
            throw new StubServer.Failure(StubServer.NO_DATA, "no booking numbered " + number);
        }
        booking(data, call).addProperty("consultYN", "Y");
        o.addProperty("consultYN", "Y");
        return o;
    }

    /** Stops the pending cancel: the booking stands again as it was. */
    private static JsonObject terminateImpending(StubData data, StubServer.Call call) {
        impending(data, call);
        JsonObject b = booking(data, call);
        b.remove("cancelStatus");
        b.remove("consultYN");
        return new JsonObject();
    }

    /** The receipt of a cancelled booking, a web page: what was paid, when it was cancelled and what was refunded. */
    private static String receipt(StubData data, StubServer.Call call) {
        long resSeq = Long.parseLong(call.required("resSeq"));
        for (JsonObject c : list(data.user, "cancelled")) {
            if (c.get("resSeq").getAsLong() != resSeq || !"Y".equals(c.get("receiptYN").getAsString())) continue;
            JsonObject shown = shown(data, c);
            String cancelDate = shown.get("cancelDate").getAsString();
            shown.addProperty("cancelDate", cancelDate.replaceFirst("(\\d{4})(\\d{2})(\\d{2})(\\d{2})(\\d{2})", "$1.$2.$3 $4:$5"));
            StringBuilder rows = new StringBuilder();
            String[] fields = {"reservationNumber", "예약번호", "golfInfoName", "골프장", "courseName", "코스", "bookDate", "라운드일",
                    "bookTime", "티타임", "paymentMethod", "결제수단", "amountDP", "결제금액", "cancelDate", "취소일시", "cancelAmountDP", "환불금액"};
            for (int i = 0; i < fields.length; i += 2) {
                rows.append("<tr><th>").append(fields[i + 1]).append("</th><td>")
                        .append(shown.has(fields[i]) ? shown.get(fields[i]).getAsString() : "").append("</td></tr>");
            }
            return "<html><head><meta charset=\"utf-8\"></head><body><h3>영수증</h3><table>" + rows + "</table></body></html>";
        }
        throw new StubServer.Failure(StubServer.NO_DATA, "no receipt of " + resSeq);
    }

    /**
     * Without bookSeq: the other open tee times of the booking's course and day (GolfDetailMidaZo).
     * With bookSeq: moves the booking to that open time of the same course and day, freeing its own.
     */
    private static JsonObject changeBookTime(StubData data, StubServer.Call call) {
        JsonObject b = booking(data, call);
        int golf = b.get("golfInfoSeq").getAsInt();
        String day = StubData.day(b.get("bookDate").getAsString());
        int bookSeq = call.integer("bookSeq", 0);
        JsonObject o = new JsonObject();
        if (bookSeq == 0) {
            JsonArray list = new JsonArray();
            for (JsonObject t : data.openTimes(golf, day)) {
                if (t.get("bookTime").getAsString().equals(b.get("bookTime").getAsString())
                        && t.get("courseName").getAsString().equals(b.get("courseName").getAsString())) continue;
                list.add(FeatureRoutes.midazo(data, t));
            }
            o.addProperty("golfInfoSeq", golf);
            o.add("list", list);
            return o;
        }
        for (JsonObject t : data.openTimes(golf, day)) {
            if (t.get("seq").getAsInt() != bookSeq) continue;
            t.addProperty("status", "booked");
            b.add("bookTime", t.get("bookTime"));
            b.add("courseName", t.get("courseName"));
            return o;
        }
        throw new StubServer.Failure(PaymentRoutes.NOT_EXIST_BOOK_TIME, "no open tee time " + bookSeq);
    }

    /** Makes payUserID (the owner or one of the booking's friends) the one who pays the booking. */
    private static JsonObject payChange(StubData data, StubServer.Call call) {
        JsonObject b = booking(data, call);
        long payer = Long.parseLong(call.required("payUserID"));
        boolean known = payer == data.user.get("userID").getAsLong();
        for (JsonElement f : b.getAsJsonArray("friends")) {
            JsonObject friend = f.getAsJsonObject();
            if (friend.has("userID") && friend.get("userID").getAsLong() == payer) known = true;
        }
        if (!known) throw new StubServer.Failure(StubServer.NO_DATA, "no companion " + payer);
        b.addProperty("opResBookPayUserID", payer);
        return new JsonObject();
    }

    /** Adds the invited friends to the booking's companions, each with a seq of its own. */
    private static JsonObject setFriends(StubData data, StubServer.Call call) {
        JsonObject b = booking(data, call);
        JsonArray friends = b.getAsJsonArray("friends");
        long seq = 1;
        for (JsonElement f : friends) seq = Math.max(seq, f.getAsJsonObject().get("seq").getAsLong() + 1);
        JsonElement given = call.body.get("friends");
        if (given != null && given.isJsonArray()) {
            for (JsonElement f : given.getAsJsonArray()) {
                JsonObject friend = f.getAsJsonObject().deepCopy();
                friend.addProperty("seq", seq++);
                friend.addProperty("owner", "N");
                friends.add(friend);
            }
        }
        JsonObject o = new JsonObject();
        o.add("friends", friends);
        return o;
    }

    /** Takes the companion friendSeq off the booking. */
    private static JsonObject cancelFriend(StubData data, StubServer.Call call) {
        JsonObject b = booking(data, call);
        long seq = Long.parseLong(call.required("friendSeq"));
        JsonArray friends = b.getAsJsonArray("friends");
        for (JsonElement f : friends) {
            if (f.getAsJsonObject().get("seq").getAsLong() == seq) {
                friends.remove(f);
                return new JsonObject();
            }
        }
        throw new StubServer.Failure(StubServer.NO_DATA, "no companion " + seq);
    }

    /**
     * The cashback of the user's rounds (user.cashbackRounds): each membership period with the
     * rounds saved in it, what was paid out and how many cashbacks are left.
     */
    private static JsonObject cashback(StubData data) {
        int paid = 0;
        int left = 0;
        JsonArray rounds = new JsonArray();
        for (JsonObject r : list(data.user, "cashbackRounds")) {
            JsonObject round = r.deepCopy();
            JsonArray saved = new JsonArray();
            for (JsonElement e : r.getAsJsonArray("list")) {
                JsonObject s = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("golfInfoName", s.get("golfInfoName"));
                row.addProperty("bookDateDP", StubData.day(s.get("bookDate").getAsString()));
                row.addProperty("saveAmountDP", String.format("%,d", s.get("saveAmount").getAsInt()));
                row.add("saveCashbackYN", s.get("saveCashbackYN"));
                if ("Y".equals(s.get("saveCashbackYN").getAsString())) paid += s.get("saveAmount").getAsInt();
                saved.add(row);
            }
            round.add("list", saved);
            round.addProperty("useCashBackCnt", saved.size());
            round.addProperty("useStartDate", StubData.day(r.get("useStartDate").getAsString()));
            round.addProperty("useEndDate", StubData.day(r.get("useEndDate").getAsString()));
            left += Math.max(0, r.get("maxCashBackSaveCnt").getAsInt() - saved.size());
            rounds.add(round);
        }
        JsonObject o = new JsonObject();
        JsonArray guides = new JsonArray();
        guides.add(String.format("지급완료 %,d원", paid));
        guides.add("남은 캐시백 " + left + "회");
        o.addProperty("popTitle", "라운드 캐시백 <b>" + left + "회</b> 남았어요");
        o.add("topGuideList", guides);
        o.addProperty("totalCashToPay", paid);
        o.addProperty("topPayDP", String.format("%,d원 (지급완료)", paid));
        o.add("memberShipJoinYN", data.user.getAsJsonObject("membership").get("joinYN"));
        o.addProperty("totalCashBackCnt", left);
        o.add("roundInfoList", rounds);
        o.addProperty("buttomUrl", "");
        o.addProperty("cashBackGolfListUrl", "");
        o.add("cashbackEvtBanner", new JsonObject());
        return o;
    }

    /** The user's penalties and how many bookings they cancelled. */
    private static JsonObject penalties(StubData data) {
        JsonObject o = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject p : list(data.user, "penalties")) {
            JsonObject row = p.deepCopy();
            String end = StubData.day(p.get("penaltyEndDate").getAsString());
            row.addProperty("penaltyStartDate", StubData.day(p.get("penaltyStartDate").getAsString()));
            row.addProperty("penaltyEndDate", end);
            if (end != null) row.addProperty("remainingDate", ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(end, StubData.DAY)));
            list.add(row);
        }
        o.add("list", list);
        o.addProperty("resCancelCnt", list(data.user, "cancelled").size());
        return o;
    }
}
