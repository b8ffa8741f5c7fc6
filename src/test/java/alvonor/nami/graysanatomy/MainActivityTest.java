/*
 * Drives MainActivity under Robolectric through both menus. It checks each list's rows against its
 * string array, and checks that every row leads to a Songs_Container with its preferences saved
 * and an asset page loaded. It also covers the WebView's error and long-press handling and how the
 * bottom bar reacts to scrolling. The helpers open, content, list, page and rows read the live
 * screen. Every step that commits a fragment or posts work is followed by Start.settle, so that
 * the work has run before anything is asserted.
 */
package alvonor.nami.graysanatomy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * ITEMS, ARRAYS and FRAGMENTS are parallel: index v names the same list in all three. The
     * first five entries are bottom navigation items, and open relies on that split.
     */
    private static final int[] ITEMS = {R.id.navigation_vol1, R.id.navigation_vol2, R.id.navigation_vol3,
            R.id.navigation_vol4, R.id.navigation_vol5, R.id.options_vol6, R.id.options_vol7, R.id.options_vol8,
            R.id.options_vol9, R.id.options_volo};
    private static final int[] ARRAYS = {R.array.vol1, R.array.vol2, R.array.vol3, R.array.vol4, R.array.vol5,
            R.array.vol6, R.array.vol7, R.array.vol8, R.array.vol9, R.array.volo};
    private static final Class<?>[] FRAGMENTS = {vol1.class, vol2.class, vol3.class, vol4.class, vol5.class,
            vol6.class, vol7.class, vol8.class, vol9.class, volo.class};
    /**
     * song_video_url only has to be one of these; the test does not check which one a row picks.
     */
    private static final List<String> VIDEOS = Arrays.asList(
            "lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw");

    private MainActivity activity;

    @Before
    public void start() {
        // setup runs through resume, so onCreate has already queued vol1, and settle runs that
        // commit.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Start.settle();
    }

    @Test
    public void startShowsVol1() {
        assertTrue(content() instanceof vol1);
        assertArrayEquals(activity.getResources().getStringArray(R.array.vol1), rows());
    }

    @Test
    public void eachNavigationItemShowsItsList() {
        // Walking backwards starts at volo rather than the vol1 already showing, so every check
        // follows a real replacement.
        for (int v = ITEMS.length - 1; v >= 0; v--) {
            open(v);
            assertEquals(FRAGMENTS[v], content().getClass());
            assertArrayEquals(activity.getResources().getStringArray(ARRAYS[v]), rows());
        }
    }

    @Test
    public void everyRowSavesItsPageAndOpensIt() throws Exception {
        SharedPreferences songdata = activity.getSharedPreferences("songdata", 0);
        for (int v = 0; v < ITEMS.length; v++) {
            int count = activity.getResources().getStringArray(ARRAYS[v]).length;
            for (int row = 0; row < count; row++) {
                // Reopening is needed for each row because the previous click replaced the list
                // with Songs_Container.
                open(v);
                shadowOf(list()).performItemClick(row);
                Start.settle();
                String url = expectedUrl(v, row);
                String where = (v + 1) + ", row " + row;
                assertTrue(where, content() instanceof Songs_Container);
                assertEquals(where, url, songdata.getString("song_text_url", null));
                assertEquals(where, "", songdata.getString("song_mp3_url", null));
                assertTrue(where, VIDEOS.contains(songdata.getString("song_video_url", null)));
                assertEquals(where, "6", songdata.getString("videosongscount", null));
                assertEquals(where, url, shadowOf(page()).getLastLoadedUrl());
                // Stripping the prefix gives the asset path, for example u1/l1.html. Reading one
                // byte proves the file exists and is not empty.
                try (InputStream in = activity.getAssets().open(url.substring("file:///android_asset/".length()))) {
                    assertTrue(where, in.read() >= 0);
                }
            }
        }
    }

    @Test
    public void failedLoadShowsTheErrorPage() {
        shadowOf(list()).performItemClick(0);
        Start.settle();
        WebView page = page();
        // Firing the client's error callback directly, with an error code and the failing address,
        // stands for a load that never succeeded.
        shadowOf(page).getWebViewClient().onReceivedError(page, -2, "not found", "file:///android_asset/u1/l1.html");
        assertEquals("file:///android_asset/no.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void pageConsumesLongPressAndHidesZoomControls() {
        shadowOf(list()).performItemClick(1);
        Start.settle();
        WebView page = page();
        // Returning true means the listener consumes the press.
        assertTrue(shadowOf(page).getOnLongClickListener().onLongClick(page));
        assertFalse(page.isLongClickable());
        assertTrue(page.getSettings().getBuiltInZoomControls());
        assertFalse(page.getSettings().getDisplayZoomControls());
    }

    @Test
    public void draggingTheListSlidesTheBarAwayAndBack() {
        // Index 3 is vol4. Half a list height of drag must actually scroll it, which the
        // first-visible check confirms.
        open(3);
        View bar = activity.findViewById(R.id.navigation);
        ListView list = list();
        Start.drag(list, list.getHeight() / 2);
        Start.settle();
        assertTrue(list.getFirstVisiblePosition() > 0);
        assertTrue(bar.getHeight() > 0);
        // A translation equal to the bar's full height means the bar has slid entirely out of
        // view.
        assertEquals(bar.getHeight(), bar.getTranslationY(), 0);
        Start.drag(list, -list.getHeight() / 2);
        Start.settle();
        assertEquals(0, bar.getTranslationY(), 0);
    }

    @Test
    public void horizontalNestedScrollLeavesTheBar() {
        CoordinatorLayout coordinator = (CoordinatorLayout) activity.findViewById(R.id.navigation).getParent();
        View list = list();
        // Refusing the horizontal axis means no behaviour takes part, so the pre-scroll that
        // follows must leave the bar where it was.
        assertFalse(coordinator.onStartNestedScroll(list, list, ViewCompat.SCROLL_AXIS_HORIZONTAL, ViewCompat.TYPE_TOUCH));
        coordinator.onNestedPreScroll(list, 40, 40, new int[2], ViewCompat.TYPE_TOUCH);
        Start.settle();
        assertEquals(0, activity.findViewById(R.id.navigation).getTranslationY(), 0);
    }

    /** The address that the branch of row {@code row} in list {@code v} (0 is vol1, 9 is volo) saves. */
    private static String expectedUrl(int v, int row) {
        String page = "u/l1.html";
        if (v == 9 && row == 1) {
            page = "u/l.html";
        } else if (v < 9 && row < 2) {
            page = "u" + (v + 1) + "/l" + (row + 1) + ".html";
        }
        return "file:///android_asset/" + page;
    }

    private void open(int v) {
        // Indices below 5 have views in the bottom bar. The rest are options items, clicked
        // through the activity's shadow so onOptionsItemSelected runs.
        if (v < 5) {
            activity.findViewById(ITEMS[v]).performClick();
        } else {
            shadowOf(activity).clickMenuItem(ITEMS[v]);
        }
        Start.settle();
    }

    private Fragment content() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.maincontainer);
    }

    private ListView list() {
        return content().getView().findViewById(R.id.listviewitem);
    }

    private WebView page() {
        return content().getView().findViewById(R.id.htmlview);
    }

    /**
     * Reads the items through the ListView's adapter and casts them, so the adapter must hold
     * Strings.
     */
    private String[] rows() {
        ListView list = list();
        String[] rows = new String[list.getCount()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = (String) list.getItemAtPosition(i);
        }
        return rows;
    }
}
