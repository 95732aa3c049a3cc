/*
 * RecyclerView adapter for songs, each an AudioInfo shown with its name and a duration text from
 * convertDuration. Rows are bound from the static filterdata, which the Filter replaces with the
 * songs whose name contains the query, ignoring case. A tap on a row passes true, that song and
 * its position to the SingleCallback set through setItemClickCallback.
 */
package com.example.asp_win_7.voicechanger.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.asp_win_7.voicechanger.R;
import com.example.asp_win_7.voicechanger.SingleCallback;
import com.example.asp_win_7.voicechanger.model.AudioInfo;

import java.util.ArrayList;

public class MyLibraryAdapter extends RecyclerView.Adapter<MyLibraryAdapter.AudioViewHolder> implements Filterable {
    private Context context;
    private ArrayList<AudioInfo> audioLibraryListData;
    /**
     * Static, so it is shared by every instance, and the latest constructor call or filter result
     * decides what all of them show.
     */
    public  static ArrayList<AudioInfo> filterdata;
    /**
     * Must be set through setItemClickCallback before any row is tapped, because the click handler
     * calls it directly.
     */
    private SingleCallback<Boolean,AudioInfo,Integer> mSingleCallback;
    private static final String TAG ="MyLibraryAdapter" ;

    public MyLibraryAdapter(Context mContext, ArrayList<AudioInfo> mData) {
            this.context = mContext;
            this.audioLibraryListData =  mData;
            filterdata = mData;
    }


    @NonNull
    @Override
    public AudioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.songlistitem, null);
        return new AudioViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AudioViewHolder holder, final int position) {
        AudioInfo audioLibrary = filterdata.get(position);
        holder.audioTitle.setText(audioLibrary.getAudioName());
        holder.duration.setText(convertDuration(audioLibrary.getDuration()));

        Log.d("@@@@@@@@@@1", "audioTitle:_ " + audioLibrary.getAudioName());
        Log.d("@@@@@@@@@@2", "audioTitle_________: " + holder.duration);
        Log.d("@@@@@@@@@@2", "audioTitle_________: " + filterdata.get(position));

        holder.content_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when the row was bound, and it indexes
                // filterdata as it stands at tap time.
                mSingleCallback.onSingleCallback(true,filterdata.get(position),position);

            }
        });

    }

    /**
     * Turns milliseconds into "m:ss", or "h:m:ss" from one hour up. Example: 3,725,000 ms gives 1
     * hour, (3,725,000 − 3,600,000) / 60,000 = 2 minutes, and 125,000 − 120,000 = 5,000 ms, which
     * is 5 seconds, shown as "1:2:05". Likewise 65,000 ms gives "1:05".
     */
    public String convertDuration(long duration) {
        String out = null;
        long hours = 0;
        try {
            hours = (duration / 3600000);
        } catch (Exception e) {
            e.printStackTrace();
            return out;
        }
        long remaining_minutes = (duration - (hours * 3600000)) / 60000;
        String minutes = String.valueOf(remaining_minutes);
        // Only a zero minute count is padded to "00". Any other count keeps its own digits, so 5
        // minutes shows as "5".
        if (minutes.equals("0")) {
            minutes = "00";
        }
        long remaining_seconds = (duration - (hours * 3600000) - (remaining_minutes * 60000)) / 1000;
        String seconds = String.valueOf(remaining_seconds);
        if (seconds.length() < 2) {
            seconds = "0" + seconds;
        } else {
            // Seconds here are at most 59, so a two-digit value passes through unchanged.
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
        return filterdata.size();
    }
    /**
     * Takes a raw SingleCallback and stores it in the typed field. Calling it again replaces the
     * earlier callback.
     */
    public void setItemClickCallback(final SingleCallback mSingleCallback) {
        this.mSingleCallback = mSingleCallback;
    }

    @Override
    public Filter getFilter() {

        return new  Filter()
        {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                // Built here and set on the adapter only in publishResults, on the UI thread.
                ArrayList<AudioInfo> result;
                // An empty query restores the full list that was passed to the constructor.
                if (charString.isEmpty()) {
                    result = audioLibraryListData;
                }else{
                    ArrayList<AudioInfo> filteredList = new ArrayList<>();
                    for (AudioInfo song  : audioLibraryListData) {
                        // Lowercasing both sides makes "love" match a song named "Love Song".
                        if (song.getAudioName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(song);
                        }
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                filterdata = (ArrayList<AudioInfo>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }


    public class AudioViewHolder extends RecyclerView.ViewHolder {
        ImageView audioAlbum;

        RelativeLayout content_view;

        TextView audioTitle;
        TextView audioAlbumName;
        TextView duration;
        View audioItemView;

        AudioViewHolder(View itemView) {
            super(itemView);
          audioTitle = itemView.findViewById(R.id.textView1);
           content_view = itemView.findViewById(R.id.content_view);
           duration = itemView.findViewById(R.id.txtduration);

        }
    }
}
