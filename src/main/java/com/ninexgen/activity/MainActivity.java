/*
 * Voice screen that shows the SONGNAME extra as its title and plays the file at SONGPATH once, as
 * soon as it is created. The player belongs to this activity and is released when it is destroyed.
 */
package com.ninexgen.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.asp_win_7.voicechanger.R;
import com.example.asp_win_7.voicechanger.model.Constant;

import java.io.IOException;

/**
 * Voice screen: shows the name of the audio file it is given and plays that file.
 */
public class MainActivity extends AppCompatActivity {
    private static final String TAG = "MainActivity";
    /**
     * One player is created with each activity instance, so MainActivityTest's create listener
     * sees it as the first player.
     */
    private final MediaPlayer player = new MediaPlayer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ((TextView) findViewById(R.id.songname)).setText(getIntent().getStringExtra(Constant.SONGNAME));
        try {
            player.setDataSource(getIntent().getStringExtra(Constant.SONGPATH));
            // prepare() is synchronous and returns only when the file is ready. An IOException
            // from any of these steps is only logged, and the screen stays open without sound.
            player.prepare();
            player.start();
        } catch (IOException e) {
            Log.e(TAG, "play: " + e.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        // Release comes before super so the decoder is freed while the activity is still tearing
        // down; after this the player cannot be used.
        player.release();
        super.onDestroy();
    }
}
