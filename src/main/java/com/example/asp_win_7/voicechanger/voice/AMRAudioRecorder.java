package com.example.asp_win_7.voicechanger.voice;

import android.media.MediaRecorder;
import android.util.Log;

import java.io.IOException;

/**
 * Records the microphone in AMR format into a new file in the directory it is given.
 */
public class AMRAudioRecorder {
    private static final String TAG = "AMRAudioRecorder";
    private final String audioFilePath;
    private MediaRecorder recorder;

    /**
     * @param dir the directory for the recording, ending in "/"
     */
    public AMRAudioRecorder(String dir) {
        audioFilePath = dir + "recording_" + System.currentTimeMillis() + ".amr";
    }

    public void start() {
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(audioFilePath);
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException e) {
            Log.e(TAG, "start: " + e.getMessage());
        }
    }

    public void stop() {
        recorder.stop();
        recorder.release();
        recorder = null;
    }

    public String getAudioFilePath() {
        return audioFilePath;
    }
}
