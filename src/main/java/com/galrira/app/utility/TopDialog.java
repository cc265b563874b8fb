/*
 * Top-anchored twin of the bottom dialog: flags set through showInFullScreen, setMargins and
 * setSetTopMargins are read once by setCView, which applies full or wrapped height, top gravity, a
 * transparent background and the TopDialogAnimation style. The margin modes then replace size and
 * gravity, so the flags must be set before setCView to take effect.
 */
package com.galrira.app.utility;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.galrira.app.R;

public class TopDialog extends Dialog {
    ViewGroup.LayoutParams paramsLow;
    ViewGroup.LayoutParams paramsFull;
    boolean showFullscreen;
    boolean setMargins;
    boolean setTopMargins;
    public TopDialog(Context context) {
        super(context);
        // Requesting the feature here keeps it ahead of setContentView in setCView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // set attributes for dialog with WRAP_CONTENT size
        paramsLow = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // set attributes for dialog with MATCH_PARENT size
        paramsFull = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // by default - dialog has wrap content size
        showFullscreen = false;
        setMargins = false;
        setTopMargins = false;
    }

    public void setCView(View view){
        if(showFullscreen){
            setContentView(view, paramsFull);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            setContentView(view, paramsLow);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Overridden later in this method when either margin flag is set.
        getWindow().setGravity(Gravity.TOP);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().getAttributes().windowAnimations = R.style.TopDialogAnimation;

        // Width and height each lose 10%, truncated by integer division, e.g. 720x1280 becomes
        // 720-72=648 by 1280-128=1152, centered on screen.
        if(setMargins) {
            DisplayMetrics metrics = Utility.Companion.getDeviceMetrics(getContext());
            int deviceWidth = metrics.widthPixels;
            int deviceHeight = metrics.heightPixels;

            int dialogWindowWidth = deviceWidth - (deviceWidth*10/100);
            int dialogWindowHeight = deviceHeight - (deviceHeight*10/100);

            //set layout
            getWindow().getAttributes().height = dialogWindowHeight;
            getWindow().getAttributes().width = dialogWindowWidth;
            getWindow().setGravity(Gravity.CENTER);
        }

        // Full width and 70% height, e.g. 1280-384=896, with bottom gravity replacing the top
        // gravity set above; as the last block, its values win when both flags are set.
        if(setTopMargins){
            DisplayMetrics metrics = Utility.Companion.getDeviceMetrics(getContext());
            int deviceWidth = metrics.widthPixels;
            int deviceHeight = metrics.heightPixels;

            int dialogWindowHeight = deviceHeight - (deviceHeight*30/100);

            //set layout
            getWindow().getAttributes().height = dialogWindowHeight;
            getWindow().getAttributes().width = deviceWidth;
            getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    public void setSetTopMargins(boolean setTopMargins) {
        this.setTopMargins = setTopMargins;
    }

    /**
     * Once set, full screen stays on for this dialog.
     */
    public void showInFullScreen(){
        showFullscreen = true;
    }

    public void setMargins(){
        setMargins = true;
    }
}
