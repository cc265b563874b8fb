package com.galrira.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.galrira.backend.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Does the Android host's part under Robolectric, for the start command and the tests: the backend
 * stand-in on loopback, the activities the app asks for, the main looper while calls run, and a
 * screenshot of what is shown.
 */
public final class AppHost {

    private static StandInServer server;

    private AppHost() {
    }

    /** The backend stand-in; the app's base-URL setting points at it before API is first used. */
    public static synchronized StandInServer server() {
        if (server == null) {
            server = StandInServer.start();
            System.setProperty("galrira.api.baseUrl", server.baseUrl());
        }
        return server;
    }

    /** Runs the main looper (its clock too) for about ms milliseconds of real time. */
    public static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Runs the main looper until the view tree shows a view that check accepts, or 10 s pass. */
    public static void until(java.util.function.BooleanSupplier check) {
        long end = System.currentTimeMillis() + 10_000;
        while (!check.getAsBoolean() && System.currentTimeMillis() < end) {
            settle(50);
        }
    }

    /** Creates the activity that the app started last, as Android would; null if it started none. */
    @SuppressWarnings("unchecked")
    public static Activity next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the app route itself from activity: each activity it starts is created in turn. */
    public static Activity follow(Activity activity) {
        Activity current = activity;
        for (int i = 0; i < 20; i++) {
            settle(300);
            Activity started = next();
            if (started == null) {
                return current;
            }
            current = started;
        }
        return current;
    }

    /** Draws the activity's window into a PNG file. */
    public static File screenshot(Activity activity, File png) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}
