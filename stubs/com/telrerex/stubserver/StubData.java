// Stand-in for the app server's data store: the in-memory state of the local server (StubServer),
// seeded from seed.json at start. Tee times are made from each course's template for the coming
// days, so the seed never runs out of dates; relative dates in the seed ("+30", "-3") count days
// from today.
package com.telrerex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class StubData {

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    public final JsonObject seed;
    public final JsonObject user;
    /** The access token that the last login accepted (null before one). */
    public String sessionToken;
    /** The payment stand-in's answer: unpaid (false) unless a test's own call sets it paid. */
    public boolean paymentsPaid;
    /** Every tee time, made at start: golfInfoSeq, courseSeq, courseName, bookDate (yyyyMMdd), bookTime, greenFee, status; a two-player time also greenFeeETCType "2" and greenFeeETC. */
    public final List<JsonObject> teeTimes = new ArrayList<>();

    public StubData(JsonObject seed, LocalDate today) {
        resolveDates(seed, today);
        this.seed = seed;
        this.user = seed.getAsJsonObject("user");
        int seq = 1;
        for (JsonElement e : seed.getAsJsonArray("golfInfos")) {
            JsonObject golf = e.getAsJsonObject();
            JsonObject plan = golf.getAsJsonObject("teeTimes");
            int days = plan.get("days").getAsInt();
            for (int d = 1; d <= days; d++) {
                LocalDate date = today.plusDays(d);
                boolean weekend = date.getDayOfWeek() == DayOfWeek.SATURDAY || date.getDayOfWeek() == DayOfWeek.SUNDAY;
                for (JsonElement c : golf.getAsJsonArray("courses")) {
                    JsonObject course = c.getAsJsonObject();
                    for (JsonElement t : plan.getAsJsonArray("times")) {
                        JsonObject tee = new JsonObject();
                        tee.addProperty("seq", seq++);
                        tee.addProperty("golfInfoSeq", golf.get("seq").getAsInt());
                        tee.addProperty("courseSeq", course.get("courseSeq").getAsLong());
                        tee.addProperty("courseName", course.get("courseName").getAsString());
                        tee.addProperty("bookDate", date.format(DAY));
                        tee.addProperty("bookTime", t.getAsString().replace(":", ""));
                        tee.addProperty("greenFee", plan.get(weekend ? "weekendFee" : "weekdayFee").getAsInt());
                        tee.addProperty("status", "open");
                        // a time that two may book, at the plan's twoPlay fee a person (the app's greenFeeETCType "2", greenFeeETC)
                        JsonObject two = plan.getAsJsonObject("twoPlay");
                        if (two != null && two.getAsJsonArray("times").contains(t)) {
                            tee.addProperty("greenFeeETCType", "2");
                            tee.addProperty("greenFeeETC", two.get(weekend ? "weekendFee" : "weekdayFee").getAsInt());
                        }
                        teeTimes.add(tee);
                    }
                }
            }
        }
    }

    /** Reads the seed file: the stubserver.data property, else seed.json under stubs/ found from the working directory up. */
    public static StubData load() {
        String given = System.getProperty(StubServer.DATA_PROPERTY);
        File file = given != null ? new File(given) : find();
        if (file == null || !file.isFile()) {
            throw new IllegalStateException("stub server: no seed file (set -D" + StubServer.DATA_PROPERTY + "=path)");
        }
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            return new StubData(JsonParser.parseString(text).getAsJsonObject(), LocalDate.now());
        } catch (IOException e) {
            throw new IllegalStateException("stub server: can't read " + file, e);
        }
    }

    private static File find() {
        File dir = new File("").getAbsoluteFile();
        for (int up = 0; dir != null && up < 4; up++, dir = dir.getParentFile()) {
            File f = new File(dir, "stubs/com/telrerex/stubserver/seed.json");
            if (f.isFile()) return f;
        }
        return null;
    }

    public JsonArray array(String name) {
        return seed.getAsJsonArray(name);
    }

    /** The seeded golf course with this seq, or null. */
    public JsonObject golf(int seq) {
        for (JsonElement e : array("golfInfos")) {
            if (e.getAsJsonObject().get("seq").getAsInt() == seq) return e.getAsJsonObject();
        }
        return null;
    }

    /** The user's booking with this resSeq, or null. */
    public JsonObject booking(long resSeq) {
        for (JsonElement e : user.getAsJsonArray("bookings")) {
            if (e.getAsJsonObject().get("resSeq").getAsLong() == resSeq) return e.getAsJsonObject();
        }
        return null;
    }

    /** The open tee times of a course on a day (yyyyMMdd), or on every day when date is null. */
    public List<JsonObject> openTimes(int golfInfoSeq, String date) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : teeTimes) {
            if (t.get("golfInfoSeq").getAsInt() == golfInfoSeq && "open".equals(t.get("status").getAsString())
                    && (date == null || date.equals(t.get("bookDate").getAsString()))) {
                list.add(t);
            }
        }
        return list;
    }

    /**
     * A tee time's price, the one rule of every answer that quotes or charges it: its green fee less
     * its course's special-price (time deal) or early-bird rate, as those lists offer every open day
     * of the course; a time taken from the hidden-price list (hidden) at the course's hiddenRate.
     */
    public int price(JsonObject tee, boolean hidden) {
        JsonObject golf = golf(tee.get("golfInfoSeq").getAsInt());
        int fee = tee.get("greenFee").getAsInt(), rate = 0;
        if (hidden && golf.has("hiddenRate")) return fee * (100 - golf.get("hiddenRate").getAsInt()) / 100;
        for (String key : new String[]{"specialRate", "earlybirdRate"}) if (golf.has(key)) rate = Math.max(rate, golf.get(key).getAsInt());
        return fee * (100 - rate) / 100;
    }

    /** Straight-line distance in metres between the user's departure and a course. */
    public long distanceFromDeparture(JsonObject golf) {
        JsonObject dep = user.getAsJsonObject("departure");
        return Math.round(metres(dep.get("latitude").getAsDouble(), dep.get("longitude").getAsDouble(), golf));
    }

    /** Straight-line distance in metres between a point and a course. */
    public static double metres(double lat, double lng, JsonObject golf) {
        double lat1 = Math.toRadians(lat);
        double lon1 = Math.toRadians(lng);
        double lat2 = Math.toRadians(golf.get("latitude").getAsDouble());
        double lon2 = Math.toRadians(golf.get("longitude").getAsDouble());
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin((lon2 - lon1) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    /** A date the app sends (yyyyMMdd, yyyy-MM-dd or yyyy.MM.dd) as yyyyMMdd; null stays null. */
    public static String day(String date) {
        if (date == null || date.isEmpty()) return null;
        String digits = date.replaceAll("[^0-9]", "");
        if (digits.length() < 8) throw new StubServer.Failure(StubServer.SERVER_ERROR, "bad date " + date, 400);
        return digits.substring(0, 8);
    }

    /** A two-player time's type and fee a person (greenFeeETCType, greenFeeETC, greenFeeETCDP) on an answer's row; nothing for another time. */
    static void twoPlay(JsonObject tee, JsonObject row) {
        if (!tee.has("greenFeeETCType")) return;
        row.add("greenFeeETCType", tee.get("greenFeeETCType"));
        row.add("greenFeeETC", tee.get("greenFeeETC"));
        row.addProperty("greenFeeETCDP", tee.get("greenFeeETC").getAsString());
    }

    private static void resolveDates(JsonElement e, LocalDate today) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) resolveDates(x, today);
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                JsonElement v = f.getValue();
                String key = f.getKey().toLowerCase();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && (key.endsWith("date") || key.endsWith("_dt"))
                        && v.getAsString().matches("[+-][0-9]+")) {
                    f.setValue(new com.google.gson.JsonPrimitive(today.plusDays(Long.parseLong(v.getAsString().replace("+", ""))).format(SHOWN)));
                } else {
                    resolveDates(v, today);
                }
            }
        }
    }
}
