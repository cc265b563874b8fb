/*
 * Public-field user record whose counters start at zero, strings empty and token list empty, so a
 * fresh instance holds no null fields.
 */
package com.galrira.app.model.firebase;

import java.util.ArrayList;
import java.util.List;

public class ModelUserInfoAllData {
    public List<String> Devicetokens = new ArrayList<>();
    public int Feed = 0;
    public int Level = 0;
    public int LevelPercentage = 0;
    public int Mood = 0;
    public int Point = 0;
    public int Sleep = 0;
    public String Timezone = "";
    public int TotalPoint = 0;
    public String keepieName = "";
}
