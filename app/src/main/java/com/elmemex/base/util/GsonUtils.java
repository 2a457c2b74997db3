/*
 * Wraps one shared Gson instance. It turns objects into JSON, and JSON into an object or a list of
 * a given class.
 */
package com.elmemex.base.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class GsonUtils {
    private static final Gson gson = new Gson();

    /** The object the JSON describes, or null for empty or broken JSON. */
    public static <T> T parseObject(String json, Class<T> cls) {
        try {
            // Type mismatches are caught too, because JsonSyntaxException is a RuntimeException.
            return gson.fromJson(json, cls);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String GsonString(Object object) {
        // Same output as parseToJsonString. A null argument gives the text "null".
        return gson.toJson(object);
    }

    public static String parseToJsonString(Object object) {
        return gson.toJson(object);
    }

    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        // Unlike parseObject, malformed or non-array JSON throws to the caller, and an empty array
        // gives an empty list.
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            list.add(gson.fromJson(element, cls));
        }
        return list;
    }
}
