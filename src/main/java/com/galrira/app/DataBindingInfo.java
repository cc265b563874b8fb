/*
 * Empty class with no members or behavior.
 */
package com.galrira.app;

public class DataBindingInfo {
}
