/*
 * Builds a signed GET query for a Taobao-style API and reads the whole reply as text. Parameters
 * collect in a key-sorted map. call() adds a timestamp, signs every parameter with the MD5 closure
 * built in the constructor, then appends them URL-encoded and wraps the body in a result.
 */
package com.valnezo;

import java.io.*;
import java.math.*;
import java.net.*;
import java.security.*;
import java.time.*;
import java.util.*;

public class DefaultTaobaoApiMethod implements TaobaoApiMethod {
    private final String url;
    /**
     * Sorted by key, so signing order and query order are alphabetical.
     */
    private final Map<String, String> params = new TreeMap<>();
    private final ApiSignMethod signMethod;

    public DefaultTaobaoApiMethod(String url, String appKey, String appSecret, String method) {
        this.url = url;
        params.put("method", method);
        params.put("app_key", appKey);
        params.put("v", "2.0");
        params.put("sign_method", "md5");
        // Hashes the secret, then each key and value in key order, then the secret again; e.g.
        // {app_key=k, method=m} with secret S hashes "Sapp_keykmethodmS".
        signMethod = p -> {
            StringBuilder s = new StringBuilder(appSecret);
            p.forEach((k, v) -> s.append(k).append(v));
            try {
                // Sign 1 keeps the digest positive; %032X pads it to 32 uppercase hex digits.
                return String.format("%032X", new BigInteger(1,
                        MessageDigest.getInstance("MD5").digest(s.append(appSecret).toString().getBytes("UTF-8"))));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        };
    }

    public TaobaoApiMethod setParam(String key, ApiParam value) {
        params.put(key, value.format());
        return this;
    }

    public TaobaoApiMethod setAccessToken(String access_token) {
        params.put("session", access_token);
        return this;
    }

    public TaobaoApiResult call() throws IOException {
        // Set before signing so the sign covers it, as yyyy-MM-dd HH:mm:ss at UTC+8.
        params.put("timestamp", String.format("%tF %<tT", ZonedDateTime.now(ZoneOffset.ofHours(8))));
        String query = url + "?sign=" + signMethod.sign(params);
        for (String key : params.keySet()) {
            query += "&" + key + "=" + URLEncoder.encode(params.get(key), "UTF-8");
        }
        // The \A delimiter makes the whole body a single token.
        String content = new Scanner(new URL(query).openStream(), "UTF-8").useDelimiter("\\A").next();
        return new TaobaoApiResult() {
            public <T> T getObject(ContentDecoder<T> decoder) {
                return decoder.decode(content);
            }

            public Object getObject() {
                return content;
            }

            public TaobaoApiException getException() {
                return content.contains("error_response") ? new TaobaoApiException(content) : null;
            }
        };
    }
}
