package com.example.asp_win_7.voicechanger.model;

import java.util.ArrayList;

/**
 * Either one song (name, file path, duration in ms) or one folder (its path and, for each song in
 * it, the file path, name and duration in ms as text).
 */
public class AudioInfo {
    private String audioName;
    private String audioPath;
    private long duration;
    private String audioFolderPath;
    private final ArrayList<String> al_songpath = new ArrayList<>();
    private final ArrayList<String> al_songname = new ArrayList<>();
    private final ArrayList<String> al_songduration = new ArrayList<>();

    public AudioInfo(String audioName, String audioPath, long duration) {
        this.audioName = audioName;
        this.audioPath = audioPath;
        this.duration = duration;
    }

    public AudioInfo(String audioFolderPath) {
        this.audioFolderPath = audioFolderPath;
    }

    public String getAudioName() {
        return audioName;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public long getDuration() {
        return duration;
    }

    public String getAudioFolderPath() {
        return audioFolderPath;
    }

    public ArrayList<String> getAl_songpath() {
        return al_songpath;
    }

    public ArrayList<String> getAl_songname() {
        return al_songname;
    }

    public ArrayList<String> getAl_songduration() {
        return al_songduration;
    }
}
