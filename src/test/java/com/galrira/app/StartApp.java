/*
 * Runs the app from the launcher intent under Robolectric, following it screen by screen to the
 * one it settles on, which it prints and saves as a screenshot.
 */
package com.galrira.app;

import android.app.Activity;
import android.content.Intent;

import com.galrira.app.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start (README): Android's part under Robolectric. The manifest's Application runs first,
 * then the launcher activity, and the app routes itself from there against the backend stand-in.
 * Prints the screen reached and writes target/start.png. Not a test: surefire runs it only by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + AppHost.server().baseUrl());
        // MAIN with the LAUNCHER category is the intent the home screen sends, so the splash
        // screen routes as it would on a real start.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // follow keeps taking the activities that each screen starts until it reaches the one the
        // app stops on.
        Activity reached = AppHost.follow(splash);
        File png = AppHost.screenshot(reached, new File("target/start.png"));
        System.out.println("screen reached: " + reached.getClass().getName());
        System.out.println("screenshot: " + png.getPath());
    }
}
