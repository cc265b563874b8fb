/*
 * Public-field holder pairing one ActionModule string with four int values, all zero until set.
 */
package com.galrira.app.model;

public class GamificationConfig {

    public String ActionModule;
    public int Point;
    public int Mood;
    public int Sleep;
    public int Feed;

}
