// Stand-in for the app server's golf-bus paths (part of StubServer): the user's seat reservations
// (/v1/bus/reservation: GET lists them, POST books a seat on a seeded bus) and their
// cancellation (/v1/bus/reservation/cancel). A bus with no seat left, or a second seat on the same
// bus, is refused with the codes the booking screen knows (900 full, 901 already booked). The
// booking screen's buses of a direction (/v1/bus/recruitment?arrive=, BusInfo), that direction's
// stops (/v1/bus/recruitment/stop?arrive=, BusStopInfo) and the terms (/v1/bus/terms) are the seed's
// buses, busStops and busTerms.
package com.telrerex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class BusRoutes {

    static final int BUS_FULL = 900, BUS_ALREADY_BOOKED = 901;

    private BusRoutes() {
    }

    static void register(StubServer server, StubData data) {
        server.route("/v1/bus/recruitment", call -> recruitment(data, call.required("arrive")));
        server.route("/v1/bus/recruitment/stop", call -> {
            JsonObject stops = data.seed.getAsJsonObject("busStops");
            String arrive = call.required("arrive");
            JsonObject info = new JsonObject();
            info.add("list", stops.has(arrive) ? stops.getAsJsonArray(arrive).deepCopy() : new JsonArray());
            return wrap(info);
        });
        server.route("/v1/bus/terms", call -> {
            JsonObject info = new JsonObject();
            info.add("terms", data.array("busTerms").deepCopy());
            return wrap(info);
        });
        server.route("/v1/bus/reservation", call -> "GET".equals(call.method) ? list(data) : book(data, call));
        server.route("/v1/bus/reservation/cancel", call -> {
            long seq = call.integer("busReservationSeq", 0);
            for (JsonElement e : data.array("busReservations")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("seq").getAsLong() == seq && !"cancel".equals(r.get("status").getAsString())) {
                    r.addProperty("status", "cancel");
                    bus(data, r.get("recruitmentBusSeq").getAsLong()).addProperty("seatsLeft",
                            bus(data, r.get("recruitmentBusSeq").getAsLong()).get("seatsLeft").getAsInt() + 1);
                    return new JsonObject();
                }
            }
            throw new StubServer.Failure(StubServer.NO_DATA, "no reservation " + seq);
        });
    }

    private static JsonObject wrap(JsonObject info) {
        JsonObject o = new JsonObject();
        o.add("data", info);
        return o;
    }

    /** The buses of a direction (BusInfo), by date, with the seats booked and left. */
    private static JsonObject recruitment(StubData data, String arrive) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.array("buses")) {
            JsonObject bus = e.getAsJsonObject();
            if (!bus.has("direction") || !arrive.equals(bus.get("direction").getAsString())) continue;
            int total = bus.get("totalSeats").getAsInt(), left = bus.get("seatsLeft").getAsInt();
            JsonObject b = new JsonObject();
            b.add("seq", bus.get("seq"));
            b.addProperty("name", bus.get("busDate").getAsString() + " " + bus.get("arrive").getAsString());
            b.add("departure", bus.get("departureTime"));
            b.add("arrive", bus.get("arriveTime"));
            b.addProperty("operating", "Y");
            b.add("open", bus.get("openDate"));
            b.add("deadline", bus.get("deadlineDate"));
            b.addProperty("totalSeats", total);
            b.addProperty("remainingSeats", left);
            b.addProperty("reservationSeats", total - left);
            list.add(b);
        }
        JsonObject info = new JsonObject();
        info.addProperty("bannerText", list.size() == 0 ? "No bus runs " + arrive + " yet." : "");
        info.add("list", list);
        return wrap(info);
    }

    private static JsonObject bus(StubData data, long seq) {
        for (JsonElement e : data.array("buses")) {
            if (e.getAsJsonObject().get("seq").getAsLong() == seq) return e.getAsJsonObject();
        }
        throw new StubServer.Failure(StubServer.NO_DATA, "no bus " + seq);
    }

    /** The reservations not cancelled, newest first. */
    private static JsonObject list(StubData data) {
        JsonArray list = new JsonArray();
        JsonArray all = data.array("busReservations");
        for (int i = all.size() - 1; i >= 0; i--) {
            if (!"cancel".equals(all.get(i).getAsJsonObject().get("status").getAsString())) list.add(all.get(i).deepCopy());
        }
        JsonObject info = new JsonObject();
        info.addProperty("serviceIntroduceExpose", false);
        info.addProperty("buttonExpose", false);
        info.add("list", list);
        JsonObject o = new JsonObject();
        o.add("data", info);
        return o;
    }

    private static JsonObject book(StubData data, StubServer.Call call) {
        long busSeq = call.integer("recruitmentBusSeq", 0);
        JsonObject bus = bus(data, busSeq);
        JsonArray all = data.array("busReservations");
        for (JsonElement e : all) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("recruitmentBusSeq").getAsLong() == busSeq && !"cancel".equals(r.get("status").getAsString())) {
                throw new StubServer.Failure(BUS_ALREADY_BOOKED, "You already have a seat on this bus.");
            }
        }
        if (bus.get("seatsLeft").getAsInt() <= 0) throw new StubServer.Failure(BUS_FULL, "This bus is full.");
        bus.addProperty("seatsLeft", bus.get("seatsLeft").getAsInt() - 1);
        JsonObject r = new JsonObject();
        r.addProperty("seq", all.size() + 1);
        r.addProperty("recruitmentBusSeq", busSeq);
        r.add("userId", data.user.get("userID"));
        r.addProperty("departure", call.required("departure"));
        r.addProperty("departureTime", call.required("departureTime"));
        r.addProperty("arrive", call.required("arrive"));
        r.addProperty("arriveTime", call.required("arriveTime"));
        r.addProperty("status", "reserved");
        r.addProperty("operating", "Y");
        r.add("recruitmentArrive", bus.get("arrive"));
        r.addProperty("regDate", java.time.LocalDate.now().toString());
        all.add(r);
        JsonObject result = new JsonObject();
        result.addProperty("message", "Your seat is booked.");
        result.addProperty("url", "");
        JsonObject o = new JsonObject();
        o.add("data", result);
        return o;
    }
}
