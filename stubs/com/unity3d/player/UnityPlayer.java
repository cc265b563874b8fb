// Stand-in for Unity's com.unity3d.player.UnityPlayer (not served): plain, an empty view in place of the
// game; messages sent to the game are kept in memory, and the game's calls to its activity are made by
// callFromGame.
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class UnityPlayer extends FrameLayout {

    private static final List<String[]> sentMessages = new ArrayList<>();
    // The activity hosting the game.
    public static Activity currentActivity;

    /**
     * No engine is started here, unlike Unity's constructor; a context that is not an Activity
     * leaves currentActivity as it was.
     */
    public UnityPlayer(Context context) {
        super(context);
        if (context instanceof Activity) {
            currentActivity = (Activity) context;
        }
    }

    // What the game's scripts do through JNI (no Java access check): calls the host activity's
    // method of that name with one string.
    public static void callFromGame(String methodName, String message) throws ReflectiveOperationException {
        Method method = currentActivity.getClass().getDeclaredMethod(methodName, String.class);
        method.setAccessible(true);
        method.invoke(currentActivity, message);
    }

    public static synchronized void UnitySendMessage(String gameObject, String methodName, String message) {
        sentMessages.add(new String[]{gameObject, methodName, message});
    }

    // Each message as {gameObject, methodName, message}, oldest first.
    public static synchronized List<String[]> getSentMessages() {
        return new ArrayList<>(sentMessages);
    }
}
