package com.norrotix.liuhebaodian.mode.base;

/**
 * The backend's address. It is a setting: the system property "api.base" or the environment
 * variable API_BASE, else the backend stand-in on this machine.
 */
public class BaseApi {
    private static final String DEFAULT_BASE = "http://127.0.0.1:8090";

    public static String getBaseUrl() {
        String base = System.getProperty("api.base");
        if (base == null) base = System.getenv("API_BASE");
        return base != null ? base : DEFAULT_BASE;
    }

    public static String getBaseImageUrl() {
        return getBaseUrl();
    }
}
