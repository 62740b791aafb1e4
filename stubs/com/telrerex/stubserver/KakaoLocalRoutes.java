// Stand-in for Kakao's REST search host (dapi.kakao.com, part of StubServer; the app reaches it through
// its address setting): the local keyword and address search (v2/local/search/keyword.json,
// v2/local/search/address.json) over the seed's kakaoPlaces, and the blog search (v2/search/blog) over
// the seed's blogPosts. A document matches when it holds every word of the query (any case); pages
// count from 1, and meta tells the total and whether the page is the last (is_end), as Kakao's do.
// A call without a "KakaoAK" key is refused (HTTP 401).
package com.telrerex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class KakaoLocalRoutes {

    private KakaoLocalRoutes() {
    }

    static void register(StubServer server, StubData data) {
        server.route("v2/local/search/keyword.json", call -> keyword(data, call));
        server.route("v2/local/search/address.json", call -> address(data, call));
        server.route("v2/search/blog", call -> blog(data, call));
    }

    /** Places whose name, category or addresses hold every word of the query, 15 a page. */
    private static JsonObject keyword(StubData data, StubServer.Call call) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.array("kakaoPlaces")) {
            JsonObject p = e.getAsJsonObject();
            if (matches(query(call), p, "place_name", "category_name", "address_name", "road_address_name")) found.add(p.deepCopy());
        }
        return page(call, found, 15);
    }

    /** The addresses (land lot and road) of the places that hold every word of the query, 10 a page. */
    private static JsonObject address(StubData data, StubServer.Call call) {
        Map<String, JsonObject> found = new LinkedHashMap<>();
        for (JsonElement e : data.array("kakaoPlaces")) {
            JsonObject p = e.getAsJsonObject();
            String name = p.get("address_name").getAsString();
            if (found.containsKey(name) || !matches(query(call), p, "address_name", "road_address_name")) continue;
            JsonObject a = new JsonObject();
            a.addProperty("address_name", name);
            a.addProperty("address_type", "REGION_ADDR");
            a.add("x", p.get("x"));
            a.add("y", p.get("y"));
            JsonObject lot = new JsonObject();
            lot.addProperty("address_name", name);
            a.add("address", lot);
            String road = p.get("road_address_name").getAsString();
            if (road.isEmpty()) {
                a.add("road_address", null);
            } else {
                JsonObject r = new JsonObject();
                r.addProperty("address_name", road);
                a.add("road_address", r);
            }
            found.put(name, a);
        }
        return page(call, new ArrayList<>(found.values()), 10);
    }

    /** Posts whose title, text or blog name hold every word; sort "recency" newest first, else by how often the words occur. */
    private static JsonObject blog(StubData data, StubServer.Call call) {
        String[] words = query(call);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.array("blogPosts")) {
            JsonObject p = e.getAsJsonObject();
            if (matches(words, p, "title", "contents", "blogname")) found.add(p.deepCopy());
        }
        if ("recency".equals(call.string("sort"))) {
            found.sort(Comparator.comparing((JsonObject p) -> p.get("datetime").getAsString()).reversed());
        } else {
            found.sort(Comparator.comparingInt((JsonObject p) -> -hits(words, p)));
        }
        return page(call, found, 10);
    }

    /** The query's words in lower case; a call without a key or a query is refused. */
    private static String[] query(StubServer.Call call) {
        String key = call.header("Authorization");
        if (key == null || !key.startsWith("KakaoAK ")) throw new StubServer.Failure(StubServer.UNAUTHORIZED, "no KakaoAK key", 401);
        return call.required("query").trim().toLowerCase(Locale.ROOT).split("\\s+");
    }

    private static boolean matches(String[] words, JsonObject doc, String... fields) {
        StringBuilder text = new StringBuilder();
        for (String f : fields) {
            if (doc.has(f) && !doc.get(f).isJsonNull()) text.append(doc.get(f).getAsString().toLowerCase(Locale.ROOT)).append(' ');
        }
        for (String w : words) {
            if (!text.toString().contains(w)) return false;
        }
        return true;
    }

    private static int hits(String[] words, JsonObject post) {
        String text = (post.get("title").getAsString() + " " + post.get("contents").getAsString()).toLowerCase(Locale.ROOT);
        int n = 0;
        for (String w : words) {
            for (int i = text.indexOf(w); i >= 0; i = text.indexOf(w, i + 1)) n++;
        }
        return n;
    }

    /** The call's page of the documents (page from 1; size as asked, at most 50, else the search's default) with their meta. */
    private static JsonObject page(StubServer.Call call, List<JsonObject> all, int defaultSize) {
        int page = Math.max(1, call.integer("page", 1));
        int size = Math.min(50, Math.max(1, call.integer("size", defaultSize)));
        JsonArray documents = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) documents.add(all.get(i));
        JsonObject meta = new JsonObject();
        meta.addProperty("total_count", all.size());
        meta.addProperty("pageable_count", all.size());
        meta.addProperty("is_end", page * size >= all.size());
        JsonObject o = new JsonObject();
        o.add("documents", documents);
        o.add("meta", meta);
        return o;
    }
}
