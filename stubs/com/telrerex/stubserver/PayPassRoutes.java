// Stand-in for the app server's payment-PIN paths (part of StubServer): the PIN state
// (/v1/kgpayment/paypass/info), setting the PIN (/v1/kgpayment/appove/paypass/edit) and checking it
// before a payment (/v1/kgpayment/appove/paypass/checker). A wrong PIN is refused with 8011 and the
// count of failures; from the fifth, the reply also carries the lock message.
// Also the user's KakaoPay methods (/v1/kgpayment/mypay, from user.kgpay), the payments of a year
// (/v1/kgpayment/list/membership/{year}, from user.kgPayments) and an unpaid one's page (/v1/kgpayment/info/{order}). The KakaoPay app that registers a
// method is a payment provider and is not rebuilt: its join and card-registration links point at two
// pages of this server (/kakaopay/join, /kakaopay/card/register) that register the method as the
// provider would once the user has agreed there.
package com.telrerex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

final class PayPassRoutes {

    static final int PAYPASS_MISMATCH = 8011;
    static final int LOCK_AFTER = 5;
    static final int NOT_EXIST_PAYMENT = 505;

    private PayPassRoutes() {
    }

    static void register(StubServer server, StubData data) {
        server.route("/v1/kgpayment/paypass/info", call -> {
            // PayPassInfo: the PIN lock is open (asked before a payment) once a PIN is set
            JsonObject info = new JsonObject();
            info.addProperty("passOpenYN", data.user.has("payPass") ? "Y" : "N");
            int failed = data.user.has("payPassFailCnt") ? data.user.get("payPassFailCnt").getAsInt() : 0;
            info.addProperty("passFailCnt", failed);
            if (failed >= LOCK_AFTER) info.addProperty("passFailPopMsg", "The PIN was wrong " + LOCK_AFTER + " times. Set a new PIN.");
            JsonObject o = new JsonObject();
            o.add("memberShipJoinYN", data.user.getAsJsonObject("membership").get("joinYN"));
            o.add("payPassInfo", info);
            return o;
        });
        server.route("/v1/kgpayment/appove/paypass/edit", call -> {
            String pin = call.required("payPass");
            if (!pin.matches("[0-9]{4}")) throw new StubServer.Failure(StubServer.SERVER_ERROR, "the PIN is four digits", 400);
            data.user.addProperty("payPass", pin);
            data.user.addProperty("payPassFailCnt", 0);
            return new JsonObject();
        });
        server.route("/v1/kgpayment/appove/paypass/checker", call -> {
            if (!data.user.has("payPass")) throw new StubServer.Failure(StubServer.NO_DATA, "no PIN set");
            if (data.user.get("payPass").getAsString().equals(call.required("payPass"))) {
                data.user.addProperty("payPassFailCnt", 0);
                return new JsonObject();
            }
            int failed = data.user.get("payPassFailCnt").getAsInt() + 1;
            data.user.addProperty("payPassFailCnt", failed);
            StubServer.Failure f = new StubServer.Failure(PAYPASS_MISMATCH, "The PIN does not match (" + failed + "/" + LOCK_AFTER + ").");
            f.extra.addProperty("passFailCnt", failed);
            if (failed >= LOCK_AFTER) f.extra.addProperty("passFailPopMsg", "The PIN was wrong " + LOCK_AFTER + " times. Set a new PIN.");
            throw f;
        });
        server.route("/v1/kgpayment/mypay", call -> myPay(data, call));
        server.route("/v1/kgpayment/info/*", call -> unpaidInfo(data, call.path.substring(call.path.lastIndexOf('/') + 1)));
        server.route("/kakaopay/join", call -> {
            JsonObject pay = data.user.getAsJsonObject("kgpay");
            pay.addProperty("kakaoPayJoinYN", "Y");
            JsonObject money = new JsonObject();
            money.addProperty("status", "BANK_LINKED");
            money.addProperty("balance", 0);
            pay.add("money", money);
            return new JsonObject();
        });
        server.route("/kakaopay/card/register", call -> {
            JsonObject pay = data.user.getAsJsonObject("kgpay");
            if (!"Y".equals(pay.get("kakaoPayJoinYN").getAsString())) throw new StubServer.Failure(StubServer.NO_DATA, "join KakaoPay first");
            JsonArray cards = pay.getAsJsonArray("cards");
            JsonObject card = new JsonObject();
            card.addProperty("cardName", "Local card " + (cards.size() + 1));
            card.addProperty("cardCorpName", "Local bank");
            card.addProperty("kardKey", "kakao-card-" + (cards.size() + 1));
            card.addProperty("cardMethodType", "CARD");
            cards.add(card);
            return new JsonObject();
        });
        for (int year = LocalDate.now().getYear() - 5; year <= LocalDate.now().getYear(); year++) {
            final String y = String.valueOf(year);
            server.route("/v1/kgpayment/list/membership/" + y, call -> payments(data, y));
        }
    }

    /**
     * KgpaymentInfo of an unpaid order of the user (a fee whose charge failed, paymentStatus F): the payment, the
     * booking it is for and the product; any other order is refused with an alert (resultType POP).
     */
    private static JsonObject unpaidInfo(StubData data, String order) {
        for (JsonElement e : data.user.getAsJsonArray("kgPayments")) {
            JsonObject p = e.getAsJsonObject();
            if (!p.get("orderNumber").getAsString().equalsIgnoreCase(order) || !"F".equals(p.get("paymentStatus").getAsString())) continue;
            JsonObject booking = data.booking(p.get("resSeq").getAsLong());
            JsonObject res = new JsonObject();
            for (String key : new String[]{"golfInfoSeq", "resSeq", "golfInfoName", "courseName", "bookTime"}) res.add(key, booking.get(key));
            res.addProperty("bookDate", StubData.day(booking.get("bookDate").getAsString()));
            res.add("targetCnt", booking.get("visitorCnt"));
            res.add("userName", data.user.getAsJsonObject("profile").get("userName"));
            res.add("userContact", data.user.getAsJsonObject("profile").get("userContact"));
            JsonObject product = new JsonObject();
            product.add("productName", p.get("prodName"));
            product.add("productAmount", p.get("amount"));
            JsonObject o = new JsonObject();
            o.add("paymentInfo", p.deepCopy());
            o.getAsJsonObject("paymentInfo").addProperty("payPassYN", data.user.has("payPass") ? "Y" : "N");
            o.add("resInfo", res);
            o.add("productInfo", product);
            o.add("terms", new JsonArray());
            return o;
        }
        StubServer.Failure f = new StubServer.Failure(NOT_EXIST_PAYMENT, "No unpaid payment " + order + ".");
        f.extra.addProperty("resultType", "POP");
        throw f;
    }

    /** KgpaymentMypay: the PIN state, the registered methods, and the provider's links to register more. */
    private static JsonObject myPay(StubData data, StubServer.Call call) {
        JsonObject info = data.user.getAsJsonObject("kgpay").deepCopy();
        JsonArray cards = new JsonArray();
        for (JsonElement c : info.getAsJsonArray("cards")) cards.add(drawn(c.getAsJsonObject(), call.header("Host")));
        info.add("cards", cards);
        String provider = "http://" + call.header("Host") + "/kakaopay/";
        info.addProperty("kakaoPayJoinAppLink", provider + "join");
        info.addProperty("cardRegisterAppLinkUrl", provider + "card/register");
        JsonObject o = new JsonObject();
        o.addProperty("payPassYN", data.user.has("payPass") ? "Y" : "N");
        o.add("info", info);
        return o;
    }

    /**
     * A registered card as the app draws it (payment.Card): a plain card-shaped picture of this server
     * (/etc/cardimage, no words) on its ground colour bgColor (#RRGGBB), not full size, with its name shown over it
     * (cardCorpNameShowYN "Y"), unless the card carries its own picture.
     */
    static JsonObject drawn(JsonObject card, String host) {
        JsonObject c = card.deepCopy();
        if (c.has("imageUrl") && !c.get("imageUrl").getAsString().isEmpty()) return c;
        c.addProperty("imageUrl", "http://" + host + "/etc/cardimage?h=340&text=");
        c.addProperty("bgColor", "#2D8C5A");
        c.addProperty("cardImageFullSizeYN", "N");
        c.addProperty("cardCorpNameShowYN", "Y");
        return c;
    }

    /** KgpaymentList of a year: the user's payments paid in it, by kind (single, regular, checkout). */
    private static JsonObject payments(StubData data, String year) {
        JsonArray all = new JsonArray(), single = new JsonArray(), regular = new JsonArray(), checkout = new JsonArray();
        for (JsonElement e : data.user.getAsJsonArray("kgPayments")) {
            JsonObject p = e.getAsJsonObject();
            String paid = p.get("paymentDT").getAsString();
            if (paid.matches("[+-][0-9]+")) {
                // seeded relative to today, in days; the app reads yyyyMMddHHmm
                paid = LocalDate.now().plusDays(Long.parseLong(paid.replace("+", ""))).format(StubData.DAY) + "1000";
                p.addProperty("paymentDT", paid);
            }
            if (!paid.startsWith(year)) continue;
            all.add(p);
            String kind = p.get("serviceType").getAsString();
            (kind.startsWith("MSHIP") ? regular : kind.equals("CHECKOUT") ? checkout : single).add(p);
        }
        JsonObject o = new JsonObject();
        o.addProperty("year", Integer.parseInt(year));
        o.addProperty("isMembershipUser", "Y".equals(data.user.getAsJsonObject("membership").get("joinYN").getAsString()));
        o.add("list", all);
        o.add("singlePaymentList", single);
        o.add("regularPaymentList", regular);
        o.add("checkoutPaymentList", checkout);
        return o;
    }
}
