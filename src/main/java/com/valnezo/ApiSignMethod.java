package com.valnezo;

import java.util.Map;

/**
 * Package-private, so only com.valnezo code can implement or call it.
 */
interface ApiSignMethod {
    public abstract String sign(Map<String, String> params);
}
