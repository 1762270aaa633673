/*
 * Declares format, which gives a parameter's value as a string.
 */
package com.valnezo;

public interface ApiParam {
    public String format();
}
