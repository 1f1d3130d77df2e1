/*
 * Holds app-wide settings as static members: on/off flags, the location service and main server
 * base URLs, a set of getters that each return a fixed server URL literal, a helper that strips
 * non-ASCII text, and token-refresh, thread-count and gateway-refresh tuning values. The
 * controllers read GET_COUNTRY_URL and BASE_SERVER_URL when they build Retrofit, so these two
 * decide where their requests go.
 */
package com.talveza.vcc.config;

public class AppConfig {

    public static final boolean IS_DEBUGGABLE = false;

    public static final boolean MAINTAINANCE_ENABLED = false;

    /**
     * Read once when the class is initialized, so setting the vcc.geo.url property later has no
     * effect. Any value supplied must end in "/" or Retrofit's baseUrl rejects it.
     */
    public static final String GET_COUNTRY_URL = System.getProperty("vcc.geo.url", "https://geodata.solutions/api/");

    /**
     * Not final: the account controllers read it on every start call, so reassigning it redirects
     * later requests but not ones already queued.
     */
    public static String BASE_SERVER_URL = System.getProperty("vcc.server.url", "https://cloud-prod.example/");


    /*------ USE THE BELOW METHODS TO GET THE SERVER URLS-----*/
    public static String getRokibUrl(){
        return "http://192.168.1.185:8080/";
    }
    public static String getRuhulUrl(){
        return "http://192.168.8.105:8080/";
    }
    public static String getDevServerUrl(){
        return "http://192.168.1.114:8087/";
    }
    public static String getDevServerUrl2(){
        return "http://192.168.1.114:8085/";
    }
    public static String getDevServerUrl3(){
        return "http://192.168.1.114:8089/";
    }
    public static String getDevServerUrl4(){
        return "http://192.168.1.114:5000/";
    }

    public static String getDevServerUrlOtp(){
        return "http://192.168.1.114:5000/";
    }

    public static String getDevServerUrlAshiqPC(){
        return "http://192.168.1.93:8086/";
    }
    public static String getNasifUrl() {
        return "http://192.168.6.249:8080/";
    }

    public static String getJoyUrl() {
        return " http://192.168.1.213:5000";
    }

    public static String getTestServerUrl() {
        return "http://192.168.1.114:8082/jch/";
    }

    public static String getTestServer1Url() {
        return "http://192.168.1.114:8081/";
    }

    public static String getAWSServerUrl() {
        return "http://demo-server.example/";
    }

    public static String getUserRegistrationURL(){
        return "http://192.168.1.114:5000/";
    }
    public static String getRealServerUrl() {
        return "http://203.0.113.10:8084/";
    }

    /**
     * Removes every character outside 7-bit ASCII, so "café" becomes "caf"; a null argument throws
     * NullPointerException.
     */
    static public String removeNonAscIIChar(String str) {
        return str.replaceAll("[^\\p{ASCII}]", "");
    }

    public  static String getCloudAirProUrl(){
        return "https://dev-server.example/";
    }

    public static Long TOKEN_REFRESH_TIME_MILLIS = 5000L; // 5 seconds
    public static final int MAX_TOKEN_REFRESH_REATTEMPT = 5;
    public static final int MAX_BACKGROUND_THREAD_COUNT = 3;
    public static final boolean FORCE_USER_ID = false;
    public static final String BASIC_AUTH_USERNAME = "YOUR_CLIENT_ID";
    public static final String BASIC_AUTH_PASSWORD = "YOUR_CLIENT_SECRET";
    public static long GATEWAY_LIST_REFRESH_INTERVAL = 5000L;
}
