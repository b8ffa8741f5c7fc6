/*
 * Shows the chapter titles from the string array vol8 in a list. When a title is tapped, it stores
 * playback settings in the private "songdata" preferences and swaps a Songs_Container into
 * maincontainer. onCreateView inflates the fragment_tel_e layout, binds an ArrayAdapter over the
 * array and installs a click listener. The listener compares the tapped text with fixed titles. On
 * a match it picks one of six entries at random, writes it along with an asset page path and a
 * count of six, commits the editor, and only then schedules the fragment replacement. Only one
 * branch can run per tap, because the matched branch overwrites the text being compared.
 */
package alvonor.nami.graysanatomy;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.Random;

/**
 * Holds no fields. Every view is rebuilt from the array resource in onCreateView, and the only
 * state that outlives a tap is what is committed to "songdata".
 */
public class vol8 extends Fragment {
    /**
     * The list and its listener are wired before the root is returned, so rows respond to taps as
     * soon as the view is shown.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v;
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself. Attaching it here as well would give the view two parents.
        v = inflater.inflate(R.layout.fragment_tel_e, container, false);
        ArrayAdapter<String> adapter;
        // Each entry of R.array.vol8 becomes one row drawn with the listview layout.
        // ArrayAdapter's default binding needs that layout's root to be a TextView. The row text
        // is exactly the array string, which the click branches compare against.
        adapter = new ArrayAdapter<>(getContext(), R.layout.listview, getResources().getStringArray(R.array.vol8));

        // Declared final so the anonymous listener can read it when a row is tapped.
        final ListView listView = v.findViewById(R.id.listviewitem);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                String curntitem;
                // The cast matches what an ArrayAdapter<String> returns. The text must equal a
                // branch title character for character, including the leading number; otherwise no
                // branch below runs.
                curntitem = (String) listView.getItemAtPosition(position);
                // The editor is opened on every tap, but nothing is stored
                // unless a branch matches and calls commit.
                SharedPreferences.Editor editor = getActivity().getSharedPreferences("songdata", Context.MODE_PRIVATE).edit();
                {
                    // The tests are separate ifs rather than else-if, yet at most one passes per
                    // tap. A match replaces curntitem with a picked entry, and none of the six
                    // entries equals any title tested later.
                    if (curntitem.equals("59 Abdomen and pelvis")) {
                        // This six-entry pool is the same in every branch of this listener.
                        String songsString[] = new String[]{"lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw"};
                        // nextInt(6) returns 0 to 5 with equal odds, so each entry is picked about
                        // one time in six; for example, a result of 2 selects "3lgn9AiMeSQ". A new
                        // Random is created per tap, so repeated taps on one title can store
                        // different entries.
                        String songID = songsString[new Random().nextInt(songsString.length)];
                        // From here on curntitem holds the picked entry rather than the title, and
                        // that entry is what song_video_url receives.
                        curntitem = songID;


                        // Page for this chapter, taken from the u8 folder of the app's assets. The
                        // next branch differs only by using l2 instead of l1.
                        String url = "file:///android_asset/u8/l1.html";
                        editor.putString("song_text_url", url);
                        // Written on every match, so a value left in the shared file by an earlier
                        // tap is overwritten.
                        editor.putString("song_mp3_url", "");
                        editor.putString("song_video_url", curntitem);
                        // Stored as text, not as a number. It equals the pool size only because
                        // both are written by hand: adding an entry to songsString leaves this at
                        // 6.
                        String count = "6";
                        editor.putString("videosongscount", count);

                        // commit writes synchronously, and its boolean result is ignored. It runs
                        // before the transaction below, so the values are already saved when the
                        // replacement is scheduled.
                        editor.commit();

                        // replace removes whatever fragment sits in maincontainer. Since nothing
                        // is added to the back stack, the Back key does not return to this list.
                        // A new Songs_Container is built on each tap. FragmentTransaction.commit
                        // only schedules the swap, which runs after this handler returns.
                        getFragmentManager().beginTransaction()
                                .replace(R.id.maincontainer, new Songs_Container()).commit();


                    }
                    // Same steps as the first branch, with the u8/l2 page. Reaching this test
                    // after the first branch matched has no effect, because curntitem no longer
                    // holds a title.
                    if (curntitem.equals("60 Development of the peritoneal cavity, gastrointestinal tract and its adnexae")) {
                        String songsString[] = new String[]{"lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw"};
                        String songID = songsString[new Random().nextInt(songsString.length)];
                        curntitem = songID;


                        String url = "file:///android_asset/u8/l2.html";
                        editor.putString("song_text_url", url);
                        editor.putString("song_mp3_url", "");
                        editor.putString("song_video_url", curntitem);
                        String count = "6";
                        editor.putString("videosongscount", count);

                        editor.commit();

                        getFragmentManager().beginTransaction()
                                .replace(R.id.maincontainer, new Songs_Container()).commit();
                    }
                    // From this title to the end, every branch writes the same page path
                    // u/l1.html. These chapters differ only in the title compared.
                    if (curntitem.equals("61 Anterior abdominal wall")) {
                        String songsString[] = new String[]{"lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw"};
                        String songID = songsString[new Random().nextInt(songsString.length)];
                        curntitem = songID;


                        String url = "file:///android_asset/u/l1.html";
                        editor.putString("song_text_url", url);
                        editor.putString("song_mp3_url", "");
                        editor.putString("song_video_url", curntitem);
                        String count = "6";
                        editor.putString("videosongscount", count);

                        editor.commit();

                        getFragmentManager().beginTransaction()
                                .replace(R.id.maincontainer, new Songs_Container()).commit();
                    }
                    if (curntitem.equals("62 Posterior abdominal wall and retroperitoneum")) {
                        String songsString[] = new String[]{"lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw"};
                        String songID = songsString[new Random().nextInt(songsString.length)];
                        curntitem = songID;


                        String url = "file:///android_asset/u/l1.html";
                        editor.putString("song_text_url", url);
                        editor.putString("song_mp3_url", "");
                        editor.putString("song_video_url", curntitem);
                        String count = "6";
                        editor.putString("videosongscount", count);

                        editor.commit();

                        getFragmentManager().beginTransaction()
                                .replace(R.id.maincontainer, new Songs_Container()).commit();
                    }
                    if (curntitem.equals("63 Peritoneum and peritoneal cavity")) {
                        String songsString[] = new String[]{"lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw"};
                        String songID = songsString[new Random().nextInt(songsString.length)];
                        curntitem = songID;


                        String url = "file:///android_asset/u/l1.html";
                        editor.putString("song_text_url", url);
                        editor.putString("song_mp3_url", "");
                        editor.putString("song_video_url", curntitem);
                        String count = "6";
                        editor.putString("videosongscount", count);

                        editor.commit();

                        getFragmentManager().beginTransaction()
                                .replace(R.id.maincontainer, new Songs_Container()).commit();
                    }
                    // One editor serves all branches. Since only one branch matches per tap, its
                    // pending writes come from that branch alone.
                    if (curntitem.equals("64 Abdominal oesophagus and stomach")) {
                        String songsString[] = new String[]{"lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw"};
                        String songID = songsString[new Random().nextInt(songsString.length)];
                        curntitem = songID;


                        String url = "file:///android_asset/u/l1.html";
                        editor.putString("song_text_url", url);
                        editor.putString("song_mp3_url", "");
                        editor.putString("song_video_url", curntitem);
                        String count = "6";
                        editor.putString("videosongscount", count);

                        editor.commit();

                        getFragmentManager().beginTransaction()
                                .replace(R.id.maincontainer, new Songs_Container()).commit();
                    }
                    // Each branch builds its own local copy of the pool on each tap, so editing
                    // one branch's array leaves the other branches unchanged.
                    if (curntitem.equals("65 Small intestine")) {
                        String songsString[] = new String[]{"lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw"};
                        String songID = songsString[new Random().nextInt(songsString.length)];
                        curntitem = songID;


                        String url = "file:///android_asset/u/l1.html";
                        editor.putString("song_text_url", url);
                        editor.putString("song_mp3_url", "");
                        editor.putString("song_video_url", curntitem);
                        String count = "6";
                        editor.putString("videosongscount", count);

                        editor.commit();

                        getFragmentManager().beginTransaction()
                                .replace(R.id.maincontainer, new Songs_Container()).commit();
                    }
                    if (curntitem.equals("66 Large intestine")) {
                        String songsString[] = new String[]{"lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw"};
                        String songID = songsString[new Random().nextInt(songsString.length)];
                        curntitem = songID;


                        String url = "file:///android_asset/u/l1.html";
                        editor.putString("song_text_url", url);
                        editor.putString("song_mp3_url", "");
                        editor.putString("song_video_url", curntitem);
                        String count = "6";
                        editor.putString("videosongscount", count);

                        editor.commit();

                        getFragmentManager().beginTransaction()
                                .replace(R.id.maincontainer, new Songs_Container()).commit();
                    }
                    // String.equals is case sensitive, so an array entry reading "67 liver" would
                    // reach no branch.
                    if (curntitem.equals("67 Liver")) {
                        String songsString[] = new String[]{"lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw"};
                        String songID = songsString[new Random().nextInt(songsString.length)];
                        curntitem = songID;


                        String url = "file:///android_asset/u/l1.html";
                        editor.putString("song_text_url", url);
                        editor.putString("song_mp3_url", "");
                        editor.putString("song_video_url", curntitem);
                        String count = "6";
                        editor.putString("videosongscount", count);

                        editor.commit();

                        getFragmentManager().beginTransaction()
                                .replace(R.id.maincontainer, new Songs_Container()).commit();
                    }
                    if (curntitem.equals("68 Gallbladder and biliary tree")) {
                        String songsString[] = new String[]{"lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw"};
                        String songID = songsString[new Random().nextInt(songsString.length)];
                        curntitem = songID;


                        String url = "file:///android_asset/u/l1.html";
                        editor.putString("song_text_url", url);
                        editor.putString("song_mp3_url", "");
                        editor.putString("song_video_url", curntitem);
                        String count = "6";
                        editor.putString("videosongscount", count);

                        editor.commit();

                        getFragmentManager().beginTransaction()
                                .replace(R.id.maincontainer, new Songs_Container()).commit();
                    }
                    if (curntitem.equals("69 Pancreas")) {
                        String songsString[] = new String[]{"lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw"};
                        String songID = songsString[new Random().nextInt(songsString.length)];
                        curntitem = songID;


                        String url = "file:///android_asset/u/l1.html";
                        editor.putString("song_text_url", url);
                        editor.putString("song_mp3_url", "");
                        editor.putString("song_video_url", curntitem);
                        String count = "6";
                        editor.putString("videosongscount", count);

                        editor.commit();

                        getFragmentManager().beginTransaction()
                                .replace(R.id.maincontainer, new Songs_Container()).commit();
                    }
                    if (curntitem.equals("70 Spleen")) {
                        String songsString[] = new String[]{"lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw"};
                        String songID = songsString[new Random().nextInt(songsString.length)];
                        curntitem = songID;


                        String url = "file:///android_asset/u/l1.html";
                        editor.putString("song_text_url", url);
                        editor.putString("song_mp3_url", "");
                        editor.putString("song_video_url", curntitem);
                        String count = "6";
                        editor.putString("videosongscount", count);

                        editor.commit();

                        getFragmentManager().beginTransaction()
                                .replace(R.id.maincontainer, new Songs_Container()).commit();
                    }
                    // The parentheses are literal characters of the compared text; equals does no
                    // pattern matching.
                    if (curntitem.equals("71 Suprarenal (adrenal) gland")) {
                        String songsString[] = new String[]{"lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw"};
                        String songID = songsString[new Random().nextInt(songsString.length)];
                        curntitem = songID;


                        String url = "file:///android_asset/u/l1.html";
                        editor.putString("song_text_url", url);
                        editor.putString("song_mp3_url", "");
                        editor.putString("song_video_url", curntitem);
                        String count = "6";
                        editor.putString("videosongscount", count);

                        editor.commit();

                        getFragmentManager().beginTransaction()
                                .replace(R.id.maincontainer, new Songs_Container()).commit();
                    }
                    if (curntitem.equals("72 Development of the urogenital system")) {
                        String songsString[] = new String[]{"lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw"};
                        String songID = songsString[new Random().nextInt(songsString.length)];
                        curntitem = songID;


                        String url = "file:///android_asset/u/l1.html";
                        editor.putString("song_text_url", url);
                        editor.putString("song_mp3_url", "");
                        editor.putString("song_video_url", curntitem);
                        String count = "6";
                        editor.putString("videosongscount", count);

                        editor.commit();

                        getFragmentManager().beginTransaction()
                                .replace(R.id.maincontainer, new Songs_Container()).commit();
                    }
                    // The commas here must also appear exactly as they do in the array entry.
                    if (curntitem.equals("73 True pelvis, pelvic floor and perineum")) {
                        String songsString[] = new String[]{"lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw"};
                        String songID = songsString[new Random().nextInt(songsString.length)];
                        curntitem = songID;


                        String url = "file:///android_asset/u/l1.html";
                        editor.putString("song_text_url", url);
                        editor.putString("song_mp3_url", "");
                        editor.putString("song_video_url", curntitem);
                        String count = "6";
                        editor.putString("videosongscount", count);

                        editor.commit();

                        getFragmentManager().beginTransaction()
                                .replace(R.id.maincontainer, new Songs_Container()).commit();
                    }
                    if (curntitem.equals("74 Kidney and ureter")) {
                        String songsString[] = new String[]{"lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw"};
                        String songID = songsString[new Random().nextInt(songsString.length)];
                        curntitem = songID;


                        String url = "file:///android_asset/u/l1.html";
                        editor.putString("song_text_url", url);
                        editor.putString("song_mp3_url", "");
                        editor.putString("song_video_url", curntitem);
                        String count = "6";
                        editor.putString("videosongscount", count);

                        editor.commit();

                        getFragmentManager().beginTransaction()
                                .replace(R.id.maincontainer, new Songs_Container()).commit();
                    }
                    if (curntitem.equals("75 Bladder, prostate and urethra")) {
                        String songsString[] = new String[]{"lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw"};
                        String songID = songsString[new Random().nextInt(songsString.length)];
                        curntitem = songID;


                        String url = "file:///android_asset/u/l1.html";
                        editor.putString("song_text_url", url);
                        editor.putString("song_mp3_url", "");
                        editor.putString("song_video_url", curntitem);
                        String count = "6";
                        editor.putString("videosongscount", count);

                        editor.commit();

                        getFragmentManager().beginTransaction()
                                .replace(R.id.maincontainer, new Songs_Container()).commit();
                    }
                    // If a title in R.array.vol8 is edited without editing its test here, that row
                    // stops responding: the list still shows it, but a tap writes nothing and
                    // stays on this screen.
                    if (curntitem.equals("76 Male reproductive system")) {
                        String songsString[] = new String[]{"lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw"};
                        String songID = songsString[new Random().nextInt(songsString.length)];
                        curntitem = songID;


                        String url = "file:///android_asset/u/l1.html";
                        editor.putString("song_text_url", url);
                        editor.putString("song_mp3_url", "");
                        editor.putString("song_video_url", curntitem);
                        String count = "6";
                        editor.putString("videosongscount", count);

                        editor.commit();

                        getFragmentManager().beginTransaction()
                                .replace(R.id.maincontainer, new Songs_Container()).commit();
                    }
                    if (curntitem.equals("77 Female reproductive system")) {
                        String songsString[] = new String[]{"lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw"};
                        String songID = songsString[new Random().nextInt(songsString.length)];
                        curntitem = songID;


                        String url = "file:///android_asset/u/l1.html";
                        editor.putString("song_text_url", url);
                        editor.putString("song_mp3_url", "");
                        editor.putString("song_video_url", curntitem);
                        String count = "6";
                        editor.putString("videosongscount", count);

                        editor.commit();

                        getFragmentManager().beginTransaction()
                                .replace(R.id.maincontainer, new Songs_Container()).commit();
                    }
                    // This title carries no number. vol9 tests the same text, but each fragment
                    // binds only its own array, so a tap here reaches only this listener.
                    if (curntitem.equals("Commentaries")) {
                        String songsString[] = new String[]{"lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw"};
                        String songID = songsString[new Random().nextInt(songsString.length)];
                        curntitem = songID;


                        String url = "file:///android_asset/u/l1.html";
                        editor.putString("song_text_url", url);
                        editor.putString("song_mp3_url", "");
                        editor.putString("song_video_url", curntitem);
                        String count = "6";
                        editor.putString("videosongscount", count);

                        editor.commit();

                        getFragmentManager().beginTransaction()
                                .replace(R.id.maincontainer, new Songs_Container()).commit();
                    }
                }
            }
        });

        // The listener captures listView, which lives as long as this returned view.
        return v;
    }
}
