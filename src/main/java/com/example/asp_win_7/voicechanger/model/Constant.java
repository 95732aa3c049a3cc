package com.example.asp_win_7.voicechanger.model;

/**
 * Preference keys and values, intent extra keys, and whether the voice screen was opened from the
 * song library.
 */
public class Constant {
    public static final String type = "type";
    public static final String facebook = "facebook";
    public static final String SONGPATH = "songpath";
    public static final String SONGNAME = "songname";
    public static boolean isfromopenmusic;
}
