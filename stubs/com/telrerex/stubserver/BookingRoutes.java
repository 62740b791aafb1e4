// Stand-in for the app server's my-booking paths (part of StubServer): the user's bookings
// (v3/reservation/booklist, a page at a time, by status), cancelled bookings
// (v2/reservation/cancellist, by round or cancel date, each with the address of its receipt),
// the reminder count (/v3/reservation/allreservcount), cancelling a booking
// (v2/reservation/cancelbookstatuscheck, v2/reservation/cancelbook) and the user's cancellation penalties (/myinfo/penaltyinfo). The
// bookings are the seeded user's (user.bookings, user.cancelled, user.penalties in seed.json).
package com.telrerex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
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
        server.route("/myinfo/penaltyinfo", call -> penalties(data));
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
    private static JsonObject shown(JsonObject b) {
        JsonObject o = b.deepCopy();
        String day = StubData.day(b.get("bookDate").getAsString());
        o.addProperty("bookDate", day);
        String deadline = LocalDate.parse(day, StubData.DAY).minusDays(2).format(StubData.DAY) + "2359";
        o.addProperty("deadline", deadline);
        o.addProperty("reserveCancelDT", deadline);
        return o;
    }

    /** Rows of page (from 1) of limit rows; a page past the end is empty. */
    private static JsonArray page(List<JsonObject> rows, int page, int limit) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * limit; i >= 0 && i < rows.size() && i < page * limit; i++) out.add(shown(rows.get(i)));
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
        o.add("list", page(rows, call.integer("page", 1), call.integer("limit", 20)));
        o.addProperty("cancelAbleCnt", cancelAble);
        return o;
    }

    /** Cancelled bookings: sortType 2 by cancel date, newest first; else by round date. */
    private static JsonObject cancelList(StubData data, StubServer.Call call) {
        List<JsonObject> rows = list(data.user, "cancelled");
        String key = call.integer("sortType", 1) == 2 ? "resCancelDate" : "bookDate";
        rows.sort(Comparator.comparing((JsonObject b) -> b.get(key).getAsString()).reversed());
        JsonArray list = page(rows, call.integer("page", 1), call.integer("limit", 20));
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            if ("Y".equals(c.has("receiptYN") ? c.get("receiptYN").getAsString() : "")) {
                c.addProperty("receiptUrl", "http://" + call.header("Host") + "/receipt/" + c.get("resSeq").getAsLong());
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
        for (JsonObject b : list(data.user, "bookings")) {
            if (b.get("resSeq").getAsLong() == resSeq) return b;
        }
        throw new StubServer.Failure(StubServer.NO_DATA, "no booking " + resSeq);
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

    /** Moves the booking to the cancelled list with the reason and today as its cancel date. */
    private static JsonObject cancelBook(StubData data, StubServer.Call call) {
        JsonObject b = booking(data, call);
        String today = LocalDate.now().toString();
        data.user.getAsJsonArray("bookings").remove(b);
        JsonObject c = b.deepCopy();
        c.addProperty("cancelType", "예약취소");
        c.addProperty("cancelCode", call.string("cancelCode"));
        c.addProperty("cancelReason", call.string("cancelReason"));
        c.addProperty("resCancelDate", today);
        c.addProperty("cancelDate", today);
        c.addProperty("paymentStatus", "C");
        list(data.user, "cancelled");
        data.user.getAsJsonArray("cancelled").add(c);
        return new JsonObject();
    }

    /** The user's penalties and how many bookings they cancelled. */
    private static JsonObject penalties(StubData data) {
        JsonObject o = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject p : list(data.user, "penalties")) list.add(p);
        o.add("list", list);
        o.addProperty("resCancelCnt", list(data.user, "cancelled").size());
        return o;
    }
}
