/*
 * Groups the host's songs by the directory that holds each file, making one folder AudioInfo per
 * directory. It shows those folders through Albumadapter, with the search wiring shared from
 * TracksFragment.showList. A tap on a folder row replaces the same RecyclerView's adapter with a
 * SongByAlbumadapter for that folder.
 */
package com.example.asp_win_7.voicechanger.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.asp_win_7.voicechanger.HomeActivity;
import com.example.asp_win_7.voicechanger.R;
import com.example.asp_win_7.voicechanger.adapter.Albumadapter;
import com.example.asp_win_7.voicechanger.adapter.SongByAlbumadapter;
import com.example.asp_win_7.voicechanger.model.AudioInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Lists the folders that hold the device's songs, with a search field over them; a tap on a folder
 * lists its songs.
 */
public class FolderFragmnet extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // LinkedHashMap keeps folders in the order their first song appears. Because songs are
        // sorted by title, Alpha (Band), Gamma (Talk), Beta (Band) gives Band, then Talk.
        LinkedHashMap<String, AudioInfo> folders = new LinkedHashMap<>();
        for (AudioInfo song : ((HomeActivity) getActivity()).songs) {
            // For example, ".../Music/Band/Alpha.mp3" gives the key ".../Music/Band".
            String path = new File(song.getAudioPath()).getParent();
            if (!folders.containsKey(path)) {
                folders.put(path, new AudioInfo(path));
            }
            AudioInfo folder = folders.get(path);
            // The three lists grow together, so index i in each describes the same song. Durations
            // are stored as the text of the milliseconds, e.g. "185000".
            folder.getAl_songpath().add(song.getAudioPath());
            folder.getAl_songname().add(song.getAudioName());
            folder.getAl_songduration().add(String.valueOf(song.getDuration()));
        }

        View view = inflater.inflate(R.layout.fragment_list, container, false);
        final RecyclerView list = view.findViewById(R.id.list);
        Albumadapter adapter = new Albumadapter(getActivity(), new ArrayList<>(folders.values())) {
            @Override
            public void onBindViewHolder(Holder holder, final int position) {
                super.onBindViewHolder(holder, position);
                // The listener is set on every bind so it captures the row's current position.
                // That position is handed to SongByAlbumadapter together with filterdataalbum.
                holder.itemView.setOnClickListener(v -> list.setAdapter(
                        new SongByAlbumadapter(getActivity(), filterdataalbum, position)));
            }
        };
        TracksFragment.showList(view, adapter);
        return view;
    }
}
