/*
 * Four swipe direction values: all, left, right and none.
 */
package com.galrira.app.utility;

public enum  SwipeDirection {
    all,
    left,
    right,
    none;

}
