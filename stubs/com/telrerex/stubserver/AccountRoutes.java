// Stand-in for the app server's account paths (part of StubServer): the identity-check intro, the
// phone number by SMS (the code "sent" is kept in the local user's "sms" field, the phone's inbox
// here, and checked on verification) and the profile of the local user. The identity check's own
// pages (/bizsiren/pcc by phone, /userauth/card by card) take the user's details in a form, mark
// the user checked and hand the result to the app's page bridge (window.ANDROID); so does the bank
// account check (/userauth/bankaccount), which keeps the checked account for the cash refund.
package com.telrerex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

final class AccountRoutes {

    /** The app's USER_DISCREPANCY: the code does not match the one sent. */
    static final int USER_DISCREPANCY = 527;

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String HTML = "text/html; charset=utf-8";

    private AccountRoutes() {
    }

    static void register(StubServer server, StubData data) {
        for (String type : new String[]{"auth", "update", "managerupdate", "checked"}) {
            server.route("/userident/intro/" + type, call -> {
                JsonObject o = new JsonObject();
                JsonArray list = data.array("certList").deepCopy();
                for (JsonElement e : list) {
                    JsonObject cert = e.getAsJsonObject();
                    cert.addProperty("link", "http://" + call.header("Host") + cert.get("link").getAsString());
                }
                o.add("certList", list);
                return o;
            });
        }
        server.page("/bizsiren/pcc", HTML, call -> certPage(data, call, false).getBytes(StandardCharsets.UTF_8));
        server.page("/userauth/card", HTML, call -> certPage(data, call, true).getBytes(StandardCharsets.UTF_8));
        server.page("/userauth/bankaccount", HTML, call -> bankPage(data, call).getBytes(StandardCharsets.UTF_8));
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

    /**
     * The identity check's page: GET shows the form; a posted form with a name, a gender (1 male,
     * 2 female) and a phone number (by phone) or a 16-digit card number (by card) checks the user
     * (selfAuthYN, or selfAuthCardFinishYN for a card, which leaves the phone to register) and calls
     * the bridge's pcc or userauthcard with resultCode "00"; a form missing any shows it again.
     */
    private static String certPage(StubData data, StubServer.Call call, boolean card) {
        String name = call.string("name");
        String gender = call.string("gender");
        String number = call.string("number") == null ? "" : call.string("number").replaceAll("[^0-9]", "");
        boolean valid = name != null && !name.trim().isEmpty() && ("1".equals(gender) || "2".equals(gender))
                && (card ? number.length() == 16 : number.matches("01[0-9]{8,9}"));
        if (!"POST".equals(call.method) || !valid) {
            return "<html><body><h3>" + (card ? "Card" : "Phone") + " identity check</h3>"
                    + ("POST".equals(call.method) ? "<p>Please fill in every field.</p>" : "")
                    + "<form method=\"post\"><input name=\"name\" placeholder=\"Name\">"
                    + "<label><input type=\"radio\" name=\"gender\" value=\"1\">Male</label>"
                    + "<label><input type=\"radio\" name=\"gender\" value=\"2\">Female</label>"
                    + "<input name=\"number\" placeholder=\"" + (card ? "Card number" : "Phone number") + "\">"
                    + "<button type=\"submit\">Verify</button></form></body></html>";
        }
        String message = "Your identity has been verified.";
        String bridgeCall;
        if (card) {
            data.user.addProperty("selfAuthCardFinishYN", "Y");
            String signDate = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
            bridgeCall = "userauthcard(" + js("00", message, gender, name.trim(), signDate, "DI" + data.user.get("userID").getAsString()) + ")";
        } else {
            data.user.addProperty("selfAuthYN", "Y");
            data.user.getAsJsonObject("profile").addProperty("userContact", number);
            bridgeCall = "pcc(" + js("00", message, gender, name.trim(), number, "N") + ")";
        }
        return "<html><body><p>" + message + "</p><script>window.ANDROID." + bridgeCall + ";</script></body></html>";
    }

    /** The bank whose accounts the refund pays to (the refund screen names it): code, name. */
    private static final String BANK_CODE = "090", BANK_NAME = "카카오뱅크";

    /**
     * The bank account check's page: GET shows the form; a posted form with a 13-digit account
     * number and the holder's name, which must be the user's own (profile userName), keeps the
     * account on the user's cash (bankAccount) and calls the bridge's bankAccountInfo with
     * resultCode "00"; otherwise the form shows again with what is wrong.
     */
    private static String bankPage(StubData data, StubServer.Call call) {
        String name = call.string("name") == null ? "" : call.string("name").trim();
        String number = call.string("number") == null ? "" : call.string("number").replaceAll("[^0-9]", "");
        String owner = data.user.getAsJsonObject("profile").get("userName").getAsString();
        String error = !number.matches("[0-9]{13}") ? "Please enter the 13-digit account number."
                : !name.equals(owner) ? "The account must be in your own name." : null;
        if (!"POST".equals(call.method) || error != null) {
            return "<html><body><h3>" + BANK_NAME + " account check</h3>" + ("POST".equals(call.method) ? "<p>" + error + "</p>" : "")
                    + "<form method=\"post\"><input name=\"number\" placeholder=\"Account number\">"
                    + "<input name=\"name\" placeholder=\"Account holder\"><button type=\"submit\">Check</button></form></body></html>";
        }
        JsonObject account = new JsonObject();
        account.addProperty("bank_code", BANK_CODE);
        account.addProperty("bank_number", number);
        account.addProperty("bank_code_nm", BANK_NAME);
        account.addProperty("bank_auth_nm", name);
        data.user.getAsJsonObject("cash").add("bankAccount", account);
        String shown = BANK_NAME + " " + number.substring(0, 4) + "-**-***" + number.substring(number.length() - 4);
        return "<html><body><p>The account is checked.</p><script>window.ANDROID.bankAccountInfo("
                + js("00", "The account is checked.", name, BANK_NAME, BANK_CODE, number, shown) + ");</script></body></html>";
    }

    /** The values as JavaScript string literals, comma-separated. */
    private static String js(String... values) {
        StringBuilder b = new StringBuilder();
        for (String v : values) {
            if (b.length() > 0) b.append(", ");
            b.append(new com.google.gson.JsonPrimitive(v).toString().replace("<", "\\u003c"));
        }
        return b.toString();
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
