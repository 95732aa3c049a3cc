/*
 * Pager adapter with exactly two pages: position 0 builds a TracksFragment and position 1 a
 * FolderFragmnet. Each getItem call makes a new fragment and keeps the newest one in tab1 or tab2.
 */
package com.example.asp_win_7.voicechanger.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.asp_win_7.voicechanger.fragment.FolderFragmnet;
import com.example.asp_win_7.voicechanger.fragment.TracksFragment;

public class Audioadpater extends FragmentPagerAdapter {


     TracksFragment tab1;
    FolderFragmnet tab2;


    public Audioadpater(FragmentManager fm) {
        super(fm);

    }

    @Override
    public Fragment getItem(int position) {

            switch (position) {
                case 0:
                    tab1 = new TracksFragment();
                    return tab1;
                case 1:
                    tab2 = new FolderFragmnet();
                    return tab2;

            }
        // Only reached for positions other than 0 and 1, which getCount of 2 does not ask for.
        return null;
    }

    @Override
    public int getCount() {
        return 2;
    }

}
