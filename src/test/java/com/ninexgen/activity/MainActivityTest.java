/*
 * Checks that MainActivity titles itself with the SONGNAME extra and starts playing the SONGPATH
 * extra.
 */
package com.ninexgen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.example.asp_win_7.voicechanger.R;
import com.example.asp_win_7.voicechanger.model.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsTheNameAndPlaysThePath() {
        String path = "/sdcard/Download/voicechangerrecoding/recording_1.amr";
        // Registers a 5000 ms duration and no preparation delay for the path, so the shadow player
        // can prepare it synchronously.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(5000, 0));
        ArrayList<ShadowMediaPlayer> players = new ArrayList<>();
        // Records each player's shadow as it is created. The activity's only player is created
        // with the activity, so it is players.get(0).
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(Constant.SONGPATH, path).putExtra(Constant.SONGNAME, "recording_audio_");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

        assertEquals("recording_audio_", ((TextView) activity.findViewById(R.id.songname)).getText().toString());
        assertEquals(DataSource.toDataSource(path), players.get(0).getDataSource());
        // isReallyPlaying means start() took effect after a successful prepare.
        assertTrue(players.get(0).isReallyPlaying());
    }
}
