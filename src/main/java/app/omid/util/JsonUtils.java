/*
 * Deep, key-order-insensitive comparison of org.json values. isEquivalent checks size and keys,
 * and isEquivalentValue recurses into nested objects and arrays. Arrays are compared element by
 * element in order, and any other value with equals.
 */
package app.omid.util;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class JsonUtils {
    /**
     * True when both hold the same keys with equal values, nested objects and arrays compared the
     * same way, in any key order. Two nulls are equivalent.
     */
    public static boolean isEquivalent(JSONObject first, JSONObject second) {
        if (first == null || second == null) {
            return first == second;
        }
        // Equal lengths, plus every key of first being found in second, means the two key sets are
        // the same.
        if (first.length() != second.length()) {
            return false;
        }
        Iterator<String> keys = first.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!second.has(key) || !isEquivalentValue(first.opt(key), second.opt(key))) {
                return false;
            }
        }
        return true;
    }

    private static boolean isEquivalentValue(Object first, Object second) {
        if (first instanceof JSONObject && second instanceof JSONObject) {
            return isEquivalent((JSONObject) first, (JSONObject) second);
        }
        // Mixed kinds, such as an object against an array, fall through to equals below.
        if (first instanceof JSONArray && second instanceof JSONArray) {
            JSONArray a = (JSONArray) first;
            JSONArray b = (JSONArray) second;
            if (a.length() != b.length()) {
                return false;
            }
            // Arrays compare by position, so [1,2] and [2,1] are not equivalent.
            for (int i = 0; i < a.length(); i++) {
                if (!isEquivalentValue(a.opt(i), b.opt(i))) {
                    return false;
                }
            }
            return true;
        }
        // Leaf values use equals, so an Integer 1 and a Long 1 are not equivalent.
        return first == null ? second == null : first.equals(second);
    }
}
