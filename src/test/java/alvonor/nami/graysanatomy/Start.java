/*
 * Runs the app as a scripted demo and also supplies drag and settle to MainActivityTest. The start
 * method builds the activity and then, for each label, calls tap, settle and show in that order.
 * tap resolves a label in a fixed order: scroll gestures on a visible list, bottom navigation
 * titles, options menu titles, then list row text. show prints either the list rows or the page
 * address with its text, then draws the decor view into a PNG. NATIVE graphics mode is what lets
 * that draw produce real pixels.
 */
package alvonor.nami.graysanatomy;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupMenu;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * Starts the app under Robolectric as the launcher does, taps the labels given in -Dtaps (split on
 * ';') in turn and prints what the screen shows after each step, saving the window as
 * target/start-N.png. Run by the README's start command; surefire's default includes skip it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private static final String ASSETS = "file:///android_asset/";

    private MainActivity activity;

    @Test
    public void start() throws IOException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        show(0, "start");
        // Empty labels from ";;" or a trailing ';' are skipped and step counts only real taps, so
        // each screenshot number matches its printed step.
        String taps = System.getProperty("taps", "");
        int step = 0;
        for (String raw : taps.split(";")) {
            String label = raw.trim();
            if (label.isEmpty()) {
                continue;
            }
            tap(label);
            settle();
            show(++step, label);
        }
    }

    /** Drags the view vertically with a finger: a positive dy moves the finger up, scrolling content down. */
    static void drag(View view, int dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        // Start where the whole drag stays inside the view.
        float y = view.getHeight() * (dy > 0 ? 3 / 4f : 1 / 4f);
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 20 ms apart, then the up at 220 ms, give a gradual drag the list treats as a
        // scroll instead of a single jump.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, y - dy * i / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, y - dy, 0));
    }

    static void settle() {
        // Advances the paused main looper by one second, running everything posted in that time,
        // such as fragment commits and the bar's slide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void tap(String label) {
        View content = activity.findViewById(R.id.maincontainer);
        ListView list = content.findViewById(R.id.listviewitem);
        // Scroll labels count only while a list is shown; otherwise they fall through to menus and
        // rows like any label.
        if (list != null && (label.equals("scroll down") || label.equals("scroll up"))) {
            drag(list, label.equals("scroll down") ? list.getHeight() / 2 : -list.getHeight() / 2);
            return;
        }
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        MenuItem item = find(navigation.getMenu(), label);
        if (item != null) {
            // Clicking the item's view makes the selection listener run as it would for a real
            // tap.
            navigation.findViewById(item.getItemId()).performClick();
            return;
        }
        // The PopupMenu serves only as a Menu to inflate the options into, so a title can be
        // turned into an id.
        Menu options = new PopupMenu(activity, navigation).getMenu();
        activity.onCreateOptionsMenu(options);
        item = find(options, label);
        if (item != null) {
            shadowOf(activity).clickMenuItem(item.getItemId());
            return;
        }
        // Rows are checked last, so a row whose text equals a menu title opens that menu item
        // instead.
        for (int i = 0; list != null && i < list.getCount(); i++) {
            if (label.equals(String.valueOf(list.getItemAtPosition(i)))) {
                shadowOf(list).performItemClick(i);
                return;
            }
        }
        // An unmatched label still gets a step number and a screenshot of the unchanged screen.
        System.out.println("not on screen: " + label);
    }

    private static MenuItem find(Menu menu, String label) {
        for (int i = 0; i < menu.size(); i++) {
            // The match is exact and case-sensitive, and the first item with that title wins.
            if (label.equals(String.valueOf(menu.getItem(i).getTitle()))) {
                return menu.getItem(i);
            }
        }
        return null;
    }

    private void show(int step, String label) throws IOException {
        System.out.println("== " + step + ": " + label);
        View content = activity.findViewById(R.id.maincontainer);
        ListView list = content.findViewById(R.id.listviewitem);
        WebView page = content.findViewById(R.id.htmlview);
        if (list != null) {
            for (int i = 0; i < list.getCount(); i++) {
                System.out.println("  " + list.getItemAtPosition(i));
            }
        } else if (page != null) {
            String url = shadowOf(page).getLastLoadedUrl();
            System.out.println("  page: " + url);
            // Only asset pages are read back; any other address is printed alone.
            if (url != null && url.startsWith(ASSETS)) {
                try (InputStream in = activity.getAssets().open(url.substring(ASSETS.length()))) {
                    String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    // Tags become spaces before whitespace collapses, so "<p>Hi</p><p>there</p>"
                    // prints as "Hi there".
                    System.out.println("  text: " + html.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim());
                }
            }
        }
        View window = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream fails if target does
        // not exist.
        String file = "target/start-" + step + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screen: " + file);
    }
}
