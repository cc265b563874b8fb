/*
 * Pairs one user info record with a gamification config list, which starts null, not empty.
 */
package com.galrira.app.model.firebase;

import java.util.List;

public class ModelUnityMainAllData {
    public ModelUserInfoAllData ModelUserInfoAllData;
    public List<ModelGamificationConfigAllData> ModelGamificationConfigAllData =  null;


}
