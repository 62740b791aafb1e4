// Stand-in for the app server's my-info paths (part of StubServer): the notice list
// (/etc/noticelist), the notification inbox (v3/myinfo/news) and the push settings
// (v3/myinfo/getpush, v3/myinfo/setpush, v3/myinfo/setpush/onoff), kept on the seeded user, and
// the bookmarks (/v2/user/getInterestlist, /user/setInterest, /user/getInteresttime) on the user's interests and interestTimes,
// a vote among friends on bookmarked tee times (/user/interesttime/vote, its page /vote?voteSeq=) kept in the user's votes,
// the partner sign-in (/etc/giant, /etc/sso, /etc/eoding): a fresh cert value for the partner
// page, which the user's certs remember; and the smart name tag (/v2/myinfo/smartnametag/register,
// /v2/myinfo/smartnametag/lost); and self check-in (/cyvavia/info, /cyvavia/register/gps,
// /cyvavia/info/setnameteg) for the user's next booking, whose checkIn keeps the name tag and locker.
package com.telrerex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

final class MyInfoRoutes {

    private MyInfoRoutes() {
    }

    static void register(StubServer server, StubData data) {
        server.route("/etc/noticelist", call -> {
            JsonObject o = new JsonObject();
            o.add("notice", StartRoutes.list(data.array("notices")));
            return o;
        });
        server.route("v3/myinfo/news", call -> {
            JsonObject o = StartRoutes.list(data.array("news"));
            o.add("tabList", data.array("newsTabs").deepCopy());
            return o;
        });
        server.route("/etc/giant", call -> cert(data, "giant"));
        server.route("/etc/sso", call -> cert(data, "golfshop"));
        server.route("/etc/eoding", call -> cert(data, "tour"));
        server.route("/v2/myinfo/smartnametag/register", call -> {
            JsonObject tag = new JsonObject();
            tag.addProperty("rankNo", call.required("rankNo"));
            tag.addProperty("status", "registered");
            data.user.add("nameTag", tag);
            return new JsonObject();
        });
        server.route("/v2/myinfo/smartnametag/lost", call -> {
            JsonElement tag = data.user.get("nameTag");
            if (tag == null) throw new StubServer.Failure(StubServer.NO_DATA, "no name tag registered");
            tag.getAsJsonObject().addProperty("status", "lost");
            return new JsonObject();
        });
        server.route("/cyvavia/info", call -> checkIn(data, checkInBooking(data, null)));
        server.route("/cyvavia/info/setnameteg", call -> {
            JsonObject booking = checkInBooking(data, call.required("resSeq"));
            checkInState(booking).addProperty("nameTag", call.required("nameTag"));
            return checkIn(data, booking);
        });
        server.route("/cyvavia/register/gps", call -> {
            JsonObject booking = checkInBooking(data, call.required("resSeq"));
            String lat = call.string("latitude"), lng = call.string("longitude");
            if (lat == null || lng == null) throw refused("위치를 확인할 수 없어요.");
            JsonObject golf = data.golf(booking.get("golfInfoSeq").getAsInt());
            if (StubData.metres(Double.parseDouble(lat), Double.parseDouble(lng), golf) > 1000) {
                throw refused("골프장에 도착한 뒤 체크인해 주세요.");
            }
            JsonObject state = checkInState(booking);
            state.addProperty("status", "E");
            String lockerUse = call.string("lockerUseYN");
            state.addProperty("lockerUseYN", lockerUse == null ? "Y" : lockerUse);
            // the course hands out its lockers in turn, from 13
            if (!"N".equals(lockerUse) && !state.has("lockerKey")) {
                int given = data.user.has("lockersGiven") ? data.user.get("lockersGiven").getAsInt() : 0;
                data.user.addProperty("lockersGiven", given + 1);
                state.addProperty("lockerKey", String.valueOf(13 + given));
            }
            return checkIn(data, booking);
        });
        server.route("/v2/user/getInterestlist", call -> interestList(data, call));
        server.route("/user/setInterest", call -> setInterest(data, call));
        // the booking sheet's heart: the seqs of the bookmarked tee times
        server.route("/user/getInteresttime", call -> {
            JsonObject o = new JsonObject();
            o.add("interestSeq", data.user.has("interestTimes") ? data.user.get("interestTimes").deepCopy() : new JsonArray());
            return o;
        });
        server.route("/user/interesttime/vote", call -> vote(data, call));
        server.page("/vote", "text/html; charset=utf-8", call -> votePage(data, call).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        server.route("v3/myinfo/getpush", call -> push(data));
        server.route("v3/myinfo/setpush", call -> setPush(data, call));
        server.route("v3/myinfo/setpush/onoff", call -> {
            data.user.getAsJsonObject("push").addProperty("pushYN", call.required("pushYN"));
            return new JsonObject();
        });
    }

    /** Opens a vote on the given tee times (bookTimeSeq), closing finishTime minutes from now; answers its number, page and closing time. */
    private static JsonObject vote(StubData data, StubServer.Call call) {
        JsonElement seqs = call.body.get("bookTimeSeq");
        if (seqs == null || !seqs.isJsonArray() || seqs.getAsJsonArray().size() < 2) throw new StubServer.Failure(StubServer.SERVER_ERROR, "two tee times or more", 400);
        for (JsonElement e : seqs.getAsJsonArray()) {
            if (data.teeTimes.stream().noneMatch(t -> t.get("seq").getAsLong() == e.getAsLong())) throw new StubServer.Failure(StubServer.NO_DATA, "no tee time " + e);
        }
        if (!data.user.has("votes")) data.user.add("votes", new JsonArray());
        JsonArray votes = data.user.getAsJsonArray("votes");
        JsonObject vote = new JsonObject();
        vote.addProperty("voteSeq", String.valueOf(votes.size() + 1));
        vote.add("bookTimeSeq", seqs.deepCopy());
        vote.addProperty("finishDate", java.time.LocalDateTime.now().plusMinutes(call.integer("finishTime", 0))
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm")));
        votes.add(vote);
        JsonObject o = vote.deepCopy();
        o.remove("bookTimeSeq");
        o.addProperty("voteUrl", "http://" + call.header("Host") + "/vote?voteSeq=" + vote.get("voteSeq").getAsString());
        return o;
    }

    /** A vote's page, as the friends it is shared with open it: its tee times and when it closes. */
    private static String votePage(StubData data, StubServer.Call call) {
        String seq = call.required("voteSeq");
        for (JsonElement v : data.user.has("votes") ? data.user.getAsJsonArray("votes") : new JsonArray()) {
            JsonObject vote = v.getAsJsonObject();
            if (!vote.get("voteSeq").getAsString().equals(seq)) continue;
            StringBuilder rows = new StringBuilder();
            for (JsonElement e : vote.getAsJsonArray("bookTimeSeq")) {
                for (JsonObject t : data.teeTimes) {
                    if (t.get("seq").getAsLong() != e.getAsLong()) continue;
                    rows.append("<li>").append(data.golf(t.get("golfInfoSeq").getAsInt()).get("golfInfoName").getAsString()).append(' ')
                            .append(t.get("bookDate").getAsString()).append(' ').append(t.get("bookTime").getAsString()).append("</li>");
                }
            }
            return "<html><head><meta charset=\"utf-8\"></head><body><h3>티타임 투표</h3><ul>" + rows + "</ul><p>" + vote.get("finishDate").getAsString() + "</p></body></html>";
        }
        throw new StubServer.Failure(StubServer.NO_DATA, "no vote " + seq);
    }

    /** The bookmarks: the tee times (teetimeList, BookmarkMidazo) and the courses (golfInfoList, BookmarkGf, whose rating is avgStarSco) with their count of open times (the row loads the times when opened). */
    private static JsonObject interestList(StubData data, StubServer.Call call) {
        String date = call.string("date");
        JsonArray times = new JsonArray();
        for (JsonObject t : data.teeTimes) {
            if (!contains(data.user, "interestTimes", t.get("seq").getAsLong())) continue;
            JsonObject golf = data.golf(t.get("golfInfoSeq").getAsInt());
            JsonObject m = new JsonObject();
            m.add("seq", t.get("seq"));
            // the course (BookmarkMidazo.getGolfInfo: its picture on the row and in the share) and the time's name, as the detail's rows give them
            m.add("golfInfoSeq", t.get("golfInfoSeq"));
            m.add("bookName", t.get("courseName"));
            m.add("golfInfoName", golf.get("golfInfoName"));
            int price = data.price(t, false);
            m.addProperty("greenFeeDC", price);
            m.addProperty("greenFeeDP", String.valueOf(price));
            m.add("CourseName", t.get("courseName"));
            m.add("bookDate", t.get("bookDate"));
            m.add("bookTime", t.get("bookTime"));
            // 1: taken (the row shows it sold out and leaves it out of select-all), 0: still open
            m.addProperty("isReservation", "open".equals(t.get("status").getAsString()) ? 0 : 1);
            m.addProperty("holeCount", golf.get("holeCount").getAsInt());
            times.add(m);
        }
        JsonArray golfs = new JsonArray();
        for (JsonElement e : data.user.getAsJsonArray("interests")) {
            JsonObject golf = data.golf(e.getAsInt());
            if (golf == null) continue;
            JsonObject g = StartRoutes.golfSummary(data, golf, date);
            g.add("seq", golf.get("seq"));
            g.add("address", golf.get("address"));
            g.addProperty("holeCount", golf.get("holeCount").getAsInt());
            g.add("avgStarSco", golf.get("avgStarScore"));
            golfs.add(g);
        }
        JsonObject o = new JsonObject();
        o.add("teetimeList", times);
        o.add("golfInfoList", golfs);
        return o;
    }

    /** Sets (status "0") or clears (status "1") the bookmark on each interestSeq: type "0" courses, "1" tee times. */
    private static JsonObject setInterest(StubData data, StubServer.Call call) {
        String type = call.required("type");
        String status = call.required("status");
        if (!type.equals("0") && !type.equals("1")) throw new StubServer.Failure(StubServer.SERVER_ERROR, "type must be 0 or 1", 400);
        String name = type.equals("0") ? "interests" : "interestTimes";
        if (!data.user.has(name)) data.user.add(name, new JsonArray());
        JsonArray list = data.user.getAsJsonArray(name);
        JsonElement seqs = call.body.get("interestSeq");
        if (seqs == null || !seqs.isJsonArray()) throw new StubServer.Failure(StubServer.SERVER_ERROR, "interestSeq is required", 400);
        for (JsonElement e : seqs.getAsJsonArray()) {
            long seq = e.getAsLong();
            if (type.equals("0") && data.golf((int) seq) == null) throw new StubServer.Failure(StubServer.NOT_EXIST_GOLFINFO, "no golf course " + seq);
            boolean has = contains(data.user, name, seq);
            if (status.equals("0") && !has) list.add(seq);
            if (status.equals("1") && has) {
                for (int i = list.size() - 1; i >= 0; i--) if (list.get(i).getAsLong() == seq) list.remove(i);
            }
        }
        return new JsonObject();
    }

    private static boolean contains(JsonObject user, String name, long value) {
        JsonElement e = user.get(name);
        if (e == null || !e.isJsonArray()) return false;
        for (JsonElement x : e.getAsJsonArray()) if (x.getAsLong() == value) return true;
        return false;
    }

    private static JsonObject cert(StubData data, String partner) {
        String value = UUID.randomUUID().toString().replace("-", "");
        data.user.getAsJsonObject("certs").addProperty(partner, value);
        JsonObject o = new JsonObject();
        o.addProperty("cert_value", value);
        return o;
    }

    /** The switches; each info alarm is on when its code's bit is in the stored infoAlarms sum. */
    private static JsonObject push(StubData data) {
        JsonObject push = data.user.getAsJsonObject("push");
        int sum = push.get("infoAlarms").getAsInt();
        JsonObject o = new JsonObject();
        o.add("pushYN", push.get("pushYN"));
        o.add("marketingYN", push.get("marketingYN"));
        JsonArray alarms = new JsonArray();
        for (JsonElement e : push.getAsJsonArray("infoAlarmNames")) {
            JsonObject alarm = e.getAsJsonObject().deepCopy();
            alarm.addProperty("value", (sum & alarm.get("code").getAsInt()) != 0 ? "Y" : "N");
            alarms.add(alarm);
        }
        o.add("infoAlarms", alarms);
        return o;
    }

    /** Stores each switch the body names: pushYN, marketingYN, receiveYN (Y or N) and infoAlarms (the sum of the codes on). */
    private static JsonObject setPush(StubData data, StubServer.Call call) {
        JsonObject push = data.user.getAsJsonObject("push");
        for (String name : new String[]{"pushYN", "marketingYN", "receiveYN"}) {
            String value = call.string(name);
            if (value == null) continue;
            if (!value.equals("Y") && !value.equals("N")) throw new StubServer.Failure(StubServer.SERVER_ERROR, name + " must be Y or N", 400);
            push.addProperty(name, value);
        }
        if (call.string("infoAlarms") != null) push.addProperty("infoAlarms", call.integer("infoAlarms", 0));
        return new JsonObject();
    }

    /** The booking to check in for: the one named, else the user's next round that isn't cancelled. */
    private static JsonObject checkInBooking(StubData data, String resSeq) {
        if (resSeq != null) {
            JsonObject b = data.booking(Long.parseLong(resSeq));
            if (b == null) throw new StubServer.Failure(StubServer.NO_DATA, "no booking " + resSeq);
            return b;
        }
        String today = java.time.LocalDate.now().format(StubData.DAY);
        JsonObject next = null;
        for (JsonElement e : data.user.getAsJsonArray("bookings")) {
            JsonObject b = e.getAsJsonObject();
            String day = StubData.day(b.get("bookDate").getAsString());
            if (b.has("cancelStatus") || day.compareTo(today) < 0) continue;
            if (next == null || day.compareTo(StubData.day(next.get("bookDate").getAsString())) < 0) next = b;
        }
        if (next == null) throw new StubServer.Failure(StubServer.NO_DATA, "no round to check in for");
        return next;
    }

    private static JsonObject checkInState(JsonObject booking) {
        if (!booking.has("checkIn")) booking.add("checkIn", new JsonObject());
        return booking.getAsJsonObject("checkIn");
    }

    /** The fields of CheckInInfo, and checkOutPayInfo for the bottom box. */
    private static JsonObject checkIn(StubData data, JsonObject booking) {
        JsonObject profile = data.user.getAsJsonObject("profile");
        JsonObject state = checkInState(booking);
        boolean done = state.has("status");
        JsonObject o = new JsonObject();
        o.add("userName", profile.get("userName"));
        o.addProperty("gender", profile.get("gender").getAsInt());
        o.add("nameTag", state.has("nameTag") ? state.get("nameTag") : profile.get("userName"));
        o.add("resSeq", booking.get("resSeq"));
        o.add("golfInfoName", booking.get("golfInfoName"));
        o.add("golfInfoFullName", booking.get("golfInfoName"));
        o.addProperty("bookDate", StubData.day(booking.get("bookDate").getAsString()));
        o.add("bookTime", booking.get("bookTime"));
        o.add("courseName", booking.get("courseName"));
        o.addProperty("holeCnt", 18);
        o.addProperty("golfCheckInCode", 1);
        o.addProperty("golfCheckInQRResetTime", 15);
        o.addProperty("qrEncriptKey", "CHECKIN-" + booking.get("resSeq").getAsString() + "-" + data.user.get("userID").getAsString());
        o.addProperty("golfLockerUseYN", "Y");
        o.addProperty("lockerUseYN", state.has("lockerUseYN") ? state.get("lockerUseYN").getAsString() : "Y");
        o.addProperty("resLockerRegStatus", done ? "E" : "A");
        if (state.has("lockerKey")) {
            o.add("lockerKey", state.get("lockerKey"));
            o.add("lockerRoomType", profile.get("gender"));
        }
        o.addProperty("golfCheckInGuideMsg", done ? "셀프체크인이 완료되었습니다.\n라운드 시작 후 결제가 진행됩니다." : "골프장에 도착하면 화면을 터치해 주세요.");
        JsonObject pay = new JsonObject();
        boolean paid = "Y".equals(booking.get("paymentStatus").getAsString());
        pay.addProperty("displayType", paid ? 2 : 0);
        pay.addProperty("desc", paid ? "결제가 완료된 라운드예요." : "요금은 라운드 종료 시 자동결제 예정이에요.");
        pay.addProperty("subDescDP", booking.get("paymentMethod").getAsString());
        pay.addProperty("amountDP", String.format("%,d원", booking.get("amount").getAsLong()));
        o.add("checkOutPayInfo", pay);
        return o;
    }

    /** A refused check-in: the app shows its title as a toast. */
    private static StubServer.Failure refused(String message) {
        StubServer.Failure f = new StubServer.Failure(StubServer.VX_API_CODE_1000, message);
        f.extra.addProperty("resultTitle", message);
        return f;
    }
}
