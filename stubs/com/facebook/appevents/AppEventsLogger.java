// Stand-in for Facebook's com.facebook.appevents.AppEventsLogger (not served): plain, sends nothing.
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * activateApp and logEvent do nothing here, while the SDK records app events and uploads them to
 * Facebook.
 */
public class AppEventsLogger {

    private AppEventsLogger() {
    }

    public static void activateApp(Application application) {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName, Bundle parameters) {
    }
}
