/*
 * RecyclerView adapter for folders, each an AudioInfo shown with its folder path and song count.
 * Rows are bound from filterdataalbum, which starts as the list passed in. The Filter keeps the
 * folders whose path contains the query, ignoring case, and publishResults swaps that list in and
 * redraws. Because filterdataalbum is static, the most recent constructor call or filter result is
 * what every instance reads.
 */
package com.example.asp_win_7.voicechanger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.asp_win_7.voicechanger.R;
import com.example.asp_win_7.voicechanger.model.AudioInfo;

import java.util.ArrayList;

public class Albumadapter extends RecyclerView.Adapter<Albumadapter.Holder> implements Filterable
{
    Context context;
    ArrayList<AudioInfo> allFolders = new ArrayList<AudioInfo>();
    /**
     * Static, so it is shared by all instances and by any other code that reads
     * Albumadapter.filterdataalbum.
     */
    public static ArrayList<AudioInfo> filterdataalbum;
    private LayoutInflater inflater;

    public Albumadapter(FragmentActivity activity, ArrayList<AudioInfo> folders)
    {
        this.context = activity;
        this.allFolders = folders;
        // This is the same list object as allFolders, not a copy. An empty query points back to it.
        this.filterdataalbum = folders;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(inflater.inflate(R.layout.albumlistitem, parent, false));
    }
    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        // Position indexes the filtered list, not allFolders, so a row's folder depends on the
        // current query.
        holder.albumname.setText(filterdataalbum.get(position).getAudioFolderPath());
        // The count shown is the size of getAl_songpath() for that folder.
        holder.count.setText("("+filterdataalbum.get(position).getAl_songpath().size()+")");

    }

    @Override
    public int getItemCount() {
        return filterdataalbum.size();
    }

    @Override
    public Filter getFilter() {
        return new  Filter()
        {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                ArrayList<AudioInfo> result;
                // An empty query gives back allFolders itself, which undoes an earlier filter.
                if (charString.isEmpty()) {
                    result = allFolders;
                }else{
                    ArrayList<AudioInfo> filteredList = new ArrayList<>();
                    for (AudioInfo folder  : allFolders) {
                        // Both sides are lowercased, so the query "Mus" matches the path
                        // "/storage/Music".
                        if (folder.getAudioFolderPath().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(folder);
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
                // The list is set here, on the UI thread, before notifyDataSetChanged so that
                // getItemCount and onBindViewHolder read the filtered list.
                filterdataalbum = (ArrayList<AudioInfo>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public class Holder extends  RecyclerView.ViewHolder
    {
        TextView albumname,count;
        RelativeLayout content_view;


        /**
         * Finds each row view once per inflated row, so binding does not search the layout again.
         */
        public Holder(View itemView) {
            super(itemView);
            albumname = itemView.findViewById(R.id.albumname);
            count = itemView.findViewById(R.id.count);
            content_view = itemView.findViewById(R.id.content_view);
        }

    }
}
