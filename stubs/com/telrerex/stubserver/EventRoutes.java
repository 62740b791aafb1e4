// Stand-in for the app server's event gift paths beside FeatureRoutes' gift page and application (part
// of StubServer), and that page's words (viewTexts): the user's gifts of an event, per gift of the event
// (/event/gift/myinfo, giftInfo, with the count of gifts received in its top band),
// one booking's lucky-ball page (/event/reservation/gift/info: the event's gifts and the booking with
// its apply status), and an event product's sheet for a booking (/event/modalbottom/info, BottomEventInfo
// of the seed's eventGoods) and joining it (/event/modalbottom/register), kept on the user. A booking
// applied to an event holds each of the event's gifts (seeded under the event's "gifts").
package com.telrerex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class EventRoutes {

    // ErrorCodes of the app
    private static final int EXIST_EVENT_REGISTER = 503;

    private EventRoutes() {
    }

    static void register(StubServer server, StubData data) {
        server.route("/event/gift/myinfo", call -> giftMyInfo(data, call));
        server.route("/event/reservation/gift/info", call -> reservationGiftInfo(data, call));
        server.route("/event/modalbottom/info", call -> bottomInfo(data, call));
        server.route("/event/modalbottom/register", call -> bottomRegister(data, call));
    }

    /** The user's joined event products ("goodsCode:resSeq"), made on first use. */
    private static JsonArray registers(StubData data) {
        if (!data.user.has("eventRegisters")) data.user.add("eventRegisters", new JsonArray());
        return data.user.getAsJsonArray("eventRegisters");
    }

    private static boolean registered(StubData data, String goodsCode, long resSeq) {
        return registers(data).contains(new com.google.gson.JsonPrimitive(goodsCode + ":" + resSeq));
    }

    /** A booking to come of the user, or a failure. */
    private static JsonObject bookingToCome(StubData data, long resSeq) {
        JsonObject booking = data.booking(resSeq);
        if (booking == null || !"I".equals(booking.get("status").getAsString())) throw new StubServer.Failure(StubServer.NO_DATA, "no booking " + resSeq + " to come");
        return booking;
    }

    /** The link that opens a gift product's sheet for a booking. */
    private static String productLink(int eventSeq, long resSeq, String goodsCode) {
        return "kakaovxgolf://kakaovxgolf_host?type=insuranceproductview&eventMstSeq=" + eventSeq + "&resSeq=" + resSeq + "&goodsCode=" + goodsCode;
    }

    /** The event's gifts, each with its plain picture (giftDescImgUrl: /etc/cardimage, its name; the seed stores no pictures). */
    private static JsonObject giftInfo(JsonObject event, StubServer.Call call) {
        JsonObject info = new JsonObject();
        info.add("eventName", event.get("eventName"));
        info.add("eventTitle", event.get("eventTitle"));
        info.addProperty("eventTopGiftShow", "N");
        info.add("giftList", event.has("gifts") ? event.getAsJsonArray("gifts").deepCopy() : new JsonArray());
        for (JsonElement g : info.getAsJsonArray("giftList")) g.getAsJsonObject().addProperty("giftDescImgUrl", StartRoutes.coursePicture(call, 300, g.getAsJsonObject().get("giftName").getAsString()));
        return info;
    }

    /** The gift page's words (ViewTexts: header title and items, content title and descriptions, footer), from the event and its gifts. */
    static JsonObject viewTexts(JsonObject event) {
        JsonObject header = new JsonObject();
        header.add("title", event.get("eventName"));
        JsonArray items = new JsonArray();
        StringBuilder gifts = new StringBuilder();
        if (event.has("gifts")) for (JsonElement g : event.getAsJsonArray("gifts")) gifts.append(gifts.length() == 0 ? "" : ", ").append(g.getAsJsonObject().get("giftName").getAsString());
        String[][] rows = {{"Period", event.get("startDate").getAsString() + " ~ " + event.get("endDate").getAsString()}, {"Gifts", gifts.toString()}};
        for (String[] row : rows) {
            if (row[1].isEmpty()) continue;
            JsonObject item = new JsonObject();
            item.addProperty("lvl", items.size() + 1);
            item.addProperty("title", row[0]);
            item.addProperty("content", row[1]);
            items.add(item);
        }
        header.add("headerItems", items);
        JsonObject content = new JsonObject();
        content.addProperty("title", "Apply with a booking to come");
        content.addProperty("description", "Each booking applies once for the lucky ball, when all its partner places are filled.");
        content.addProperty("description2", "A booking's chance grows with each partner who joins it.");
        JsonObject footer = new JsonObject();
        footer.addProperty("title", "<b>Notes</b>");
        footer.addProperty("content", "The event runs until " + event.get("endDate").getAsString() + ".");
        JsonObject o = new JsonObject();
        o.add("header", header);
        o.add("content", content);
        o.add("footer", footer);
        return o;
    }

    /** giftInfo: the event's gifts and the user's items of the chosen gift (the first when none is given). */
    private static JsonObject giftMyInfo(StubData data, StubServer.Call call) {
        JsonObject event = FeatureRoutes.event(data, call);
        int eventSeq = event.get("eventMstSeq").getAsInt();
        JsonObject info = giftInfo(event, call);
        info.addProperty("giftTitle", "My gifts");
        info.addProperty("giftItemNotFoundMsg", "No gifts yet: apply for the event with a booking to come.");
        JsonArray gifts = info.getAsJsonArray("giftList");
        String chosen = call.string("giftSeq");
        JsonObject gift = null;
        for (JsonElement e : gifts) {
            if (gift == null || e.getAsJsonObject().get("giftSeq").getAsString().equals(chosen)) gift = e.getAsJsonObject();
        }
        JsonArray items = new JsonArray();
        long opened = 0;
        for (JsonElement e : data.user.getAsJsonArray("bookings")) {
            JsonObject b = e.getAsJsonObject();
            long resSeq = b.get("resSeq").getAsLong();
            if (gift == null || !FeatureRoutes.applied(data, eventSeq, resSeq)) continue;
            opened++;
            String goods = gift.get("goodsCode").getAsString();
            boolean coupon = gift.get("goodsType").getAsInt() == 1;
            JsonObject item = new JsonObject();
            item.addProperty("giftType", coupon ? "1" : "0");
            item.addProperty("status", registered(data, goods, resSeq) ? "1" : "0");
            item.addProperty("resSeq", resSeq);
            for (String f : new String[]{"bookTime", "golfInfoName", "courseName"}) item.add(f, b.get(f));
            item.addProperty("bookDate", StubData.day(b.get("bookDate").getAsString()));
            item.add("giftItemName", gift.get("giftName"));
            item.add("couponName", gift.get("giftName"));
            if (!coupon) {
                item.add("btnGiftJoinText", gift.get("giftButtonTxt"));
                item.addProperty("btnGiftJoinUrl", productLink(eventSeq, resSeq, goods));
            }
            items.add(item);
        }
        if (gift != null) info.add("activeGiftSeq", gift.get("giftSeq"));
        info.add("giftItemList", items);
        info.addProperty("eventApplyOpenText", "Bookings applied");
        info.addProperty("eventApplyOpenCnt", opened);
        // the page's top band (its L and R texts): the gifts the user holds, each applied booking holding each gift
        info.addProperty("eventTopGiftLText", "Gifts received");
        info.addProperty("eventTopGiftRText", String.valueOf(opened * gifts.size()));
        for (JsonElement g : gifts) g.getAsJsonObject().addProperty("giftItemCnt", opened); // each gift's tab counts them
        info.addProperty("eventApplyNotOpenCnt", 0);
        JsonObject o = new JsonObject();
        o.add("giftInfo", info);
        return o;
    }

    /** The lucky-ball page of a booking: the event's gifts, each leading to its product for the booking, and the booking. */
    private static JsonObject reservationGiftInfo(StubData data, StubServer.Call call) {
        JsonObject event = FeatureRoutes.event(data, call);
        int eventSeq = event.get("eventMstSeq").getAsInt();
        JsonObject info = giftInfo(event, call);
        long resSeq = Long.parseLong(call.required("resSeq"));
        JsonObject o = new JsonObject();
        o.add("eventInfo", info);
        if (resSeq < 0) return o;
        JsonObject b = bookingToCome(data, resSeq);
        boolean applied = FeatureRoutes.applied(data, eventSeq, resSeq);
        for (JsonElement e : info.getAsJsonArray("giftList")) {
            JsonObject gift = e.getAsJsonObject();
            gift.addProperty("getGiftYN", applied ? "Y" : "N");
            if (gift.get("goodsType").getAsInt() != 1) gift.addProperty("giftButtonLink", productLink(eventSeq, resSeq, gift.get("goodsCode").getAsString()));
        }
        JsonObject r = new JsonObject();
        for (String f : new String[]{"resSeq", "courseName", "bookTime", "golfInfoName", "realVisitorCnt", "visitorCnt",
                "maxVisitorCnt", "friends", "paymentMethod", "greenFeeDC"}) r.add(f, b.get(f));
        r.addProperty("bookDate", StubData.day(b.get("bookDate").getAsString()));
        r.add("eventName", event.get("eventName"));
        r.addProperty("applyStatus", applied ? "Y" : "N");
        FeatureRoutes.giftOpen(r);
        o.add("resInfo", r);
        return o;
    }

    private static JsonObject goods(StubData data, String goodsCode) {
        for (JsonElement e : data.array("eventGoods")) {
            if (e.getAsJsonObject().get("goodsCode").getAsString().equals(goodsCode)) return e.getAsJsonObject();
        }
        throw new StubServer.Failure(StubServer.NO_DATA, "no event product " + goodsCode);
    }

    private static JsonObject giftEventInfo(JsonObject goods, String joined) {
        JsonObject g = new JsonObject();
        g.add("eventName", goods.get("title"));
        g.add("eventBtnName", goods.get("eventBtnName"));
        g.addProperty("applyInsuranceYN", joined);
        return g;
    }

    /** The product's sheet for a booking to come, or eventRegisterYN Y once joined. */
    private static JsonObject bottomInfo(StubData data, StubServer.Call call) {
        String code = call.required("goodsCode");
        long resSeq = Long.parseLong(call.required("resSeq"));
        JsonObject goods = goods(data, code);
        JsonObject b = bookingToCome(data, resSeq);
        JsonObject o = new JsonObject();
        boolean joined = registered(data, code, resSeq);
        o.addProperty("eventRegisterYN", joined ? "Y" : "N");
        if (joined) return o;
        JsonObject info = goods.deepCopy();
        info.remove("goodsCode");
        o.add("info", info);
        JsonObject r = new JsonObject();
        for (String f : new String[]{"resSeq", "courseName", "bookTime", "golfInfoName"}) r.add(f, b.get(f));
        r.addProperty("bookDate", StubData.day(b.get("bookDate").getAsString()));
        o.add("resInfo", r);
        o.add("giftEventInfo", giftEventInfo(goods, "N"));
        return o;
    }

    /** Joins the product for a booking to come, once. */
    private static JsonObject bottomRegister(StubData data, StubServer.Call call) {
        String code = call.required("goodsCode");
        long resSeq = Long.parseLong(call.required("resSeq"));
        JsonObject goods = goods(data, code);
        bookingToCome(data, resSeq);
        if (registered(data, code, resSeq)) throw new StubServer.Failure(EXIST_EVENT_REGISTER, "You already joined for this booking.");
        registers(data).add(code + ":" + resSeq);
        JsonObject o = new JsonObject();
        o.add("giftEventInfo", giftEventInfo(goods, "Y"));
        o.addProperty("toastMsg", goods.get("title").getAsString() + ": joined");
        return o;
    }
}
