/*
 * Full-screen recorder screen whose state is held in mRecorder, where null means idle. Tapping
 * start swaps the start button for the stop button. It creates a voicechangerrecoding folder under
 * the public Downloads directory, starts an AMRAudioRecorder there, and starts an EasyTimer that
 * writes the elapsed mm:ss label every 1000 ms. Tapping stop stops the recorder, passes the file
 * path to MainActivity and finishes. resetRecording and onDestroy clear the timer and recorder, so
 * no timer keeps running after this screen ends.
 */
package com.example.asp_win_7.voicechanger.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.asp_win_7.voicechanger.R;
import com.example.asp_win_7.voicechanger.model.Constant;
import com.example.asp_win_7.voicechanger.voice.AMRAudioRecorder;
import com.example.asp_win_7.voicechanger.voice.EasyTimer;
import com.ninexgen.activity.MainActivity;

import java.io.File;

public class VoiceRecordActivity extends AppCompatActivity {

    Handler handler = new Handler();
    private AMRAudioRecorder mRecorder;
    private EasyTimer mAudioTimeLabelUpdater;
    ImageView startpause;
    ImageView stop, back;
    TextView texttimer;
    /**
     * Elapsed seconds. Each timer callback shows the current value and then adds one.
     */
    private int mRecordTimeInterval;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_record);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        startpause = findViewById(R.id.startplay);
        stop = findViewById(R.id.stop);
        back = findViewById(R.id.back);
        texttimer = findViewById(R.id.texttimer);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        startpause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Show the stop button and hide the start button
                stop.setVisibility(View.VISIBLE);
                startpause.setVisibility(View.GONE);

                // A recorder is created only from the idle state, so a repeated start tap cannot
                // open a second recording.
                if (mRecorder == null) {
                    // Stops any timer left from before and sets the label back to 00:00 before the
                    // new recording begins.
                    resetRecording();

                    String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/voicechangerrecoding/";
                    File file = new File(path);
                    if (!file.exists()) {
                        // mkdirs also creates any missing parent directories of the path.
                        file.mkdirs();
                    }

                    mRecorder = new AMRAudioRecorder(path);
                    mRecorder.start();

                    mAudioTimeLabelUpdater = new EasyTimer(1000, new EasyTimer.CallBack() {
                        @Override
                        public void execute() {
                            // Example: 125 seconds gives second 5 and minute 2, shown as "02:05".
                            // Minutes are not wrapped at 60, so 6000 seconds shows "100:00".
                            int second = mRecordTimeInterval % 60;
                            int minute = mRecordTimeInterval / 60;
                            String strMinute = minute < 10 ? "0" + minute : minute + "";
                            String strSecond = second < 10 ? "0" + second : second + "";
                            texttimer.setText(strMinute + ":" + strSecond);
                            mRecordTimeInterval++;

                        }
                    });
                }
            }
        });

        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stop before any recording has started does nothing.
                if (mRecorder == null) {
                    return;
                }

                mRecorder.stop();

                Constant.isfromopenmusic = false;

                Intent intent = new Intent(VoiceRecordActivity.this, MainActivity.class);
                // The path is read after stop(), so MainActivity gets the recording once the
                // recorder has stopped.
                intent.putExtra(Constant.SONGPATH, mRecorder.getAudioFilePath());
                intent.putExtra(Constant.SONGNAME, "recording_audio_");
                intent.putExtra("isRecord", false);
                startActivity(intent);

                finish();
                // Cleared before onDestroy runs for finish(), so onDestroy does not call stop() on
                // this recorder a second time.
                mRecorder = null;
                resetRecording();



            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Stops and releases a recording that is still running, so that leaving the screen by back
     * frees the microphone and finishes the file.
     */
    @Override
    protected void onDestroy() {
        if (mRecorder != null) {
            mRecorder.stop();
            mRecorder = null;
        }
        resetRecording();
        super.onDestroy();
    }

    /**
     * Drops the timer, zeroes the counter and restores the label and start icon. It uses texttimer
     * and startpause, so it must only run after onCreate has found those views.
     */
    public void resetRecording() {

        if (mAudioTimeLabelUpdater != null) {
            mAudioTimeLabelUpdater.stop();
            mAudioTimeLabelUpdater = null;
        }
        mRecordTimeInterval = 0;
        texttimer.setText("00:00");
        startpause.setImageResource(R.drawable.ic_start);
    }
}
