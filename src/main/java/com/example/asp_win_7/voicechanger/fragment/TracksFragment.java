/*
 * Shows the host's song list through MyLibraryAdapter. A tap sets Constant.isfromopenmusic and
 * opens MainActivity with the song's path and name as extras. showList holds the search wiring
 * that FolderFragmnet also uses. It installs any adapter that is also Filterable and passes each
 * change of the search text to that adapter's filter.
 */
package com.example.asp_win_7.voicechanger.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filterable;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.asp_win_7.voicechanger.HomeActivity;
import com.example.asp_win_7.voicechanger.R;
import com.example.asp_win_7.voicechanger.SingleCallback;
import com.example.asp_win_7.voicechanger.adapter.MyLibraryAdapter;
import com.example.asp_win_7.voicechanger.model.AudioInfo;
import com.example.asp_win_7.voicechanger.model.Constant;
import com.ninexgen.activity.MainActivity;

/**
 * Lists the device's songs with a search field over them; a tap opens the song in MainActivity.
 */
public class TracksFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MyLibraryAdapter adapter = new MyLibraryAdapter(getActivity(), ((HomeActivity) getActivity()).songs);
        // The cast fixes the callback's three type arguments. Only the song is used; the Boolean
        // and the position are ignored.
        adapter.setItemClickCallback((SingleCallback<Boolean, AudioInfo, Integer>) (clicked, song, position) -> {
            // The flag is static, so it stays set for whichever screen opens next until other code
            // clears it.
            Constant.isfromopenmusic = true;
            Intent intent = new Intent(getActivity(), MainActivity.class);
            // These two extras are what MainActivity reads: SONGPATH as the player's data source
            // and SONGNAME as its title.
            intent.putExtra(Constant.SONGPATH, song.getAudioPath());
            intent.putExtra(Constant.SONGNAME, song.getAudioName());
            startActivity(intent);
        });
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        showList(view, adapter);
        return view;
    }

    /**
     * Shows adapter in the view's list and filters it by the search field's text as it changes.
     */
    static <T extends RecyclerView.Adapter<?> & Filterable> void showList(View view, final T adapter) {
        ((RecyclerView) view.findViewById(R.id.list)).setAdapter(adapter);
        ((EditText) view.findViewById(R.id.search)).addTextChangedListener(new TextWatcher() {
            // Only onTextChanged acts; the TextWatcher interface requires the other two methods,
            // which stay empty.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole current text goes to the filter on every change. Android's Filter
                // works on a background thread and publishes its results on the main thread, so
                // the list updates a little after typing.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
