/*
 * Data-binding id table; only _all, zero, signalling any-field change.
 */
package com.galrira.app;

public class BR {
  public static final int _all = 0;
}
