/*
 * Gson adapter that reads int and Integer values leniently. A JSON number or string is parsed as
 * an int, falling back to a double cast down to an int; null, booleans and unparseable text become
 * null, and any other token throws. The factory at the end registers the adapter for both the
 * primitive and the boxed Integer type, so one registration on a Gson builder covers both.
 */
package com.dramedex.tf1.telrerex.common.translation;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class AutoCastAdapter {
    public static final TypeAdapter<Number> UNRELIABLE_INTEGER = new TypeAdapter<Number>() {
        @Override
        public Number read(JsonReader in) throws IOException {
            // Worked cases: "12" gives 12, while 12.7 gives 12 and -3.9 gives -3 because the cast
            // truncates toward zero. "3000000000" overflows parseInt, and the double cast then
            // saturates to 2147483647. "abc" gives null.
            JsonToken peek = in.peek();
            switch (peek) {
                case NUMBER:
                case STRING:
                    String value = in.nextString();
                    try {
                        return Integer.valueOf(Integer.parseInt(value));
                    } catch (NumberFormatException e) {
                        // fall back to a decimal value truncated to an int; unparseable text becomes null
                        try {
                            double doubleValue = Double.parseDouble(value);
                            return Integer.valueOf((int) doubleValue);
                        } catch (NumberFormatException e1) {
                            return null;
                        }
                    }
                case NULL:
                    in.nextNull();
                    return null;
                case BOOLEAN:
                    // The boolean is consumed so the reader moves past it before null is returned.
                    in.nextBoolean();
                    return null;
                default:
                    throw new JsonSyntaxException("Expecting number, got: " + peek);
            }
        }

        @Override
        public void write(JsonWriter out, Number value) throws IOException {
            out.value(value);
        }
    };
    public static final TypeAdapterFactory UNRELIABLE_INTEGER_FACTORY = TypeAdapters.newFactory(Integer.TYPE, Integer.class, UNRELIABLE_INTEGER);
}
