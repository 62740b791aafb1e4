// Stand-in for the app server's my-info paths (part of StubServer): the notice list
// (/etc/noticelist), the notification inbox (v3/myinfo/news) and the push settings
// (v3/myinfo/getpush, v3/myinfo/setpush, v3/myinfo/setpush/onoff), kept on the seeded user, and
// the partner sign-in (/etc/giant, /etc/sso, /etc/eoding): a fresh cert value for the partner
// page, which the user's certs remember; and the smart name tag (/v2/myinfo/smartnametag/register,
// /v2/myinfo/smartnametag/lost).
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
        server.route("v3/myinfo/getpush", call -> push(data));
        server.route("v3/myinfo/setpush", call -> setPush(data, call));
        server.route("v3/myinfo/setpush/onoff", call -> {
            data.user.getAsJsonObject("push").addProperty("pushYN", call.required("pushYN"));
            return new JsonObject();
        });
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
}
