/*
 * Launches whatever activity the manifest names as launcher. It checks that this activity starts
 * HomeActivity after between two and three seconds, finishes itself and stores Constant.facebook
 * under Constant.type. It then builds HomeActivity from the intent the launcher produced.
 */
package com.example.asp_win_7.voicechanger;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.example.asp_win_7.voicechanger.model.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app as its host does: the launcher activity from the manifest, then the screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    @SuppressWarnings("unchecked")
    public void splashOpensHomeAfterThreeSeconds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class is looked up by name from the launch intent, so the test names no
        // splash class. The cast is unchecked.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // Prints the shown screen's class to the test log.
        System.out.println("Showing: " + splash.getClass().getSimpleName());

        // Nothing may start by 2000 ms, but something must have started by 3000 ms, which pins the
        // delay to more than 2 s and at most 3 s.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The value is read from the default SharedPreferences, the same store Preferen writes to.
        assertEquals(Constant.facebook, PreferenceManager.getDefaultSharedPreferences(app).getString(Constant.type, null));

        // Starts home with the exact intent the launcher sent, extras included.
        Activity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        System.out.println("Showing: " + home.getClass().getSimpleName());
    }
}
