/*
 * Plain data holder with public fields for one gamification config entry.
 */
package com.galrira.app.model.firebase;

public class ModelGamificationConfigAllData {
    public int Point;
    public String Description;
    public int FreeUserPoint;
    /**
     * Boxed Boolean, so it is null when unset, while the int fields default to 0.
     */
    public Boolean IsActive;
    public int PremiumUserPoint;
    public String ActionModule;
    public String Title;
    public int Feed;
    public int Mood;
    public int Sleep;

}
