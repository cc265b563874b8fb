// Stand-in for Unity's com.unity3d.player.UnityPlayer (not served): plain, an empty view in place of the
// game; messages sent to the game are kept in memory.
package com.unity3d.player;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer extends FrameLayout {

    private static final List<String[]> sentMessages = new ArrayList<>();

    public UnityPlayer(Context context) {
        super(context);
    }

    public static synchronized void UnitySendMessage(String gameObject, String methodName, String message) {
        sentMessages.add(new String[]{gameObject, methodName, message});
    }

    // Each message as {gameObject, methodName, message}, oldest first.
    public static synchronized List<String[]> getSentMessages() {
        return new ArrayList<>(sentMessages);
    }
}
