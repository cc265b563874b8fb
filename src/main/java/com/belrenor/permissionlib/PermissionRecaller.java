/*
 * Callback contract: map keys name the permissions to request; runs the task or handles final
 * denial.
 */
package com.belrenor.permissionlib;

import java.util.HashMap;

public interface PermissionRecaller {
    void executeTask();
    HashMap<String, String> getPermissions();
    void onCompletelyDenyForPermission(HashMap<String,String> permissions);
}
