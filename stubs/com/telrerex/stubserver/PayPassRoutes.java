// Stand-in for the app server's payment-PIN paths (part of StubServer): the PIN state
// (/v1/kgpayment/paypass/info), setting the PIN (/v1/kgpayment/appove/paypass/edit) and checking it
// before a payment (/v1/kgpayment/appove/paypass/checker). A wrong PIN is refused with 8011 and the
// count of failures; from the fifth, the reply also carries the lock message.
package com.telrerex.stubserver;

import com.google.gson.JsonObject;

final class PayPassRoutes {

    static final int PAYPASS_MISMATCH = 8011;
    static final int LOCK_AFTER = 5;

    private PayPassRoutes() {
    }

    static void register(StubServer server, StubData data) {
        server.route("/v1/kgpayment/paypass/info", call -> {
            JsonObject info = new JsonObject();
            info.addProperty("payPassYN", data.user.has("payPass") ? "Y" : "N");
            JsonObject o = new JsonObject();
            o.add("memberShipJoinYN", data.user.getAsJsonObject("membership").get("joinYN"));
            o.add("payPassInfo", info);
            return o;
        });
        server.route("/v1/kgpayment/appove/paypass/edit", call -> {
            String pin = call.required("payPass");
            if (!pin.matches("[0-9]{6}")) throw new StubServer.Failure(StubServer.SERVER_ERROR, "the PIN is six digits", 400);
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
    }
}
