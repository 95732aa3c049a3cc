/*
 * Builds the home screen and holds the device's song list for the two pages. onCreate first reads
 * every song from the media store into songs. It then wires the record button and fills the
 * two-item row. Last, it gives the pager its adapter, and the pager's fragments read songs through
 * getActivity(). A "ClickItem" event sent through InterfaceUtils turns the pager to the page it
 * names. InterfaceUtils keeps one static listener, so a later setListener call from any screen
 * replaces this one.
 */
package com.example.asp_win_7.voicechanger;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.asp_win_7.voicechanger.activity.VoiceRecordActivity;
import com.example.asp_win_7.voicechanger.adapter.Audioadpater;
import com.example.asp_win_7.voicechanger.adapter.RecyclerItemAdapter;
import com.example.asp_win_7.voicechanger.libs.utils.InterfaceUtils;
import com.example.asp_win_7.voicechanger.model.AudioInfo;
import com.example.asp_win_7.voicechanger.model.ItemModel;

import java.util.ArrayList;

/**
 * Home screen: opens the recorder, and shows the device's songs as tracks or folders, chosen from
 * a row of two items.
 */
public class HomeActivity extends AppCompatActivity {
    /**
     * The device's songs, read once from the media store for both tabs.
     */
    public final ArrayList<AudioInfo> songs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // The projection order (title, path, duration) fixes the column indexes 0, 1 and 2 read
        // below, and rows come sorted by title. The query may return null, which the loop checks
        // and try-with-resources skips closing. Songs are filled here, before the pager gets its
        // adapter, so the fragments see the whole list.
        try (Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION},
                null, null, MediaStore.Audio.Media.TITLE)) {
            while (cursor != null && cursor.moveToNext()) {
                songs.add(new AudioInfo(cursor.getString(0), cursor.getString(1), cursor.getLong(2)));
            }
        }

        findViewById(R.id.record).setOnClickListener(
                v -> startActivity(new Intent(this, VoiceRecordActivity.class)));

        // List order is the page index: Tracks is 0 and Folders is 1, matching the pager's pages.
        ArrayList<ItemModel> items = new ArrayList<>();
        items.add(new ItemModel(R.drawable.ic_tracks, R.drawable.ic_tracks_selected, "Tracks"));
        items.add(new ItemModel(R.drawable.ic_folders, R.drawable.ic_folders_selected, "Folders"));
        ((RecyclerView) findViewById(R.id.items)).setAdapter(new RecyclerItemAdapter(this, items));

        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new Audioadpater(getSupportFragmentManager()));
        // Events are string arrays with the name at index 0 and the page as text at index 1. For
        // example, {"ClickItem", "1"} leads to setCurrentItem(1). Other names are ignored.
        InterfaceUtils.setListener(event -> {
            if (event[0].equals("ClickItem")) {
                pager.setCurrentItem(Integer.parseInt(event[1]));
            }
        });
    }
}
