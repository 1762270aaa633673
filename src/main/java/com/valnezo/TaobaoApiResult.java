/*
 * Gives a call's outcome as an object, optionally through a ContentDecoder, or as an exception.
 */
package com.valnezo;

public interface TaobaoApiResult {

    <T> T getObject(ContentDecoder<T> decoder);

    Object getObject();

    TaobaoApiException getException();
}
