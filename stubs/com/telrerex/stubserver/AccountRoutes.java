// Stand-in for the app server's account paths (part of StubServer): the identity-check intro, the
// phone number by SMS (the code "sent" is kept in the local user's "sms" field, the phone's inbox
// here, and checked on verification) and the profile of the local user.
package com.telrerex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;

final class AccountRoutes {

    /** The app's USER_DISCREPANCY: the code does not match the one sent. */
    static final int USER_DISCREPANCY = 527;

    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountRoutes() {
    }

    static void register(StubServer server, StubData data) {
        for (String type : new String[]{"auth", "update", "managerupdate"}) {
            server.route("/userident/intro/" + type, call -> {
                JsonObject o = new JsonObject();
                o.add("certList", data.array("certList").deepCopy());
                return o;
            });
        }
        server.route("/etc/requestsmscertification", call -> {
            JsonObject sms = new JsonObject();
            sms.addProperty("to", call.required("text"));
            sms.addProperty("code", String.format("%06d", RANDOM.nextInt(1_000_000)));
            data.user.add("sms", sms);
            return new JsonObject();
        });
        server.route("/etc/smsverification", call -> {
            JsonObject sms = data.user.getAsJsonObject("sms");
            if (sms == null || !sms.get("code").getAsString().equals(call.required("text"))) {
                throw new StubServer.Failure(USER_DISCREPANCY, "the code does not match");
            }
            sms.addProperty("verified", true);
            JsonObject o = new JsonObject();
            o.addProperty("isConfirm", true);
            return o;
        });
        StubServer.Route setPhone = call -> {
            JsonObject sms = data.user.getAsJsonObject("sms");
            String phone = call.required("text");
            if (sms == null || !sms.has("verified") || !sms.get("to").getAsString().equals(phone)) {
                throw new StubServer.Failure(USER_DISCREPANCY, "the number is not verified");
            }
            data.user.remove("sms");
            data.user.getAsJsonObject("profile").addProperty(call.path.endsWith("manager") ? "managerContact" : "userContact", phone);
            return new JsonObject();
        };
        server.route("/user/setphonenumber", setPhone);
        server.route("/user/setphonenumber/manager", setPhone);
        server.route("/user/changable/usercontact", call -> new JsonObject());
        server.route("/user/getprofile", call -> profile(data));
        server.route("/user/setprofile", call -> {
            JsonObject profile = data.user.getAsJsonObject("profile");
            for (String key : new String[]{"nickName", "gender", "ageRange", "area", "strokeLow", "strokeHigh", "introText"}) {
                String value = call.string(key);
                if (value != null) profile.addProperty(key, value);
            }
            if (call.body.has("roundTagList")) profile.add("roundTagList", call.body.get("roundTagList").deepCopy());
            profile.addProperty("joinProfileYN", "Y");
            return new JsonObject();
        });
    }

    /** The profile with the code lists that the profile screen offers (strokes, round tags, regions). */
    private static JsonObject profile(StubData data) {
        JsonObject profile = data.user.getAsJsonObject("profile").deepCopy();
        profile.addProperty("thumbnailImgUrl", profile.has("thumbnailUrl") && !profile.get("thumbnailUrl").isJsonNull()
                ? profile.get("thumbnailUrl").getAsString() : "");
        profile.addProperty("userID", data.user.get("userID").getAsString());
        JsonObject o = new JsonObject();
        JsonObject codes = data.seed.getAsJsonObject("profileCodes");
        JsonArray mine = new JsonArray();
        JsonArray tags = profile.has("roundTagList") ? profile.getAsJsonArray("roundTagList") : new JsonArray();
        for (JsonElement tag : codes.getAsJsonArray("roundTagList")) {
            for (JsonElement code : tags) {
                if (tag.getAsJsonObject().get("code").getAsString().equals(code.getAsString())) mine.add(tag.deepCopy());
            }
        }
        profile.remove("roundTagList");
        o.add("profile", profile);
        o.add("strokeCodeList", codes.getAsJsonArray("strokeCodeList").deepCopy());
        o.add("roundTagList", codes.getAsJsonArray("roundTagList").deepCopy());
        o.add("myRoundTagList", mine);
        o.add("regionList", codes.getAsJsonArray("regionList").deepCopy());
        return o;
    }
}
