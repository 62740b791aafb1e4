// Stand-in for the app server's membership paths (part of StubServer): what joining offers
// (/v1/usermembership/product/readyinfo), joining the seeded product
// (/v1/usermembership/product/register/{prodCode}), the manage page
// (/v1/usermembership/manage), renewing (/v1/usermembership/extend, /v1/usermembership/manage/repay),
// changing its payment method to one registered with KakaoPay (/v1/usermembership/manage/change/payinfo),
// what cancelling offers (/v1/usermembership/withdraw/info) and the cancellation itself
// (/v1/usermembership/withdraw), on the seeded user's membership. A member with regular payment on
// whose payDate has come is overdue (the charge was refused) and is offered the repay. No payment provider stands
// behind it: every charge is refused (FAILD_REQUEST_PAYMENT), a user is a member only where a
// test's own call has set joinYN, and nothing is refunded.
package com.telrerex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class MembershipRoutes {

    private MembershipRoutes() {
    }

    static void register(StubServer server, StubData data) {
        server.route("/v1/usermembership/manage", call -> manage(data, call));
        StubServer.Route unpaid = call -> {
            member(data);
            throw new StubServer.Failure(PaymentRoutes.FAILD_REQUEST_PAYMENT, "결제요청 처리 실패");
        };
        server.route("/v1/usermembership/extend", unpaid);
        server.route("/v1/usermembership/product/register/"
                + data.user.getAsJsonObject("membership").get("prodCode").getAsString(), call -> {
            if ("Y".equals(data.user.getAsJsonObject("membership").get("joinYN").getAsString())) {
                throw new StubServer.Failure(StubServer.SERVER_ERROR, "already a member");
            }
            throw new StubServer.Failure(PaymentRoutes.FAILD_REQUEST_PAYMENT, "결제요청 처리 실패");
        });
        server.route("/v1/usermembership/manage/repay", unpaid);
        server.route("/v1/usermembership/manage/change/payinfo", call -> {
            JsonObject membership = member(data);
            String method = call.required("pgMethodType");
            JsonObject card = null;
            if (!"MONEY".equals(method)) {
                String key = call.required("pgCardKey");
                for (com.google.gson.JsonElement c : data.user.getAsJsonObject("kgpay").getAsJsonArray("cards")) {
                    if (key.equals(c.getAsJsonObject().get("kardKey").getAsString())) card = c.getAsJsonObject().deepCopy();
                }
                if (card == null) throw new StubServer.Failure(StubServer.NO_DATA, "no registered card " + key);
            }
            membership.addProperty("pgMethodType", method);
            membership.add("card", card);
            return new JsonObject();
        });
        server.route("/v1/usermembership/product/readyinfo", call -> readyInfo(data, call));
        server.route("/v1/usermembership/withdraw/info", call -> withdrawInfo(member(data)));
        server.route("/v1/usermembership/withdraw", call -> {
            JsonObject membership = member(data);
            call.required("cancelCode");
            membership.addProperty("joinYN", "N");
            JsonObject o = new JsonObject();
            o.addProperty("isRefund", false);
            o.addProperty("title", membership.get("prodName").getAsString() + " cancelled");
            o.addProperty("message", "Your membership has ended.");
            return o;
        });
    }

    /** The user's membership; a user who is not a member gets NO_DATA. */
    private static JsonObject member(StubData data) {
        JsonObject membership = data.user.getAsJsonObject("membership");
        if (!"Y".equals(membership.get("joinYN").getAsString())) {
            throw new StubServer.Failure(StubServer.NO_DATA, "not a member");
        }
        return membership;
    }

    /** MembershipManageData: isMembershipUser, and for a member the product and the stored payment method. */
    private static JsonObject manage(StubData data, StubServer.Call call) {
        JsonObject membership = data.user.getAsJsonObject("membership");
        JsonObject o = new JsonObject();
        boolean member = "Y".equals(membership.get("joinYN").getAsString());
        o.addProperty("isMembershipUser", member);
        if (!member) return o;
        o.addProperty("manageTitle", membership.get("prodName").getAsString());
        JsonObject info = new JsonObject();
        info.add("prodName", membership.get("prodName"));
        info.add("regularPayYN", membership.get("regularPayYN"));
        info.addProperty("price", membership.get("price").getAsString());
        info.addProperty("status", "1");
        // the monthly charge falls due on payDate; with regular payment on, the charge was made that
        // day and refused (no payment provider stands behind the stand-in): the member is overdue
        // and pays it directly (repay)
        boolean regular = "Y".equals(membership.get("regularPayYN").getAsString());
        java.time.LocalDate due = java.time.LocalDate.parse(membership.get("payDate").getAsString());
        boolean failed = regular && !due.isAfter(java.time.LocalDate.now());
        info.addProperty("delayYN", failed ? "Y" : "N");
        info.addProperty("delayDiff", failed ? java.time.temporal.ChronoUnit.DAYS.between(due, java.time.LocalDate.now()) : 0);
        o.add("membershipInfoMap", info);
        JsonObject card = membership.get("card").isJsonNull() ? null : membership.getAsJsonObject("card");
        String method = membership.has("pgMethodType") ? membership.get("pgMethodType").getAsString() : "CARD";
        JsonObject payment = new JsonObject();
        payment.addProperty("pgType", "kakaopay");
        payment.addProperty("pgMethodType", method);
        payment.addProperty("isPaymentMethodExist", card != null || "MONEY".equals(method));
        payment.addProperty("isDirectPayYN", failed);
        payment.addProperty("isRegularPayFailUser", failed);
        if (card != null) payment.add("card", PayPassRoutes.drawn(card, call.header("Host")));
        // a member whose regular payment is off keeps the benefits to the end of the month's period
        String periodEnd = java.time.LocalDate.now().withDayOfMonth(java.time.LocalDate.now().lengthOfMonth())
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd"));
        o.addProperty("isMembershipEndNotiBtn", !regular);
        o.addProperty("membershipEndDT", periodEnd);
        JsonObject history = new JsonObject();
        history.add("nextProdName", membership.get("prodName"));
        history.addProperty("nextPaymentDT", failed ? due.format(java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd")) : regular ? periodEnd : "");
        history.addProperty("nextPaymentAmt", membership.get("price").getAsString());
        history.addProperty("nextPaymentAmtTxt", regular ? String.format("%,d원", membership.get("price").getAsInt()) : "");
        history.add("paymentInfo", payment);
        o.add("membershipHistory", history);
        benefits(data, o, call);
        return o;
    }

    /**
     * The member's benefits as the manage page lists them (benefitList: subTitle over title, a picture, the
     * link to where it is used): the fees the stand-in waives for a member (auto-matching, open-run win);
     * and its promotions (eventList: Banner), the seed's banners of an event's gift page.
     */
    private static void benefits(StubData data, JsonObject o, StubServer.Call call) {
        JsonArray list = new JsonArray();
        String[][] waived = {{"matchGuide", "Auto-matching with no fee", "Round plans are free for members", "Match"},
                {"openTeeGuide", "Open-run win fee waived", "Members pay nothing when drawn", "Open run"}};
        for (String[] w : waived) {
            JsonObject b = new JsonObject();
            b.addProperty("code", w[0]);
            b.addProperty("lvl", String.valueOf(list.size() + 1));
            b.addProperty("subTitle", w[1]);
            b.addProperty("title", w[2] + String.format(" (otherwise %,d원)", data.seed.getAsJsonObject(w[0]).get("price").getAsInt()));
            b.addProperty("imgUrl", StartRoutes.coursePicture(call, 540, w[3]));
            b.addProperty("linkUrl", "kakaovxgolf://?type=resplusopentee");
            list.add(b);
        }
        o.add("benefitList", list);
        JsonArray events = new JsonArray();
        for (com.google.gson.JsonElement e : data.array("banners")) {
            JsonObject banner = e.getAsJsonObject();
            if (!banner.get("link").getAsString().contains("type=eventlist")) continue;
            JsonObject b = banner.deepCopy();
            // the page's own scheme, which the banner's tap hands to the deep links (AppUtils.moveWebPage)
            b.addProperty("link", banner.get("link").getAsString().replace("kakaovxgolf://", "golfapp://"));
            b.add("bannerDescription", banner.get("bannerSubTitle"));
            b.addProperty("imageUrl", StartRoutes.coursePicture(call, 540, "Gift"));
            events.add(b);
        }
        o.add("eventList", events);
    }

    /** MembershipReadyInfo: the seeded product for one who is not yet a member (with productSubInfo, the note of its monthly charge), a registered card and the terms to agree to. */
    private static JsonObject readyInfo(StubData data, StubServer.Call call) {
        JsonObject membership = data.user.getAsJsonObject("membership");
        if ("Y".equals(membership.get("joinYN").getAsString())) {
            throw new StubServer.Failure(StubServer.SERVER_ERROR, "already a member");
        }
        JsonObject product = new JsonObject();
        product.add("prodCode", membership.get("prodCode"));
        product.add("prodName", membership.get("prodName"));
        product.add("price", membership.get("price"));
        product.add("salePrice", membership.get("price"));
        product.add("amount", membership.get("price"));
        product.addProperty("discountRate", 0);
        product.addProperty("dicountRateIconYN", "N");
        // a month from today; the app shows these as they come
        java.time.format.DateTimeFormatter shown = java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd");
        product.addProperty("prodStartDT", java.time.LocalDate.now().format(shown));
        product.addProperty("prodEndDT", java.time.LocalDate.now().plusMonths(1).minusDays(1).format(shown));
        JsonObject o = new JsonObject();
        // the priced product's note on the payment method sheet: the monthly charge, from the join day on
        o.addProperty("productSubInfo", String.format("매월 %d일 %,d원이 선택한 결제수단으로 정기결제됩니다.",
                java.time.LocalDate.now().getDayOfMonth(), membership.get("price").getAsInt()));
        JsonObject payment = new JsonObject();
        // the first KakaoPay card the user has registered, if any
        JsonArray cards = data.user.getAsJsonObject("kgpay").getAsJsonArray("cards");
        JsonObject card = cards.size() > 0 ? cards.get(0).getAsJsonObject() : null;
        payment.addProperty("pgMethodType", "CARD");
        payment.addProperty("payPassYN", data.user.has("payPass") ? "Y" : "N");
        // "N": no method to pay with yet, so the app asks for one first
        payment.addProperty("lastPayInfoYN", card != null ? "Y" : "N");
        if (card != null) payment.add("card", PayPassRoutes.drawn(card, call.header("Host")));
        o.add("productInfo", product);
        o.add("paymentInfo", payment);
        JsonArray terms = data.array("terms").deepCopy();
        // and the liability insurance that comes with the membership, agreed on its own sheet
        terms.addAll(data.array("membershipTerms").deepCopy());
        o.add("terms", terms);
        o.add("unPayList", new JsonArray());
        return o;
    }

    private static JsonObject withdrawInfo(JsonObject membership) {
        JsonObject o = new JsonObject();
        o.addProperty("cancelPromotionYN", "N");
        o.addProperty("usedCount", 0);
        JsonArray codes = new JsonArray();
        String[] names = {"Rarely used", "Too expensive", "Other"};
        for (int i = 0; i < names.length; i++) {
            JsonObject code = new JsonObject();
            code.addProperty("codeMst", "CANCEL");
            code.addProperty("code", String.valueOf(i + 1));
            code.addProperty("lvl", 1);
            code.addProperty("name", names[i]);
            codes.add(code);
        }
        o.add("cancelCodeList", codes);
        o.add("benefitList", new JsonArray());
        o.add("usedBenefitList", new JsonArray());
        JsonObject product = new JsonObject();
        product.add("prodCode", membership.get("prodCode"));
        product.add("prodName", membership.get("prodName"));
        // the pass ends with the cancellation (yyyyMMdd): the stand-in ends it at once
        product.addProperty("endDT", java.time.LocalDate.now().format(StubData.DAY));
        o.add("membershipInfoMap", product);
        // no payment provider ever charged it, so there is nothing to refund: it ends now
        JsonObject refundable = new JsonObject();
        refundable.addProperty("refundableYN", "N");
        JsonObject notice = new JsonObject();
        notice.addProperty("title", membership.get("prodName").getAsString());
        JsonArray lines = new JsonArray();
        lines.add("The membership ends as soon as it is cancelled.");
        notice.add("noticeList", lines);
        refundable.add("notice", notice);
        o.add("refundableMembeshipInfo", refundable);
        return o;
    }
}
