/*
 * Bundles a user id, an action name and a premium flag; the only constructor requires all three,
 * and the fields stay public and writable afterward.
 */
package com.galrira.app.model;

public class ModelFireClouldUserActionLogs {

    public String UserId;
    public String ActionModule;
    public boolean IsPremiumUser;

    public ModelFireClouldUserActionLogs(String userId,String actionModule,boolean isPremiumUser) {
        this.UserId = userId;
        this.ActionModule = actionModule;
        this.IsPremiumUser = isPremiumUser;
    }
}
