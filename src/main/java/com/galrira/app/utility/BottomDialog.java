/*
 * Bottom-anchored dialog whose size and placement come from flags that callers set before calling
 * setCView. The constructor drops the title bar and builds two layout parameter sets; setCView
 * picks one, sizes the window to match, sets bottom gravity, a transparent background and the
 * DialogAnimation style, then lets the margin modes override size and gravity. The flags are read
 * only inside setCView, so changing them afterwards has no effect until setCView runs again.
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

public class BottomDialog extends Dialog {
    ViewGroup.LayoutParams paramsLow;
    ViewGroup.LayoutParams paramsFull;
    boolean showFullscreen;
    boolean setMargins;
    boolean setTopMargins;
    public BottomDialog(Context context) {
        super(context);
        // Must happen before any content is set; doing it in the constructor puts it ahead of
        // setCView.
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

        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        // Shrinks each side to 90% with integer math, e.g. 1080x1920 gives 1080-108=972 by
        // 1920-192=1728, and centers the window, overriding the bottom gravity and setLayout size
        // above.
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

        // Full width and 70% height, e.g. 1920-576=1344, kept at the bottom; this block runs after
        // the margins block, so with both flags set these values win.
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
     * One-way switch: no method here clears it.
     */
    public void showInFullScreen(){
        showFullscreen = true;
    }

    public void setMargins(){
        setMargins = true;
    }

}
