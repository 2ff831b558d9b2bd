/*
 * post builds an ordered body of action, a fresh random requestId, appKey and the caller's pairs,
 * writes it as UTF-8 JSON and parses the reply into a map. The address is read from the system
 * property on each call, so a change takes effect on the next request. Failures inside the try,
 * from an unset property to a refused connection or unreadable JSON, become a RequestException
 * that carries the requestId.
 */
package com.gexin.rp.sdk.base.uitls;

import com.gexin.rp.sdk.exceptions.RequestException;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The service calls' transport: one JSON POST a call to the address in the system property
 * SERVICE_URL_PROPERTY, its JSON answer read into a map.
 */
public class HttpProxy {

    public static final String SERVICE_URL_PROPERTY = "rp.sdk.serviceUrl";

    /**
     * LONG_OR_DOUBLE reads whole JSON numbers as Long and others as Double, so a count of 2 comes
     * back as 2L, not 2.0.
     */
    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    /**
     * Sends the action, the appKey when not null and the name/value pairs of params.
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> post(String appKey, String action, Object... params) {
        String requestId = UUID.randomUUID().toString();
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("action", action);
        body.put("requestId", requestId);
        body.put("appKey", appKey);
        // params must alternate name and value. An odd count throws ArrayIndexOutOfBoundsException
        // and a non-String name throws ClassCastException, both outside the try, so neither is
        // wrapped. A pair named "action", "requestId" or "appKey" overwrites the value set above.
        for (int i = 0; i < params.length; i += 2) {
            body.put((String) params[i], params[i + 1]);
        }
        try {
            // A null property makes the URL constructor throw, and that exception is caught below.
            HttpURLConnection conn = (HttpURLConnection) new URL(System.getProperty(SERVICE_URL_PROPERTY)).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
            }
            // For a status of 400 or above getInputStream throws, so error replies surface as
            // RequestException and their body is not read.
            try (Reader in = new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8)) {
                return GSON.fromJson(in, Map.class);
            }
        } catch (Exception e) {
            throw new RequestException(requestId, "request " + action + " failed", e);
        }
    }
}
