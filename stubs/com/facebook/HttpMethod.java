// Stand-in for Facebook's com.facebook.HttpMethod (not served).
package com.facebook;

/**
 * The SDK's HttpMethod also has POST, which this stub lacks.
 */
public enum HttpMethod {
    GET,
    DELETE
}
