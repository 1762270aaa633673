/*
 * Checked exception whose message is the raw error body text.
 */
package com.valnezo;

public class TaobaoApiException extends Exception {
    public TaobaoApiException(String message) {
        super(message);
    }
}
