/*
 * Adapter for a row of icon items, each an ItemModel. The item at mPos is bound with its
 * mSelectedID icon and the purple colour. Tapping an icon stores its position in mPos, redraws
 * every row so the highlight moves, and sends the string array {"ClickItem", position} through
 * InterfaceUtils.sendEvent.
 */
package com.example.asp_win_7.voicechanger.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.asp_win_7.voicechanger.R;
import com.example.asp_win_7.voicechanger.libs.utils.InterfaceUtils;
import com.example.asp_win_7.voicechanger.model.ItemModel;

import java.util.ArrayList;

/**
 * Row of icons with titles. The selected item shows its mSelectedID icon and a purple title, and
 * the rest show mID with the default text colour.
 */
public class RecyclerItemAdapter extends RecyclerView.Adapter<RecyclerItemAdapter.Holder> {
    private Activity mContext;
    private ArrayList<ItemModel> mData;
    private LayoutInflater inflater;
    /**
     * Starts at 0, so the first item is shown as selected before any tap.
     */
    private int mPos;

    public RecyclerItemAdapter(Activity context, ArrayList<ItemModel> items) {
        this.mContext = context;
        this.mData = items;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(inflater.inflate(R.layout.group_main, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {

        ItemModel model = mData.get(position);
        // This icon is set again by the selection branch below, which decides what is finally
        // shown.
        holder.imgIcon.setImageResource(model.mID);
        holder.tvTitle.setText(model.mTitle);

        holder.imgIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("getsectedpos", "onClick: " + position);
                // The position is the one captured at bind time.
                mPos = position;

                // Every row is redrawn, so the row that was selected before goes back to its plain
                // icon and colour.
                notifyDataSetChanged();

                // The position is sent as text. Tapping the fourth item, for example, sends
                // {"ClickItem", "3"}.
                InterfaceUtils.sendEvent(new String[]{"ClickItem", "" + position});

            }
        });

        // Both branches set the icon and the colour, so a recycled row never keeps the highlight
        // of the item it showed before.
        if (mPos == position) {
            holder.imgIcon.setImageResource(model.mSelectedID);
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.purple));
        } else {
            holder.imgIcon.setImageResource(model.mID);
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.textcolor));
        }
    }

    /**
     * Gives the model at a position, which must be below mData.size().
     */
    public ItemModel getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        public ImageView imgIcon;
        public TextView tvTitle;
        public RelativeLayout border;

        public Holder(View itemView) {
            super(itemView);
            imgIcon = itemView.findViewById(R.id.imgThump);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            border = itemView.findViewById(R.id.border);
        }
    }
}
