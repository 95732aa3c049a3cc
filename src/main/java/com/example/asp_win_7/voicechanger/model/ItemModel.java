package com.example.asp_win_7.voicechanger.model;

/**
 * One item of the home screen's row: its normal icon (mID), its selected icon (mSelectedID) and its
 * title.
 */
public class ItemModel {
    public int mID;
    public int mSelectedID;
    public String mTitle;

    public ItemModel(int mID, int mSelectedID, String mTitle) {
        this.mID = mID;
        this.mSelectedID = mSelectedID;
        this.mTitle = mTitle;
    }
}
