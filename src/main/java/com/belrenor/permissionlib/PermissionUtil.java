/*
 * Wraps Android runtime permission requests for a host held as a plain Object, an Activity or a
 * Fragment, checked with instanceof at each use. askAndProceed stores the recaller and runs its
 * task at once if every key of its map is granted, otherwise it requests them. The host must
 * forward onRequestPermissionsResult and onResume here; the result handler then runs the task,
 * asks again, or reports final denial. openSettings and onResume together re-ask once the user
 * returns from the app's settings screen.
 */
package com.belrenor.permissionlib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class PermissionUtil {

    //Keep track of the permission request
    static final int PermissionAskIntentCode=6446;
    Object context=null;
    /**
     * Set by askAndProceed and read by the result and resume callbacks, so those assume
     * askAndProceed ran first.
     */
    PermissionRecaller permissionRecaller;

    public PermissionUtil(Object object){
        this.context=object;
    }
    /**
     * True only between opening the settings screen and the next onResume, so an ordinary resume
     * asks nothing.
     */
    boolean waitingForSettingResponse=false;
    /**
     * Stops at the first missing permission; with no arguments the loop is skipped and the result
     * is true.
     */
    public boolean hasPermissions(String... permissions) {
        boolean hasAllPermissions = true;
        for (String permission : permissions) {

            //this will return -1 if permission is not granted
            int permissionState = ContextCompat.checkSelfPermission(getContext(), permission);
            boolean hasPermission = (permissionState == PackageManager.PERMISSION_GRANTED);
            if (!hasPermission) {
                hasAllPermissions = false;
                break;
            }
        }
        return hasAllPermissions;
    }

    /**
     * Yields the Activity itself, or the Fragment's context, which is null while it is detached;
     * any other host gives null.
     */
    private Context getContext() {
        if(context instanceof Activity){
            return (Activity) context;
        }else if(context instanceof Fragment){
            return ((Fragment) context).getContext();
        }
        return null;
    }

    public void askAndProceed(PermissionRecaller permissionRecaller){
        this.permissionRecaller=permissionRecaller;
        // The map's values are never read in this class. With an empty map askForPermissions sends
        // nothing, so neither the task nor the denial callback runs.
        if(!permissionRecaller.getPermissions().isEmpty()) {
            if (hasPermissions(permissionRecaller.getPermissions().keySet().toArray(new String[permissionRecaller.getPermissions().size()]))) {
                permissionRecaller.executeTask();
            } else {
                askForPermissions();
            }
        }else{
            askForPermissions();
        }
    }


    //This method is called once user responds to permission request dialog
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Matches the request code sent by askForPermissions; results carrying any other code are
        // ignored.
        if (requestCode == PermissionAskIntentCode) {
            boolean allPermissionGranted=true;
            // E.g. permissions [CAMERA, RECORD_AUDIO] with results [GRANTED, DENIED] give
            // [RECORD_AUDIO], which takes the single-entry branch.
            ArrayList<String> deniedPermissionEntries=new ArrayList<>();
            for(int index=0;index<permissions.length;index++){
                String permisson=permissions[index];
                boolean granted=grantResults[index]==PackageManager.PERMISSION_GRANTED;
                if(!granted){
                    allPermissionGranted=false;
                    deniedPermissionEntries.add(permisson);
                }
            }
            if(allPermissionGranted){
                permissionRecaller.executeTask();
            }else{
                if(deniedPermissionEntries.size()==1){
                    // True means the user refused without blocking future prompts, so the dialog
                    // is shown again; false after a denial means the system will no longer show
                    // it.
                    boolean showRequestPermission=shouldShowRequestPermissionRationale(deniedPermissionEntries.get(0));
                    if(showRequestPermission){
                        askForPermissions();
                    }else{
                        if(!permissionRecaller.getPermissions().isEmpty()) {
                            // Passes the whole map, not only the denied entries.
                            permissionRecaller.onCompletelyDenyForPermission(permissionRecaller.getPermissions());
                        }else
                        {
                            askForPermissions();
                        }
                    }
                }else{
                    boolean showRequest=false;
                    // Re-asks if at least one denied permission can still be prompted; denial is
                    // reported only when none can.
                    for(int index=0;index<deniedPermissionEntries.size();index++) {
                        showRequest=shouldShowRequestPermissionRationale(deniedPermissionEntries.get(index));
                        if(showRequest){
                            break;
                        }
                    }
                    if(showRequest){
                        askForPermissions();
                    }else{
                        if(!permissionRecaller.getPermissions().isEmpty()) {
                            permissionRecaller.onCompletelyDenyForPermission(permissionRecaller.getPermissions());
                        }
                    }
                }
            }
        }
    }


    /**
     * Requests every key of the map, granted or not; nothing is sent for an empty map or another
     * host type.
     */
    private void askForPermissions() {
        if(context instanceof Activity){
            if(!permissionRecaller.getPermissions().isEmpty()) {
                ActivityCompat.requestPermissions((Activity) context,
                        permissionRecaller.getPermissions().keySet().toArray(new String[permissionRecaller.getPermissions().size()])
                        , PermissionAskIntentCode);
            }
        }else if(context instanceof Fragment){
            if(!permissionRecaller.getPermissions().isEmpty()) {
                ((Fragment) context).requestPermissions(
                        permissionRecaller.getPermissions().keySet().toArray(new String[permissionRecaller.getPermissions().size()])
                        , PermissionAskIntentCode);
            }
        }
    }


    private boolean shouldShowRequestPermissionRationale(String permission){
        if(context instanceof Activity){
            return  ActivityCompat.shouldShowRequestPermissionRationale((Activity)context,permission);
        }else if(context instanceof Fragment){
            return  ((Fragment)context).shouldShowRequestPermissionRationale(permission);
        }
        return false;
    }

    public void openSettings(){
        startInstalledAppDetailsActivity();
    }


    /**
     * Opens the system details screen for this app, addressed by a package: URI built from the
     * context's package name.
     */
    private void startInstalledAppDetailsActivity() {
        if (context == null) {
            return;
        }
        Intent i = new Intent();
        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        i.addCategory(Intent.CATEGORY_DEFAULT);
        i.setData(Uri.parse("package:" + getContext().getPackageName()));
        // NEW_TASK starts it in its own task, NO_HISTORY drops it once the user leaves,
        // EXCLUDE_FROM_RECENTS hides it from recents.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        if(context instanceof Activity){
            ((Activity) context).startActivity(i);
            waitingForSettingResponse=true;
        }else if(context instanceof Fragment){
            ((Fragment)context).startActivity(i);
            waitingForSettingResponse=true;
        }
    }

    /**
     * Must be forwarded from the host's onResume; the flag is cleared before asking so a settings
     * visit yields one request.
     */
    public void onResume() {
        if(waitingForSettingResponse){
            waitingForSettingResponse=false;
            askForPermissions();
        }
    }
}
