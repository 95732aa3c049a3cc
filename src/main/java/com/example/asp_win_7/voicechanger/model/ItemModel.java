package com.example.asp_win_7.voicechanger.model;

/**
 * One item of the home screen's row: its normal icon (mID), its selected icon (mID1) and its title.
 */
public class ItemModel {
    public int mID;
    public int mID1;
    public String mTitle;

    public ItemModel(int mID, int mID1, String mTitle) {
        this.mID = mID;
        this.mID1 = mID1;
        this.mTitle = mTitle;
    }
}
