/*
 * Robolectric tests of the home screen. startHome inserts songs into the media store before
 * launching HomeActivity, so its one query sees them. The helpers find a page's fragment view,
 * type into its search field and read row texts. The tests cover switching pages from the item
 * row, opening the recorder, and searching and opening a track. They also cover folder grouping,
 * counts and listing one folder's songs.
 */
package com.example.asp_win_7.voicechanger;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.asp_win_7.voicechanger.activity.VoiceRecordActivity;
import com.example.asp_win_7.voicechanger.fragment.FolderFragmnet;
import com.example.asp_win_7.voicechanger.fragment.TracksFragment;
import com.example.asp_win_7.voicechanger.model.Constant;
import com.ninexgen.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private HomeActivity home;

    /**
     * Songs come as triples of folder, title and duration in ms. Each is stored as
     * Music/<folder>/<title>.mp3. For example, ("Band", "Alpha", "185000") gives a path containing
     * /Music/Band/Alpha. The argument count must be a multiple of three, or songs[i + 1] runs past
     * the end.
     */
    private void startHome(String... songs) {
        for (int i = 0; i < songs.length; i += 3) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Audio.Media.DISPLAY_NAME, songs[i + 1] + ".mp3");
            values.put(MediaStore.Audio.Media.RELATIVE_PATH, "Music/" + songs[i] + "/");
            values.put(MediaStore.Audio.Media.MIME_TYPE, "audio/mpeg");
            values.put(MediaStore.Audio.Media.TITLE, songs[i + 1]);
            values.put(MediaStore.Audio.Media.DURATION, Long.parseLong(songs[i + 2]));
            RuntimeEnvironment.getApplication().getContentResolver()
                    .insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        }
        // This must come after the inserts, because HomeActivity reads the media store only in
        // onCreate.
        home = Robolectric.setupActivity(HomeActivity.class);
    }

    /**
     * Looks only at fragments attached to the activity and returns the view of the first one of
     * the given type. It throws AssertionError when none is attached.
     */
    private View page(Class<? extends Fragment> type) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not showing");
    }

    /** Lets the list filter's background thread finish and the list lay out its rows again. */
    private RecyclerView search(View page, String text) throws InterruptedException {
        ((EditText) page.findViewById(R.id.search)).setText(text);
        // The real sleeps let the filter's worker thread finish. Idling the main looper then runs
        // the posted results and the relayout. Twenty rounds give about 200 ms of real time.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return page.findViewById(R.id.list);
    }

    /**
     * getChildAt counts only laid-out rows, so position indexes rows on screen, not adapter items.
     * The two TextViews are joined with a space.
     */
    private static String row(RecyclerView list, int position, int first, int second) {
        View row = list.getChildAt(position);
        return ((TextView) row.findViewById(first)).getText() + " " + ((TextView) row.findViewById(second)).getText();
    }

    private int titleColor(int position) {
        RecyclerView items = home.findViewById(R.id.items);
        return ((TextView) items.getChildAt(position).findViewById(R.id.tvTitle)).getCurrentTextColor();
    }

    @Test
    public void itemsSwitchPagesAndRecordOpensRecorder() {
        startHome();
        RecyclerView items = home.findViewById(R.id.items);
        assertEquals(2, items.getChildCount());
        int purple = home.getResources().getColor(R.color.purple);
        // The first item starts selected, so its title is purple.
        assertEquals(purple, titleColor(0));

        // Tapping item 1's image must move the purple title to item 1 and turn the pager to page
        // 1. HomeActivity changes the page only on a ClickItem event.
        items.getChildAt(1).findViewById(R.id.imgThump).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(purple, titleColor(1));
        assertEquals(home.getResources().getColor(R.color.textcolor), titleColor(0));
        assertEquals(1, ((ViewPager) home.findViewById(R.id.pager)).getCurrentItem());

        home.findViewById(R.id.record).performClick();
        assertEquals(VoiceRecordActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tracksListSearchAndOpenASong() throws Exception {
        // 185000 ms is 3 min 5 s, shown as "3:05". 3725000 ms is 3725 s, or 1 h 2 min 5 s, shown
        // as "1:2:05".
        startHome("Band", "Alpha", "185000", "Band", "Beta", "3725000");
        RecyclerView list = search(page(TracksFragment.class), "");
        assertEquals(2, list.getChildCount());
        assertEquals("Alpha 3:05", row(list, 0, R.id.textView1, R.id.txtduration));
        assertEquals("Beta 1:2:05", row(list, 1, R.id.textView1, R.id.txtduration));

        // "BET" must match "Beta", so the expected filtering ignores case.
        list = search(page(TracksFragment.class), "BET");
        assertEquals(1, list.getChildCount());
        list.getChildAt(0).findViewById(R.id.content_view).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The path extra comes from the DATA column, which is expected to hold the inserted folder
        // and title.
        assertTrue(intent.getStringExtra(Constant.SONGPATH).contains("/Music/Band/Beta"));
        assertEquals("Beta", intent.getStringExtra(Constant.SONGNAME));
        assertTrue(Constant.isfromopenmusic);
    }

    @Test
    public void foldersListSearchAndShowAFoldersSongs() throws Exception {
        // Sorted by title, the songs are Alpha, Beta, Gamma, so the folders appear as Band (2
        // songs) then Talk (1 song). Beta's 0 ms duration is expected to show as "00:00".
        startHome("Band", "Alpha", "185000", "Talk", "Gamma", "65000", "Band", "Beta", "0");
        ((ViewPager) home.findViewById(R.id.pager)).setCurrentItem(1);
        RecyclerView list = search(page(FolderFragmnet.class), "");
        assertEquals(2, list.getChildCount());
        assertTrue(row(list, 0, R.id.albumname, R.id.count).matches(".*/Music/Band \\(2\\)"));
        assertTrue(row(list, 1, R.id.albumname, R.id.count).matches(".*/Music/Talk \\(1\\)"));

        list = search(page(FolderFragmnet.class), "band");
        assertEquals(1, list.getChildCount());
        // A tap on the folder row itself swaps the list's adapter. The idle lets the new rows lay
        // out before they are counted.
        list.getChildAt(0).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(2, list.getChildCount());
        assertEquals("Alpha 3:05", row(list, 0, R.id.textView1, R.id.txtduration));
        assertEquals("Beta 00:00", row(list, 1, R.id.textView1, R.id.txtduration));
    }
}
