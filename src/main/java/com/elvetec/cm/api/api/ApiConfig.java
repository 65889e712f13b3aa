/*
 * Keeps the API base, empty until setHost appends "/api/" to a host, and an update root URL that
 * the cm.update.url system property overrides.
 */
package com.elvetec.cm.api.api;

public class ApiConfig {
    private static String APP_API = "";
    private static String APP_ROOT_URL = "http://update.vendor.example/";

    public static void setHost(String host) {
        APP_API = host + "/api/";
    }

    public static String getAppApi() {
        return APP_API;
    }

    public static String getAppRootUrl() {
        return System.getProperty("cm.update.url", APP_ROOT_URL);
    }

}
