// Stand-in for the app server's golf-bus paths (part of StubServer): the user's seat reservations
// (/v1/bus/reservation: GET lists them, POST books a seat on a seeded bus) and their
// cancellation (/v1/bus/reservation/cancel). A bus with no seat left, or a second seat on the same
// bus, is refused with the codes the booking screen knows (900 full, 901 already booked).
package com.telrerex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class BusRoutes {

    static final int BUS_FULL = 900, BUS_ALREADY_BOOKED = 901;

    private BusRoutes() {
    }

    static void register(StubServer server, StubData data) {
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
