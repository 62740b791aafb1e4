// Stand-in for the app server's my-info summary (/v2/myinfo/summary, part of StubServer): the My info
// tab's counts (coupons, cash, bookmarks, bookings), the newest news time, the drawer banners, the
// name-tag state, the membership menu and which menus the tab shows, all read from the seeded user.
package com.telrerex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class MainScreenRoutes {

    private MainScreenRoutes() {
    }

    static void register(StubServer server, StubData data) {
        server.route("/v2/myinfo/summary", call -> summary(data));
    }

    private static JsonObject summary(StubData data) {
        JsonObject user = data.user;
        JsonObject o = new JsonObject();
        o.addProperty("interestGolfCnt", size(user, "interests"));
        o.addProperty("interestTimeCnt", size(user, "interestTimes"));
        int coupons = 0;
        for (JsonElement e : user.getAsJsonArray("coupons")) {
            JsonElement code = e.getAsJsonObject().get("couponStatusCode");
            if (code != null && "0".equals(code.getAsString())) coupons++;
        }
        o.addProperty("couponCnt", coupons);
        o.addProperty("reserveCnt", size(user, "bookings"));
        o.add("cash", user.getAsJsonObject("cash").get("total_cash"));
        String newest = null;
        for (JsonElement e : data.array("news")) {
            String at = e.getAsJsonObject().get("regDate").getAsString();
            if (newest == null || at.compareTo(newest) > 0) newest = at;
        }
        o.addProperty("newsMaxSeq", newest);
        o.add("banner", data.array("banners").deepCopy());
        // The tour row shows ("0") when the user's login answer names the tour page it opens; no overseas tour ("1").
        JsonObject service = new JsonObject();
        service.add("tour", status(user.has("overseaTourUrlBottomNavi") ? "0" : "1"));
        service.add("overseasTour", status("1"));
        o.add("service", service);
        // The smart name tag: "0" registered (it can be reported lost), "1" not yet (the guide registers one).
        JsonElement tag = user.get("nameTag");
        boolean registered = tag != null && "registered".equals(tag.getAsJsonObject().get("status").getAsString());
        o.addProperty("smartNameTagStatus", registered ? "0" : "1");
        JsonObject cyvaVia = new JsonObject();
        cyvaVia.addProperty("viewStatus", "0");
        cyvaVia.add("smartNameTagInfo", info("0", registered ? "1" : "0"));
        cyvaVia.add("bioAuthInfo", info("1", "0"));
        o.add("cyvaViaInfo", cyvaVia);
        JsonObject manager = ManagerRoutes.account(data);
        o.addProperty("matchManagerYN", manager != null ? "Y" : "N");
        if (manager != null) o.add("matchManagerInfo", manager.deepCopy());
        JsonArray menus = new JsonArray();
        if (manager == null) {
            // the way in for a golfer who isn't a manager yet: a link that opens the registration
            JsonObject join = new JsonObject();
            join.addProperty("seq", 1);
            join.addProperty("code", "bookingManager");
            join.addProperty("status", "0");
            join.addProperty("labelYN", "N");
            join.addProperty("statusMessage", "부킹매니저 등록하기");
            join.addProperty("url", "kakaovxgolf://?type=requestmanager");
            menus.add(join);
        }
        o.add("menuInfo", menus);
        o.addProperty("scoreStatus", "0");
        JsonObject membership = user.getAsJsonObject("membership");
        boolean member = "Y".equals(membership.get("joinYN").getAsString());
        o.addProperty("isMembershipUser", member);
        JsonObject menu = new JsonObject();
        menu.addProperty("menuText", (member ? "" : "Join ") + membership.get("prodName").getAsString());
        // a member manages it; anyone else is offered it (the product's join link)
        menu.addProperty("actionUrl", member ? "kakaovxgolf://?type=membershipmanage" : membership.get("joinAppUrl").getAsString());
        o.add("membershipMenuInfo", menu);
        return o;
    }

    private static int size(JsonObject user, String name) {
        JsonElement e = user.get(name);
        return e == null ? 0 : e.getAsJsonArray().size();
    }

    private static JsonObject status(String status) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        return o;
    }

    private static JsonObject info(String viewStatus, String regStatus) {
        JsonObject o = new JsonObject();
        o.addProperty("viewStatus", viewStatus);
        o.addProperty("regStatus", regStatus);
        return o;
    }
}
