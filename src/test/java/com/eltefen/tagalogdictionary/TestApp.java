package com.eltefen.tagalogdictionary;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.eltefen.tagalogdictionary.activity.SplashActivity;

import org.robolectric.Robolectric;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** Starts the app as the launcher does and runs the main looper until a screen opens. */
public final class TestApp {

    private TestApp() {
    }

    /** Launches SplashActivity with the given intent (or none) and returns the intent it starts. */
    public static Intent start(Intent intent) {
        Activity splash = (intent == null ? Robolectric.buildActivity(SplashActivity.class)
                : Robolectric.buildActivity(SplashActivity.class, intent)).setup().get();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            idle(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        return next;
    }

    /** Lets the main looper run for the given time, and background work finish. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
