/*
 * RecyclerView adapter that shows one folder's songs. It takes the parallel lists of song names
 * and string durations from the AudioInfo at folderPosition and the row count from that folder's
 * path list. Each duration string is parsed as milliseconds and formatted by convertDuration.
 */
package com.example.asp_win_7.voicechanger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.asp_win_7.voicechanger.R;
import com.example.asp_win_7.voicechanger.model.AudioInfo;

import java.util.ArrayList;

/**
 * Lists the songs of the one folder at folderPosition in folders.
 */
public class SongByAlbumadapter extends RecyclerView.Adapter<SongByAlbumadapter.Holder> {

    Context context;
    private LayoutInflater inflater;
    /**
     * Set once in the constructor. It must be a valid index into folders for binding and counting
     * to work.
     */
    int folderPosition;
    ArrayList<AudioInfo> folders;



    public SongByAlbumadapter(FragmentActivity activity, ArrayList<AudioInfo> folders,int position) {
        this.context = activity;
        this.folderPosition=position;
        this.folders=folders;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new Holder(inflater.inflate(R.layout.songlistitem, parent, false));

    }


    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        holder.audioTitle.setText(folders.get(folderPosition).getAl_songname().get(position));
        // Durations are kept as strings of milliseconds. A non-numeric entry makes Long.parseLong
        // throw NumberFormatException while the row is being bound. Example: "65000" is shown as
        // "1:05".
        holder.duration.setText(convertDuration(Long.parseLong(folders.get(folderPosition).getAl_songduration().get(position))));
    }

    /**
     * Gives the same text as MyLibraryAdapter.convertDuration. Example: 600,000 ms gives 10
     * minutes and 0 seconds, padded to "10:00".
     */
    public String convertDuration(long duration) {
        String out = null;
        long hours=0;
        try {
           hours = (duration / 3600000);
        } catch (Exception e) {
            e.printStackTrace();
            return out;
        }
        long remaining_minutes = (duration - (hours * 3600000)) / 60000;
        String minutes = String.valueOf(remaining_minutes);
        if (minutes.equals("0")) {
            minutes = "00";
        }
        long remaining_seconds = (duration - (hours * 3600000) - (remaining_minutes * 60000)) / 1000;
        String seconds = String.valueOf(remaining_seconds);
        if (seconds.length() < 2) {
            seconds = "0" + seconds;
        } else {
            seconds = seconds.substring(0, 2);
        }

        if (hours > 0) {
            out = hours + ":" + minutes + ":" + seconds;
        } else {
            out = minutes + ":" + seconds;
        }

        return out;

    }

    @Override
    public int getItemCount() {

        // The row count comes from getAl_songpath(), so the song name and duration lists must be
        // at least that long.
        return folders.get(folderPosition).getAl_songpath().size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView audioTitle,duration;

        RelativeLayout content_view;
        /**
         * Finds the title, duration and content views once for each inflated row. No click
         * listener is attached here.
         */
        public Holder(View itemView) {
            super(itemView);

            audioTitle = itemView.findViewById(R.id.textView1);
            content_view = itemView.findViewById(R.id.content_view);
            duration = itemView.findViewById(R.id.txtduration);
        }
    }
}
