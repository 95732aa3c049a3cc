/*
 * Tests the record screen. Start shows the stop button and counts whole seconds. Stop opens
 * MainActivity with the new recording's path and a fixed name, clears isfromopenmusic and
 * finishes. Stop before start does nothing, back closes the screen, and back while recording
 * leaves the timer text at 00:00.
 */
package com.example.asp_win_7.voicechanger.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.example.asp_win_7.voicechanger.R;
import com.example.asp_win_7.voicechanger.model.Constant;
import com.ninexgen.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VoiceRecordActivityTest {

    @Test
    public void recordCountsSecondsAndStopOpensVoiceScreen() {
        VoiceRecordActivity activity = Robolectric.setupActivity(VoiceRecordActivity.class);
        // The flag is set to true first, so the later assertFalse proves that stopping clears it.
        Constant.isfromopenmusic = true;
        activity.findViewById(R.id.startplay).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.stop).getVisibility());
        // After 2500 ms the text reads "00:02", so only whole elapsed seconds are shown.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals("00:02", ((TextView) activity.findViewById(R.id.texttimer)).getText().toString());

        activity.findViewById(R.id.stop).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // This matches AMRAudioRecorder's path, built as dir + "recording_" + millis + ".amr",
        // with dir under the public Downloads folder.
        String dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/voicechangerrecoding/";
        assertTrue(intent.getStringExtra(Constant.SONGPATH).startsWith(dir));
        // The name extra is fixed text, not the recording's file name.
        assertEquals("recording_audio_", intent.getStringExtra(Constant.SONGNAME));
        assertFalse(Constant.isfromopenmusic);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void stopBeforeStartDoesNothingAndBackCloses() {
        VoiceRecordActivity activity = Robolectric.setupActivity(VoiceRecordActivity.class);
        // With no recording running, stop must neither start a screen nor finish this one.
        activity.findViewById(R.id.stop).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWhileRecordingStopsTheTimer() {
        // The controller is kept so the test can drive the activity through pause, stop and
        // destroy after back.
        ActivityController<VoiceRecordActivity> controller = Robolectric.buildActivity(VoiceRecordActivity.class).setup();
        VoiceRecordActivity activity = controller.get();
        activity.findViewById(R.id.startplay).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        activity.findViewById(R.id.back).performClick();
        controller.pause().stop().destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        // After back and another 2000 ms the text must still read "00:00", so no timer tick may
        // change it once the screen is closed.
        assertEquals("00:00", ((TextView) activity.findViewById(R.id.texttimer)).getText().toString());
    }
}
