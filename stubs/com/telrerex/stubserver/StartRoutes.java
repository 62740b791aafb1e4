// Stand-in for the app server's start paths (part of StubServer): sign-in (user/login, user/join,
// user/wakeup) for the one local user of the Kakao sign-in stand-in, the push-token update, the
// version check, the static data the splash screen downloads (with the guides: their list, pages
// and placeholder pictures), and the home feed (v4/main, v2/main/servicechecker,
// v2/search/home).
package com.telrerex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class StartRoutes {

    private StartRoutes() {
    }

    static void register(StubServer server, StubData data) {
        server.route("/user/login", call -> login(data, call));
        server.route("/user/join", call -> join(data, call));
        server.route("/user/wakeup", call -> wakeup(data, call));
        // each sign-up term's page, which its row opens (NetworkManager._TERM_URL + terms_id)
        for (JsonElement e : data.array("terms")) {
            JsonObject term = e.getAsJsonObject();
            server.page("/term/" + term.get("terms_id").getAsString(), "text/html; charset=utf-8", call -> ("<html><head><meta charset=\"utf-8\"></head><body><h3>"
                    + term.get("terms_name").getAsString() + "</h3><p>" + term.get("content").getAsString() + "</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        server.route("/etc/checkversion", call -> versions(data));
        server.route("/location/area", call -> list(data.array("areas")));
        server.route("/location/sigungu", call -> list(data.array("sigungu")));
        server.route("/golfinfo/list", call -> list(staticGolfInfos(data, call)));
        server.route("/etc/getholiday", call -> list(data.array("holidays")));
        server.route("/etc/getsticker", call -> {
            JsonObject o = new JsonObject();
            o.add("stickerlist", data.array("stickers").deepCopy());
            return o;
        });
        server.route("/myinfo/pushtokn/update", call -> {
            data.user.addProperty("pushTokn", call.required("pushTokn"));
            return new JsonObject();
        });
        server.route("/etc/guidelist", call -> {
            JsonArray list = data.array("guides").deepCopy();
            for (JsonElement e : list) e.getAsJsonObject().remove("pages");
            return list(list);
        });
        server.route("/etc/guideview", call -> guideView(data, call));
        server.page("/etc/guideimage", "image/png", call -> guideImage(data, call));
        server.page("/etc/cardimage", "image/png", call -> cardImage(call.string("text"), call.integer("h", 630), call.string("bg")));
        server.route("v4/main", call -> mainFeed(data, "http://" + call.header("Host") + "/etc/cardimage?text="));
        server.route("/v2/main/servicechecker", call -> serviceChecker(data));
        server.route("/v2/search/home", call -> searchHome(data, call));
    }

    static JsonObject list(JsonArray list) {
        JsonObject o = new JsonObject();
        o.add("list", list.deepCopy());
        return o;
    }

    /** The local user's userKey with an access token; another key is a user that does not exist. */
    private static void checkLocalUser(StubData data, String userKey, String token) {
        if (!data.user.get("userKey").getAsString().equals(userKey)) {
            throw new StubServer.Failure(StubServer.VX_API_CODE_1000, "no such user");
        }
        if (token == null || token.isEmpty()) {
            throw new StubServer.Failure(StubServer.UNAUTHORIZED, "no access token");
        }
        data.sessionToken = token;
    }

    /** A signed-up user gets resultAction "login" with the profile; a new one "join" with the terms to agree to. */
    private static JsonObject login(StubData data, StubServer.Call call) {
        checkLocalUser(data, call.required("userKey"), call.string("accessToken"));
        // the app's id of the signed-in user, which other replies name the user by (a booking's companions)
        if (call.string("uuid") != null) data.user.addProperty("uuid", call.string("uuid"));
        String pushToken = call.string("pushTokn");
        if (pushToken != null) data.user.addProperty("pushTokn", pushToken);
        JsonObject o = new JsonObject();
        if (!data.user.get("joined").getAsBoolean()) {
            o.addProperty("resultAction", "join");
            JsonArray terms = data.array("terms").deepCopy();
            // termsUrl: the term's page (/term/{terms_id}), whose row offers it
            for (JsonElement e : terms) {
                e.getAsJsonObject().addProperty("termsUrl", "http://" + call.header("Host") + "/term/" + e.getAsJsonObject().get("terms_id").getAsString());
            }
            o.add("terms", terms);
            return o;
        }
        o.addProperty("resultAction", "login");
        for (String key : new String[]{"userID", "profile", "departure", "preferenceType", "characterStatus", "preferenceDay",
                "receiveYN", "marketingYN", "selfAuthYN", "selfAuthCardFinishYN", "selfAuthCardIniServiceYN", "termsPsnl", "displayDayPsnl", "overseaTourUrlBottomNavi"}) {
            o.add(key, data.user.get(key).deepCopy());
        }
        o.getAsJsonObject("profile").addProperty("cash", data.user.getAsJsonObject("cash").get("total_cash").getAsString());
        return o;
    }

    /** Signs the local user up with the agreed terms; the next login answers "login". */
    private static JsonObject join(StubData data, StubServer.Call call) {
        checkLocalUser(data, call.required("userKey"), call.string("accessToken"));
        JsonObject profile = data.user.getAsJsonObject("profile");
        String nickName = call.string("nickName");
        if (nickName != null && !nickName.isEmpty()) profile.addProperty("nickName", nickName);
        JsonArray terms = call.body.has("terms_id") ? call.body.getAsJsonArray("terms_id") : new JsonArray();
        data.user.add("agreedTerms", terms.deepCopy());
        data.user.addProperty("joined", true);
        // the joined user's fields, as the login answers them (the app stores them from this reply)
        JsonObject o = login(data, call);
        o.addProperty("resultAction", "join");
        return o;
    }

    /** The session check: the server's id of the local user (userID, which the app keeps from the login answer) with a token. */
    private static JsonObject wakeup(StubData data, StubServer.Call call) {
        String token = call.string("accessToken");
        if (!data.user.get("userID").getAsString().equals(call.required("userId"))) {
            throw new StubServer.Failure(StubServer.VX_API_CODE_1000, "no such user");
        }
        if (token == null || token.isEmpty()) {
            throw new StubServer.Failure(StubServer.UNAUTHORIZED, "no access token");
        }
        data.sessionToken = token;
        return new JsonObject();
    }

    /** A guide's pages (the body is its guideTypeName, as text): GuideData rows whose pictures this server draws. */
    private static JsonObject guideView(StubData data, StubServer.Call call) {
        String type = call.string("text");
        JsonArray pages = new JsonArray();
        for (JsonElement e : data.array("guides")) {
            JsonObject g = e.getAsJsonObject();
            if (!g.get("guideTypeName").getAsString().equalsIgnoreCase(type == null ? "" : type.trim())) continue;
            for (int num = 1; num <= g.get("pages").getAsInt(); num++) {
                JsonObject page = new JsonObject();
                page.addProperty("num", num);
                page.addProperty("fileURL", "http://" + call.header("Host") + "/etc/guideimage?type=" + g.get("guideTypeName").getAsString() + "&num=" + num);
                pages.add(page);
            }
            JsonObject o = new JsonObject();
            o.add("guideData", pages);
            return o;
        }
        throw new StubServer.Failure(StubServer.NO_DATA, "no guide " + type);
    }

    /** A guide page's picture: a plain placeholder, one solid colour a page. */
    private static byte[] guideImage(StubData data, StubServer.Call call) {
        int num = call.integer("num", 1);
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(360, 640, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.getHSBColor((num * 0.27f) % 1f, 0.45f, 0.9f));
        g.fillRect(0, 0, 360, 640);
        g.dispose();
        return png(image);
    }

    static byte[] png(java.awt.image.BufferedImage image) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static JsonObject versions(StubData data) {
        JsonObject o = list(data.array("versions"));
        o.addProperty("nowDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern(data.seed.get("nowDateFormat").getAsString())));
        return o;
    }

    /** The golf courses as the static GolfInfo rows (without the server's own course and tee-time plans), their pictures (none stored) drawn by /etc/cardimage with the course's name. */
    static JsonArray staticGolfInfos(StubData data, StubServer.Call call) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.array("golfInfos")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            g.remove("courses");
            g.remove("teeTimes");
            g.remove("sigunguSeq");
            g.remove("areaSeq");
            g.remove("avgStarScore");
            // The app's golf-info table keeps tags and tours as JSON lists and takes no null there.
            if (!g.has("tags")) g.add("tags", new JsonArray());
            if (!g.has("tours")) g.add("tours", new JsonArray());
            String picture = coursePicture(call, 340, g.get("golfInfoName").getAsString());
            for (String img : new String[] {"imgA", "imgB", "imgC"}) if (!g.has(img)) g.addProperty(img, picture);
            out.add(g);
        }
        return out;
    }

    /** A course's summary row (SearchMainGolfInfo / RecentGolfInfo) for its open times on a day, or the first day with any. */
    static JsonObject golfSummary(StubData data, JsonObject golf, String date) {
        return golfSummary(data, golf, date, null);
    }

    /** The same over the times that pass a search's filter (FindRoutes.filteredTimes; none given, every open time). */
    static JsonObject golfSummary(StubData data, JsonObject golf, String date, JsonObject search) {
        int seq = golf.get("seq").getAsInt();
        List<JsonObject> times = FindRoutes.filteredTimes(data, search, golf, date);
        if (date == null && !times.isEmpty()) {
            String first = times.get(0).get("bookDate").getAsString();
            times = FindRoutes.filteredTimes(data, search, golf, first);
        }
        int low = 0;
        for (JsonObject t : times) {
            int fee = data.price(t, false);
            if (low == 0 || fee < low) low = fee;
        }
        long distance = data.distanceFromDeparture(golf);
        JsonObject o = new JsonObject();
        o.addProperty("golfInfoSeq", seq);
        o.addProperty("golfInfoName", golf.get("golfInfoName").getAsString());
        o.addProperty("area1", golf.get("area1").getAsString());
        o.addProperty("addressShort", golf.get("addressShort").getAsString());
        o.addProperty("avgStarScore", golf.get("avgStarScore").getAsDouble());
        o.addProperty("bookDate", times.isEmpty() ? (date == null ? "" : date) : times.get(0).get("bookDate").getAsString());
        o.addProperty("datelow", low);
        o.addProperty("greenFeeDP", String.valueOf(low));
        o.addProperty("discountRate", 0);
        o.addProperty("isEvent", 0);
        o.addProperty("isPrepayment", 1);
        o.addProperty("timeCnt", times.size());
        o.addProperty("totalDistance", distance);
        // minutes by car at an average 60 km/h over the straight-line distance
        o.addProperty("totalTime", distance / 1000);
        return o;
    }

    /** The address of a course's plain picture, h pixels high, drawn by /etc/cardimage with its words (the course's pictures aren't stored). */
    static String coursePicture(StubServer.Call call, int h, String words) {
        return "http://" + call.header("Host") + "/etc/cardimage?h=" + h + "&text=" + java.net.URLEncoder.encode(words, java.nio.charset.StandardCharsets.UTF_8);
    }

    /** A banner's or card's picture: its words on a plain ground (green, or bg as hex RGB; the seed stores no pictures), 540 wide and h (630) high. */
    private static byte[] cardImage(String text, int h, String bg) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(540, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(bg == null ? new java.awt.Color(0x2d, 0x8c, 0x5a) : java.awt.Color.decode("#" + bg));
        g.fillRect(0, 0, 540, h);
        g.setColor(java.awt.Color.WHITE);
        g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, 44));
        int y = 120;
        StringBuilder line = new StringBuilder();
        for (String word : (text == null ? "" : text).split(" ")) {  // wrapped by words to the width
            if (line.length() > 0 && g.getFontMetrics().stringWidth(line + " " + word) > 480) {
                g.drawString(line.toString(), 30, y);
                y += 60;
                line.setLength(0);
            }
            line.append(line.length() > 0 ? " " : "").append(word);
        }
        g.drawString(line.toString(), 30, y);
        g.dispose();
        return png(image);
    }

    /**
     * Home feed: banners, the areas (main.Areas) with their open tee-time counts by part of day,
     * recommendations, courses near the user, and the home rows HomeAdapter shows (prefer, hash,
     * special and earlybird, quickMenu, popNotification, cashBackContents). Pictures are drawn by
     * /etc/cardimage (imageAt + their words).
     */
    private static JsonObject mainFeed(StubData data, String imageAt) {
        JsonObject o = new JsonObject();
        JsonArray banners = data.array("banners").deepCopy();
        for (JsonElement b : banners) {
            JsonObject banner = b.getAsJsonObject();
            // in the home pager's shape (2.4:1), so that its centre crop keeps the words
            banner.addProperty("imageUrl", imageAt.replace("text=", "h=225&text=") + java.net.URLEncoder.encode(banner.get("bannerTitle").getAsString(), java.nio.charset.StandardCharsets.UTF_8));
        }
        o.add("banner", banners);
        JsonArray areas = new JsonArray();
        // the courses near the user (areaType 0), then each first area by its name (areaType 1)
        areas.add(areaCard(data, "Near me", "0", -1, imageAt));
        for (JsonElement a : data.array("areas")) {
            JsonObject area = a.getAsJsonObject();
            if (area.get("code").getAsInt() != 1) continue;
            areas.add(areaCard(data, area.get("area1Name").getAsString(), "1", area.get("seq").getAsInt(), imageAt));
        }
        o.add("areas", areas);
        o.add("recomList", data.array("recoms").deepCopy());
        o.add("golfList", nearGolfList(data, null, null));
        o.add("prefer", mainPrefer(data, imageAt));
        o.add("hash", mainHash(data, imageAt));
        o.add("special", FindRoutes.rateList(data, (String) null, "specialRate").get("golflist"));
        o.add("earlybird", FindRoutes.rateList(data, (String) null, "earlybirdRate").get("golflist"));
        o.add("popNotification", invitations(data));
        o.add("quickMenu", data.array("quickMenu").deepCopy());
        // the quick menu's icons: plain squares (a seeded iconUrl is kept)
        for (JsonElement m : o.getAsJsonArray("quickMenu")) if (m.getAsJsonObject().get("iconUrl").getAsString().isEmpty()) m.getAsJsonObject().addProperty("iconUrl", imageAt + "&h=540");
        o.add("cashBackContents", mainCashBack(data));
        return o;
    }

    /** A home area card (main.Areas): the open tee times of the first area's courses (of every course for -1), by part of day; its picture a plain light ground under the card's dark words. */
    private static JsonObject areaCard(StubData data, String name, String areaType, int firstSeq, String imageAt) {
        int[] counts = new int[4];
        for (JsonElement g : data.array("golfInfos")) {
            JsonObject golf = g.getAsJsonObject();
            if (firstSeq >= 0 && firstSeqOf(data, golf.get("areaSeq").getAsInt()) != firstSeq) continue;
            for (JsonObject t : data.openTimes(golf.get("seq").getAsInt(), null)) {
                int hour = Integer.parseInt(t.get("bookTime").getAsString().substring(0, 2));
                // dawn, morning, afternoon, night: the home's area tabs (AreaAdapter.VIEW_TYPE)
                counts[hour < 7 ? 0 : hour < 12 ? 1 : hour < 17 ? 2 : 3]++;
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("area1", name);
        row.addProperty("areaType", areaType);
        row.addProperty("timeCnt", counts[0] + counts[1] + counts[2] + counts[3]);
        row.addProperty("time1Cnt", counts[0]);
        row.addProperty("time2Cnt", counts[1]);
        row.addProperty("time4Cnt", counts[2]);
        row.addProperty("time8Cnt", counts[3]);
        row.addProperty("imageUrl", imageAt + "&bg=e3f1e9");
        return row;
    }

    /** The recommendation row (main.MPrefer): the seed's recommendations as main.Recommend cards. */
    private static JsonObject mainPrefer(StubData data, String imageAt) {
        JsonArray list = new JsonArray();
        int seq = 0;
        for (JsonElement e : data.array("recoms")) {
            JsonObject r = e.getAsJsonObject();
            JsonObject card = new JsonObject();
            card.addProperty("seq", ++seq);
            card.addProperty("orderNum", String.valueOf(seq));
            card.addProperty("title", r.get("title").getAsString());
            card.addProperty("linkType", r.get("type").getAsString());
            card.addProperty("linkUrl", r.get("url").getAsString());
            card.addProperty("imgUrl", imageAt + java.net.URLEncoder.encode(r.get("title").getAsString(), java.nio.charset.StandardCharsets.UTF_8));
            card.addProperty("status", "1");
            list.add(card);
        }
        JsonObject prefer = new JsonObject();
        prefer.addProperty("orderNum", 1);
        prefer.add("list", list);
        return prefer;
    }

    /**
     * The tag rows (Hash, card type 1): per seed tag (tags, as /search/golfinfolistbytag lists
     * them) its courses with open tee times, each a HashItem with its lowest fee, distance and
     * score; eventSeq names the course that the card opens.
     */
    private static JsonArray mainHash(StubData data, String imageAt) {
        JsonArray hash = new JsonArray();
        for (JsonElement t : data.array("tags")) {
            JsonObject seedTag = t.getAsJsonObject();
            JsonArray items = new JsonArray();
            for (JsonElement s : seedTag.getAsJsonArray("golfInfoSeqs")) {
                JsonObject golf = data.golf(s.getAsInt());
                if (golf == null || data.openTimes(s.getAsInt(), null).isEmpty()) continue;
                JsonObject summary = golfSummary(data, golf, null);
                JsonObject item = new JsonObject();
                item.addProperty("golfInfoSeq", s.getAsInt());
                item.addProperty("eventSeq", s.getAsInt());
                item.add("name", golf.get("golfInfoName"));
                // the course's picture, or its name drawn on the card's 140x110 box
                item.addProperty("imageUrl", golf.has("imgB") && !golf.get("imgB").getAsString().isEmpty() ? golf.get("imgB").getAsString()
                    : imageAt + java.net.URLEncoder.encode(golf.get("golfInfoName").getAsString(), java.nio.charset.StandardCharsets.UTF_8) + "&h=424");
                item.addProperty("link", "golfapp://?type=detailview&seq=" + s.getAsInt());
                for (String key : new String[] {"datelow", "totalDistance", "avgStarScore"}) item.add(key, summary.get(key));
                item.addProperty("order", items.size() + 1);
                items.add(item);
            }
            if (items.size() == 0) continue;
            JsonObject tag = new JsonObject();
            tag.addProperty("orderNum", hash.size() + 1);
            tag.add("tagSeq", seedTag.get("tagSeq"));
            tag.addProperty("type", 1);
            tag.add("tagName", seedTag.get("tagName"));
            tag.add("list", items);
            hash.add(tag);
        }
        return hash;
    }

    /**
     * The invitations to pay a share (user.invitations) as the home's payment banners
     * (PopNotification, type divideConfirm; a share delegated to the user to pay, type
     * delegatorPaymentConfirm with the booking's resSeq): payable until 23:59 the day before the round.
     */
    private static JsonArray invitations(StubData data) {
        JsonArray out = new JsonArray();
        JsonElement list = data.user.get("invitations");
        if (list == null) return out;
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject inv = e.getAsJsonObject();
            String day = StubData.day(inv.get("bookDate").getAsString());
            JsonObject n = new JsonObject();
            boolean delegated = inv.has("delegated") && inv.get("delegated").getAsBoolean();
            n.addProperty("type", delegated ? "delegatorPaymentConfirm" : "divideConfirm");
            if (delegated) n.add("resSeq", inv.get("resSeq"));
            n.add("paymentSeq", inv.get("paymentSeq"));
            n.add("golfInfoSeq", inv.get("golfInfoSeq"));
            n.add("golfInfoName", data.golf(inv.get("golfInfoSeq").getAsInt()).get("golfInfoName"));
            n.addProperty("bookDate", day);
            n.add("bookTime", inv.get("bookTime"));
            // what its sheet will ask: one share, or a delegated booking whole (its four places, resType J)
            n.addProperty("originalAmount", inv.get("greenFee").getAsLong() * (delegated ? 4 : 1));
            n.add("userName", inv.get("ownerUserName"));
            n.addProperty("deadline", LocalDate.parse(day, StubData.DAY).minusDays(1).format(StubData.DAY) + "2359");
            out.add(n);
        }
        return out;
    }

    /** The cash-back banner (main.MainCashBackContents) from the local user's cash and membership. */
    private static JsonObject mainCashBack(StubData data) {
        JsonObject cash = data.user.getAsJsonObject("cash");
        JsonObject o = new JsonObject();
        o.addProperty("memberShipJoinYN", data.user.getAsJsonObject("membership").get("joinYN").getAsString());
        o.addProperty("btnTxt", "Cashback");
        o.addProperty("totalCashBackAmt", cash.get("total_cash").getAsInt());
        o.addProperty("availableCashBackAmt", cash.get("refundable_cash").getAsInt());
        o.addProperty("maxAvailableCashBackAmt", cash.get("refundable_cash").getAsInt());
        o.addProperty("btnLinkUrl", "golfapp://?type=cashbackmanage");
        return o;
    }

    /** The province (first-level area) that an area belongs to. */
    static int firstSeqOf(StubData data, int areaSeq) {
        for (JsonElement a : data.array("areas")) {
            JsonObject area = a.getAsJsonObject();
            if (area.get("seq").getAsInt() == areaSeq) return area.get("firstSeq").getAsInt();
        }
        return -1;
    }

    /** GolfList: the courses with open times (on the day, if given), nearest the user (or in the sigungu first). */
    private static JsonObject nearGolfList(StubData data, String date, Integer sigunguSeq) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement g : data.array("golfInfos")) {
            JsonObject golf = g.getAsJsonObject();
            JsonObject row = golfSummary(data, golf, date);
            if (row.get("timeCnt").getAsInt() == 0) continue;
            row.addProperty("_local", sigunguSeq != null && golf.get("sigunguSeq").getAsInt() == sigunguSeq ? 0 : 1);
            rows.add(row);
        }
        rows.sort((a, b) -> a.get("_local").getAsInt() != b.get("_local").getAsInt()
                ? Integer.compare(a.get("_local").getAsInt(), b.get("_local").getAsInt())
                : Long.compare(a.get("totalDistance").getAsLong(), b.get("totalDistance").getAsLong()));
        JsonArray info = new JsonArray();
        for (JsonObject r : rows) {
            r.remove("_local");
            info.add(r);
        }
        JsonObject list = new JsonObject();
        list.add("golfListInfo", info);
        list.addProperty("golfListTitle", "Tee times near you");
        return list;
    }

    private static JsonObject serviceChecker(StubData data) {
        JsonObject o = new JsonObject();
        o.add("isToDayGolfChechIn", data.user.get("isToDayGolfChechIn").deepCopy());
        o.add("reservPlus", data.seed.get("reservPlus").deepCopy());
        return o;
    }

    /** SearchV2Home: courses with open times on the date (those in sigunguSeq first), the recently viewed golfinfos, recommendations, banners. */
    private static JsonObject searchHome(StubData data, StubServer.Call call) {
        String date = StubData.day(call.string("date"));
        if (date == null) date = LocalDate.now().plusDays(1).format(StubData.DAY);
        int sigunguSeq = call.integer("sigunguSeq", data.user.getAsJsonObject("departure").get("sigunguSeq").getAsInt());
        JsonObject o = new JsonObject();
        o.add("golfList", nearGolfList(data, date, sigunguSeq));
        JsonArray recent = new JsonArray();
        Set<Integer> seen = new HashSet<>();
        if (call.body.has("golfinfos") && call.body.get("golfinfos").isJsonArray()) {
            for (JsonElement e : call.body.getAsJsonArray("golfinfos")) {
                int seq = e.getAsInt();
                JsonObject golf = data.golf(seq);
                if (golf == null || !seen.add(seq)) continue;
                JsonObject row = golfSummary(data, golf, date);
                row.addProperty("imgB", golf.has("imgB") ? golf.get("imgB").getAsString() : "");
                recent.add(row);
            }
        }
        o.add("recentGolfInfoList", recent);
        o.add("recomList", data.array("recoms").deepCopy());
        o.add("banner", data.array("banners").deepCopy());
        o.addProperty("bizboardStatus", "N");
        return o;
    }
}
