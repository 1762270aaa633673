/*
 * Turns a content string into a value of the type T.
 */
package com.valnezo;

public interface ContentDecoder<T> {
    public T decode(String content);
}
