package com.norrotix.liuhebaodian.mode.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

/**
 * Turns the data HttpClient hands back (JSON text, or an object parsed earlier) into beans.
 * Unparseable data gives null.
 */
public class MyGsonUtil {
    private static final Gson gson = new Gson();

    public static <T> T getBeanByJson(Object data, Class<T> clazz) {
        try {
            return gson.fromJson(toJson(data), clazz);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public static <T> T getBeanListByJson(Object data, TypeToken<T> typeToken) {
        try {
            return gson.fromJson(toJson(data), typeToken.getType());
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /**
     * The list under "data" of a page.
     */
    public static <T> T getBeanListByData(Object data, TypeToken<T> typeToken) {
        try {
            JsonElement page = JsonParser.parseString(toJson(data));
            return gson.fromJson(page.getAsJsonObject().get("data"), typeToken.getType());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String toJson(Object data) {
        return data instanceof String ? (String) data : gson.toJson(data);
    }
}
