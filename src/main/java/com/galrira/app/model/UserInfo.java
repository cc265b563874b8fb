/*
 * Public-field holder of six ints and a string; unset ints stay zero.
 */
package com.galrira.app.model;

public class UserInfo {
    public int Level;
    public int Feed;
    public int Sleep;
    public int Mood;
    public int Point;
    public String keepieName;
    public int LevelPercentage;
}
