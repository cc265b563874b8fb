/*
 * Pairs one UserInfo with a list of GamificationConfig; the no-argument constructor leaves both
 * null.
 */
package com.galrira.app.model;

import java.util.List;

public class ModelUnityMain {
    public UserInfo UserInfo;
    public List<GamificationConfig> GamificationConfigs = null;

    public ModelUnityMain() {
    }

    public ModelUnityMain(UserInfo userInfo, List<GamificationConfig> gamificationConfigs) {
        this.UserInfo = userInfo;
        this.GamificationConfigs = gamificationConfigs;

    }
}
