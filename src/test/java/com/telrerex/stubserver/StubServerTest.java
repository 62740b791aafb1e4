/*
 * Starts one local stub server for the whole class and sends it JSON POST requests over
 * HttpURLConnection, checking the result codes and fields in its replies. The server starts before
 * any test runs, and its base address is kept in base. post builds every URL from base and records
 * the HTTP status in the shared status field, which the error test reads right after each call.
 * The tests cover the app's address override, login of the seeded user and of another user, a
 * keyword search for tomorrow, an unknown course, and an unknown path and a malformed body.
 */
package com.telrerex.stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.network.ServerAddress;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The local server the start and the tests run against: a start path, a data path, and its errors. */
public class StubServerTest {

    /**
     * Base address of the server, with no trailing slash; the address test expects base followed
     * by "/".
     */
    private static String base;

    @BeforeClass
    public static void startServer() {
        base = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    /**
     * HTTP status of the most recent post call; it holds only until the next call overwrites it.
     */
    private static int status;

    private static JsonObject post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request. For a status of 400 or more, getInputStream throws,
        // so the reply is read from the error stream instead.
        status = c.getResponseCode();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
            byte[] b = new byte[4096];
            int n;
            while ((n = in.read(b)) > 0) buf.write(b, 0, n);
        }
        // Every reply, error replies included, must parse as a JSON object, or the call throws.
        return JsonParser.parseString(buf.toString("UTF-8")).getAsJsonObject();
    }

    @Test
    public void theAppIsPointedAtTheServer() {
        // The production address passed in should come back as the stub server's base with a
        // trailing slash.
        assertEquals(base + "/", ServerAddress.or("https://api.service.example/"));
    }

    @Test
    public void loginOfTheLocalUserAnswersTheSeededProfile() throws Exception {
        JsonObject reply = post("/user/login", "{\"userKey\":1,\"uuid\":\"u\",\"accessToken\":\"token-of-the-sign-in-stand-in\"}");
        assertEquals(200, reply.get("resultCode").getAsInt());
        assertEquals("login", reply.get("resultAction").getAsString());
        assertEquals("Local user", reply.getAsJsonObject("profile").get("nickName").getAsString());
        assertEquals(3, reply.getAsJsonObject("departure").get("sigunguSeq").getAsInt());
    }

    @Test
    public void loginOfAnotherUserIsAnUnknownUser() throws Exception {
        assertEquals(1000, post("/user/login", "{\"userKey\":2,\"accessToken\":\"t\"}").get("resultCode").getAsInt());
    }

    @Test
    public void searchListsTheCourseOfTheKeywordWithItsTeeTimes() throws Exception {
        // Formats the date with the same StubData.DAY formatter; using tomorrow keeps it a future
        // day.
        String tomorrow = java.time.LocalDate.now().plusDays(1).format(StubData.DAY);
        JsonObject reply = post("/v4/search/list", "{\"date\":\"" + tomorrow + "\",\"searchType\":4,\"searchName\":\"soyang\"}");
        assertEquals(200, reply.get("resultCode").getAsInt());
        assertEquals(1, reply.getAsJsonArray("list").size());
        JsonObject golf = reply.getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(1003, golf.get("golfInfoSeq").getAsInt());
        // two courses, three start times each
        assertEquals(6, golf.get("timeCnt").getAsInt());
        assertEquals(6, golf.getAsJsonArray("midazoList").size());
        // Each listed start time carries the requested day as its bookDate.
        assertEquals(tomorrow, golf.getAsJsonArray("midazoList").get(0).getAsJsonObject().get("bookDate").getAsString());
    }

    @Test
    public void anUnknownCourseIsTheAppsNoGolfInfoCode() throws Exception {
        // A course number the server doesn't know gets result code 515 in the reply body.
        assertEquals(515, post("/v3/golfinfo/view", "{\"golfInfoSeq\":9}").get("resultCode").getAsInt());
    }

    @Test
    public void anUnknownPathAndABadBodyAreErrors() throws Exception {
        // Both failures carry resultCode 500 in the body, so only the HTTP status tells them
        // apart: 404 for an unknown path and 400 for a body that isn't valid JSON.
        assertEquals(500, post("/v9/nothing", "{}").get("resultCode").getAsInt());
        assertEquals(404, status);
        assertEquals(500, post("/v3/golfinfo/view", "{golfInfoSeq").get("resultCode").getAsInt());
        assertEquals(400, status);
    }
}
