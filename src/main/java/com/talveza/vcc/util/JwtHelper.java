package com.talveza.vcc.util;

import com.talveza.vcc.database.PreferenceUtil;

/**
 * Basic Helper to mainatain a single token info until client encounters fresh login
 */
public class JwtHelper {
    /**
     * Single eager instance. The token is cached in memory and backed by preferences.
     */
    private static JwtHelper jwtTokenInstance = new JwtHelper();
    private String jwtToken;

    private JwtHelper() {

    }
    public static JwtHelper getInstance() {
        return jwtTokenInstance;
    }

    public String getJwtToken() {
        // While the cached token is null, each call reads it from preferences.
        if (jwtToken == null) {
            jwtToken = new PreferenceUtil(JCHApplication.getAppContext()).retriveJwtToken();
        }
        return jwtToken;
    }

    /**
     * The following method also updates token in the storage
     */
    public void setJwtToken(String jwtToken) {
        // Sets the cached value and writes it to preferences in the same call.
        this.jwtToken = jwtToken;
        new PreferenceUtil(JCHApplication.getAppContext()).updateJwtToken(jwtToken);
    }
}
