// Stand-in for the app server's review paths (part of StubServer): my reviews
// (/myinfo/golfreview/list) and one of them (/myinfo/golfreview/info/{grSeq}), writing one for a
// played round (v3/golfinfo/review/registtagreview) after checking the round may have one
// (v3/golfinfo/review/regcheck), and removing one (v3/golfinfo/review/excepttagreview), and a
// course's reviews on its detail (v3/golfinfo/review/getreviewlist), on the seeded reviews and the
// user's bookings.
package com.telrerex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ReviewRoutes {

    /** A review's status: 0 shown, 1 blocked (the app dims it), 2 removed by its writer. */
    private static final int REMOVED = 2;

    private ReviewRoutes() {
    }

    /** The seqs of the tags a review may carry (reviewCategories' golfReviewTagList). */
    private static java.util.Set<Integer> tagSeqs(StubData data) {
        java.util.Set<Integer> seqs = new java.util.HashSet<>();
        for (JsonElement c : data.array("reviewCategories")) {
            for (JsonElement t : c.getAsJsonObject().getAsJsonArray("golfReviewTagList")) seqs.add(t.getAsJsonObject().get("seq").getAsInt());
        }
        return seqs;
    }

    static void register(StubServer server, StubData data) {
        server.route("/myinfo/golfreview/list", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : data.array("reviews")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("status").getAsInt() != REMOVED) list.add(shown(data, r));
            }
            JsonObject o = new JsonObject();
            o.addProperty("maskingNickName", data.user.getAsJsonObject("profile").get("nickName").getAsString());
            o.add("list", list);
            return o;
        });
        for (JsonElement e : data.array("reviews")) info(server, data, e.getAsJsonObject().get("grSeq").getAsLong());
        server.route("v3/golfinfo/review/getreviewlist", call -> courseReviews(data, call));
        server.route("v3/golfinfo/review/registtagreview", call -> {
            int golfInfoSeq = call.integer("golfInfoSeq", 0);
            if (data.golf(golfInfoSeq) == null) throw new StubServer.Failure(StubServer.NOT_EXIST_GOLFINFO, "no golf course " + golfInfoSeq);
            int star = call.integer("starScore", 0);
            if (star < 1 || star > 5) throw new StubServer.Failure(StubServer.SERVER_ERROR, "starScore must be 1 to 5", 400);
            JsonArray reviews = data.array("reviews");
            long seq = 1;
            for (JsonElement e : reviews) seq = Math.max(seq, e.getAsJsonObject().get("grSeq").getAsLong() + 1);
            JsonObject r = new JsonObject();
            r.addProperty("grSeq", seq);
            r.addProperty("golfInfoSeq", golfInfoSeq);
            r.addProperty("resSeq", call.integer("resSeq", 0));
            r.addProperty("starScore", star);
            r.addProperty("comment", call.string("comment") == null ? "" : call.string("comment"));
            r.addProperty("strokeRange", call.integer("strokeRange", 0));
            r.addProperty("ageRange", call.integer("ageRange", 0));
            r.addProperty("photoYN", call.string("photoYN"));
            r.addProperty("regDate", System.currentTimeMillis());
            r.addProperty("status", 0);
            JsonObject booking = data.booking(r.get("resSeq").getAsLong());
            if (booking != null) r.add("bookDate", booking.get("bookDate"));
            JsonArray tags = call.body.has("tagSeqs") ? call.body.getAsJsonArray("tagSeqs") : new JsonArray();
            for (JsonElement t : tags) {
                if (!tagSeqs(data).contains(t.getAsInt())) throw new StubServer.Failure(StubServer.SERVER_ERROR, "no review tag " + t, 400);
            }
            r.add("tagSeqs", tags.deepCopy());
            reviews.add(r);
            info(server, data, seq);
            if (booking != null) booking.addProperty("golfReviewCode", 1);
            JsonObject o = new JsonObject();
            o.addProperty("grSeq", seq);
            return o;
        });
        server.route("v3/golfinfo/review/regcheck", call -> regCheck(data, call.integer("reservationNo", 0)));
        server.route("v3/golfinfo/review/excepttagreview", call -> {
            long seq = call.integer("grSeq", 0);
            for (JsonElement e : data.array("reviews")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("grSeq").getAsLong() == seq && r.get("status").getAsInt() != REMOVED) {
                    r.addProperty("status", REMOVED);
                    return new JsonObject();
                }
            }
            throw new StubServer.Failure(StubServer.NO_DATA, "no review " + seq);
        });
    }

    /** ReviewRegCheck for a played round of the user (a past booking with no review yet, golfReviewCode 0). */
    private static JsonObject regCheck(StubData data, long resSeq) {
        JsonObject b = data.booking(resSeq);
        if (b == null) throw new StubServer.Failure(StubServer.NO_DATA, "no booking " + resSeq);
        if (StubData.day(b.get("bookDate").getAsString()).compareTo(java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE)) >= 0) {
            throw new StubServer.Failure(StubServer.SERVER_ERROR, "the round of " + resSeq + " is not played yet");
        }
        if (!b.has("golfReviewCode") || b.get("golfReviewCode").getAsInt() != 0) {
            throw new StubServer.Failure(StubServer.SERVER_ERROR, "the round of " + resSeq + " has a review");
        }
        JsonObject o = new JsonObject();
        o.add("golfInfoSeq", b.get("golfInfoSeq"));
        o.addProperty("bookDate", StubData.day(b.get("bookDate").getAsString()));
        o.add("bookTime", b.get("bookTime"));
        o.add("courseName", b.get("courseName"));
        String age = data.user.getAsJsonObject("profile").get("ageRange").getAsString();
        o.addProperty("ageRange", Integer.parseInt(age.replaceAll("[^0-9].*", "")));
        o.addProperty("ageText", age);
        JsonArray strokes = new JsonArray();
        for (JsonElement e : data.seed.getAsJsonObject("profileCodes").getAsJsonArray("strokeCodeList")) strokes.add(e.deepCopy());
        o.add("strokeCode", strokes);
        o.add("categoryList", data.array("reviewCategories").deepCopy());
        return o;
    }

    /** One review of mine (/myinfo/golfreview/info/{grSeq}) as MyReviewData; a removed one is NO_DATA. */
    private static void info(StubServer server, StubData data, long grSeq) {
        server.route("/myinfo/golfreview/info/" + grSeq, call -> {
            for (JsonElement e : data.array("reviews")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("grSeq").getAsLong() == grSeq && r.get("status").getAsInt() != REMOVED) {
                    JsonObject o = new JsonObject();
                    o.addProperty("maskingNickName", data.user.getAsJsonObject("profile").get("nickName").getAsString());
                    o.add("info", shown(data, r));
                    return o;
                }
            }
            throw new StubServer.Failure(StubServer.NO_DATA, "no review " + grSeq);
        });
    }

    /** A review as MyReView: joined with its course's name and area. */
    /** A course's reviews (ReviewData: reviews of ReviewListData), newest first, only those with photos on photoYN "Y", a page at a time. */
    private static JsonObject courseReviews(StubData data, StubServer.Call call) {
        int golfInfoSeq = call.integer("golfInfoSeq", 0);
        if (data.golf(golfInfoSeq) == null) throw new StubServer.Failure(StubServer.NOT_EXIST_GOLFINFO, "no golf course " + golfInfoSeq);
        boolean photos = "Y".equals(call.string("photoYN"));
        java.util.List<JsonObject> all = new java.util.ArrayList<>();
        int photoCnt = 0;
        for (JsonElement e : data.array("reviews")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("golfInfoSeq").getAsInt() != golfInfoSeq || r.get("status").getAsInt() == REMOVED) continue;
            if ("Y".equals(r.get("photoYN").getAsString())) photoCnt++;
            if (!photos || "Y".equals(r.get("photoYN").getAsString())) all.add(shown(data, r));
        }
        all.sort((a, b) -> Long.compare(b.get("regDate").getAsLong(), a.get("regDate").getAsLong()));
        int page = Math.max(1, call.integer("pageNumber", 1)), size = Math.max(1, call.integer("pageLimitCnt", 20));
        JsonArray reviews = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            all.get(i).add("nickName", data.user.getAsJsonObject("profile").get("nickName"));
            reviews.add(all.get(i));
        }
        JsonObject o = new JsonObject();
        o.addProperty("reviewCnt", all.size());
        o.addProperty("pageCnt", (all.size() + size - 1) / size);
        o.addProperty("pagePhotoCnt", photoCnt);
        o.addProperty("isEnd", page * size >= all.size());
        o.add("reviews", reviews);
        return o;
    }

    private static JsonObject shown(StubData data, JsonObject review) {
        JsonObject o = review.deepCopy();
        if (review.has("bookDate")) o.addProperty("bookDate", StubData.day(review.get("bookDate").getAsString()));
        JsonObject golf = data.golf(review.get("golfInfoSeq").getAsInt());
        if (golf != null) {
            o.add("golfInfoName", golf.get("golfInfoName"));
            o.add("area1", golf.get("area1"));
            o.add("area2", golf.get("area2"));
        }
        o.add("userID", data.user.get("userID"));
        return o;
    }
}
