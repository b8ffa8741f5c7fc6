/*
 * Lists the chapters in R.array.vol4. When a listed label is tapped, it saves a text page path, an
 * mp3 value, a randomly chosen video id and a video count in the "songdata" preferences, then
 * swaps a fresh Songs_Container into R.id.maincontainer. The path runs from onCreateView, which
 * fills the list and installs the click listener, to one if block per label. Each block draws an
 * index, writes the keys, and commits before starting the transaction. This order means the values
 * are already stored when the new container is requested.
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
 * Holds no fields; every value a tap needs is built inside the listener, and everything it keeps
 * is written to shared preferences.
 */
public class vol4 extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The same layout and list id serve both this fragment and vol3; only the string array
        // differs.
        View rootView = inflater.inflate(R.layout.fragment_tel_e, container, false);

        // The row texts come from R.array.vol4, and a block runs only when its label equals a row
        // text exactly. If the array entries are edited, rows whose text no longer matches an if
        // do nothing when tapped.
        ArrayAdapter<String> adapter=new ArrayAdapter<String>(
                getContext(), R.layout.listview,getResources().getStringArray(R.array.vol4));
        // final lets the anonymous listener read listView; the listener uses it instead of the
        // parent argument, and both refer to the same list.
        final ListView listView = rootView.findViewById(R.id.listviewitem);

        listView.setAdapter(adapter);

        // Only one listener is installed per created view; a new view from a later onCreateView
        // gets its own.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the index of the tapped row. With an ArrayAdapter of Strings, the
                // returned item is that row's String, so the cast succeeds.
                String str=(String)listView.getItemAtPosition(position);
                String song;
                // Opened on each tap; repeated calls with the same name return the same
                // preferences object, so the writes from every tap go to one file.
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("songdata", Context.MODE_PRIVATE);
                // Changes staged on this editor become visible only after commit; when no label
                // matches, the editor is discarded and the stored values stay as they were.
                SharedPreferences.Editor myEdit = sharedPreferences.edit();

                // Each label gets its own if instead of else-if. Every tap runs all the
                // comparisons, but because the labels are distinct, no more than one block fires.
                if(str.equals("26 Head and neck")){
                    // A new unseeded Random is made on each matching tap, so the pick does not
                    // depend on earlier taps.
                    Random ran = new Random();
                    // The bound 6 must stay equal to the length of video; 0 to 5 covers its
                    // indexes exactly.
                    int x = ran.nextInt(6);
                    // The same six ids in the same order appear in every block of this file and of
                    // vol3; the index x selects one of them.
                    String[] video={"lbBgp-gqtIg",
                            "q7TCH7jhVUM",
                            "3lgn9AiMeSQ",
                            "TTH3ICEjpxA",
                            "LjQdf30zj60",
                            "tc6VroNLlKw"};
                    // Worked case: if nextInt returns 0, song is video[0], the first id; a return
                    // of 5 gives video[5], the last.
                    song = video[x];
                    // Head and neck stores u4/l1.html as its text page.
                    myEdit.putString("song_text_url", "file:///android_asset/u4/l1.html");
                    // Reset on every match, so an mp3 value from an earlier selection is cleared
                    // rather than kept.
                    myEdit.putString("song_mp3_url", "");
                    // Only the id chosen above is stored, not the whole list.
                    myEdit.putString("song_video_url", song);
                    // Must equal the number of entries in video; it is stored as the string
                    // "6", not an int.
                    myEdit.putString("videosongscount","6");

                    // commit blocks until the write completes and returns whether it succeeded;
                    // the result is not checked. Running it before the transaction means the
                    // stored values are current when the replacement begins.
                    myEdit.commit();

                    // The FragmentManager that holds this fragment replaces whatever is in
                    // maincontainer with a new Songs_Container. Without addToBackStack, Back does
                    // not restore the previous contents through this transaction.
                    getFragmentManager().beginTransaction()
                            .replace(R.id.maincontainer, new Songs_Container())
                            .commit();
                }
                // Same steps as the block above, but the text page is u4/l2.html.
                if(str.equals("27 External skull")){
                    Random ran = new Random();
                    int x = ran.nextInt(6);
                    String[] video={"lbBgp-gqtIg",
                            "q7TCH7jhVUM",
                            "3lgn9AiMeSQ",
                            "TTH3ICEjpxA",
                            "LjQdf30zj60",
                            "tc6VroNLlKw"};
                    song = video[x];
                    // The text path is the only written value, apart from the random pick, that
                    // differs from the Head and neck block.
                    myEdit.putString("song_text_url", "file:///android_asset/u4/l2.html");
                    myEdit.putString("song_mp3_url", "");
                    myEdit.putString("song_video_url", song);
                    myEdit.putString("videosongscount","6");

                    myEdit.commit();

                    getFragmentManager().beginTransaction()
                            .replace(R.id.maincontainer, new Songs_Container())
                            .commit();
                }
                // This block and every block after it store u/l1.html as the text page, rather
                // than a u4 path.
                if(str.equals("28 Intracranial region")){
                    Random ran = new Random();
                    int x = ran.nextInt(6);
                    String[] video={"lbBgp-gqtIg",
                            "q7TCH7jhVUM",
                            "3lgn9AiMeSQ",
                            "TTH3ICEjpxA",
                            "LjQdf30zj60",
                            "tc6VroNLlKw"};
                    song = video[x];
                    myEdit.putString("song_text_url", "file:///android_asset/u/l1.html");
                    myEdit.putString("song_mp3_url", "");
                    myEdit.putString("song_video_url", song);
                    myEdit.putString("videosongscount","6");

                    myEdit.commit();

                    getFragmentManager().beginTransaction()
                            .replace(R.id.maincontainer, new Songs_Container())
                            .commit();
                }
                // Apart from the label, this block matches the Intracranial region block exactly;
                // each tap still draws a new index.
                if(str.equals("29 Neck")){
                    Random ran = new Random();
                    int x = ran.nextInt(6);
                    String[] video={"lbBgp-gqtIg",
                            "q7TCH7jhVUM",
                            "3lgn9AiMeSQ",
                            "TTH3ICEjpxA",
                            "LjQdf30zj60",
                            "tc6VroNLlKw"};
                    song = video[x];
                    myEdit.putString("song_text_url", "file:///android_asset/u/l1.html");
                    myEdit.putString("song_mp3_url", "");
                    myEdit.putString("song_video_url", song);
                    myEdit.putString("videosongscount","6");

                    myEdit.commit();

                    getFragmentManager().beginTransaction()
                            .replace(R.id.maincontainer, new Songs_Container())
                            .commit();
                }
                // A label containing a comma or extra words must still match its array entry
                // exactly, because equals compares the whole string.
                if(str.equals("30 Face and scalp")){
                    Random ran = new Random();
                    int x = ran.nextInt(6);
                    String[] video={"lbBgp-gqtIg",
                            "q7TCH7jhVUM",
                            "3lgn9AiMeSQ",
                            "TTH3ICEjpxA",
                            "LjQdf30zj60",
                            "tc6VroNLlKw"};
                    song = video[x];
                    myEdit.putString("song_text_url", "file:///android_asset/u/l1.html");
                    myEdit.putString("song_mp3_url", "");
                    myEdit.putString("song_video_url", song);
                    myEdit.putString("videosongscount","6");

                    myEdit.commit();

                    getFragmentManager().beginTransaction()
                            .replace(R.id.maincontainer, new Songs_Container())
                            .commit();
                }
                if(str.equals("31 Oral cavity")){
                    Random ran = new Random();
                    int x = ran.nextInt(6);
                    String[] video={"lbBgp-gqtIg",
                            "q7TCH7jhVUM",
                            "3lgn9AiMeSQ",
                            "TTH3ICEjpxA",
                            "LjQdf30zj60",
                            "tc6VroNLlKw"};
                    song = video[x];
                    myEdit.putString("song_text_url", "file:///android_asset/u/l1.html");
                    myEdit.putString("song_mp3_url", "");
                    myEdit.putString("song_video_url", song);
                    myEdit.putString("videosongscount","6");

                    myEdit.commit();

                    getFragmentManager().beginTransaction()
                            .replace(R.id.maincontainer, new Songs_Container())
                            .commit();
                }
                // This long label has to equal its array entry letter for letter; a shortened row
                // text would leave the row doing nothing when tapped.
                if(str.equals("32 Infratemporal and pterygopalatine fossae and temporomandibular joint")){
                    Random ran = new Random();
                    int x = ran.nextInt(6);
                    String[] video={"lbBgp-gqtIg",
                            "q7TCH7jhVUM",
                            "3lgn9AiMeSQ",
                            "TTH3ICEjpxA",
                            "LjQdf30zj60",
                            "tc6VroNLlKw"};
                    song = video[x];
                    myEdit.putString("song_text_url", "file:///android_asset/u/l1.html");
                    myEdit.putString("song_mp3_url", "");
                    myEdit.putString("song_video_url", song);
                    myEdit.putString("videosongscount","6");

                    myEdit.commit();

                    getFragmentManager().beginTransaction()
                            .replace(R.id.maincontainer, new Songs_Container())
                            .commit();
                }
                // The comma inside this label is part of the string being compared.
                if(str.equals("33 Nose, nasal cavity and paranasal sinuses")){
                    Random ran = new Random();
                    int x = ran.nextInt(6);
                    String[] video={"lbBgp-gqtIg",
                            "q7TCH7jhVUM",
                            "3lgn9AiMeSQ",
                            "TTH3ICEjpxA",
                            "LjQdf30zj60",
                            "tc6VroNLlKw"};
                    song = video[x];
                    myEdit.putString("song_text_url", "file:///android_asset/u/l1.html");
                    myEdit.putString("song_mp3_url", "");
                    myEdit.putString("song_video_url", song);
                    myEdit.putString("videosongscount","6");

                    myEdit.commit();

                    getFragmentManager().beginTransaction()
                            .replace(R.id.maincontainer, new Songs_Container())
                            .commit();
                }
                // The count written here must stay "6" as long as the video array has six entries;
                // both appear again in each later block.
                if(str.equals("34 Pharynx")){
                    Random ran = new Random();
                    int x = ran.nextInt(6);
                    String[] video={"lbBgp-gqtIg",
                            "q7TCH7jhVUM",
                            "3lgn9AiMeSQ",
                            "TTH3ICEjpxA",
                            "LjQdf30zj60",
                            "tc6VroNLlKw"};
                    song = video[x];
                    myEdit.putString("song_text_url", "file:///android_asset/u/l1.html");
                    myEdit.putString("song_mp3_url", "");
                    myEdit.putString("song_video_url", song);
                    myEdit.putString("videosongscount","6");

                    myEdit.commit();

                    getFragmentManager().beginTransaction()
                            .replace(R.id.maincontainer, new Songs_Container())
                            .commit();
                }
                // Each match commits four keys together, so a reader never sees a new video id
                // alongside an old text path from the same commit.
                if(str.equals("35 Larynx")){
                    Random ran = new Random();
                    int x = ran.nextInt(6);
                    String[] video={"lbBgp-gqtIg",
                            "q7TCH7jhVUM",
                            "3lgn9AiMeSQ",
                            "TTH3ICEjpxA",
                            "LjQdf30zj60",
                            "tc6VroNLlKw"};
                    song = video[x];
                    myEdit.putString("song_text_url", "file:///android_asset/u/l1.html");
                    myEdit.putString("song_mp3_url", "");
                    myEdit.putString("song_video_url", song);
                    myEdit.putString("videosongscount","6");

                    myEdit.commit();

                    getFragmentManager().beginTransaction()
                            .replace(R.id.maincontainer, new Songs_Container())
                            .commit();
                }
                // Like every block here, this one only runs on an exact label match; there is no
                // fallback, and it never uses position to pick content.
                if(str.equals("36 Development of the head and neck")){
                    Random ran = new Random();
                    int x = ran.nextInt(6);
                    String[] video={"lbBgp-gqtIg",
                            "q7TCH7jhVUM",
                            "3lgn9AiMeSQ",
                            "TTH3ICEjpxA",
                            "LjQdf30zj60",
                            "tc6VroNLlKw"};
                    song = video[x];
                    myEdit.putString("song_text_url", "file:///android_asset/u/l1.html");
                    myEdit.putString("song_mp3_url", "");
                    myEdit.putString("song_video_url", song);
                    myEdit.putString("videosongscount","6");

                    myEdit.commit();

                    getFragmentManager().beginTransaction()
                            .replace(R.id.maincontainer, new Songs_Container())
                            .commit();
                }
                // Adding a chapter means adding both the array entry and a block like this one;
                // adding only the entry gives a row that does nothing when tapped.
                if(str.equals("37 External and middle ear")){
                    Random ran = new Random();
                    int x = ran.nextInt(6);
                    String[] video={"lbBgp-gqtIg",
                            "q7TCH7jhVUM",
                            "3lgn9AiMeSQ",
                            "TTH3ICEjpxA",
                            "LjQdf30zj60",
                            "tc6VroNLlKw"};
                    song = video[x];
                    myEdit.putString("song_text_url", "file:///android_asset/u/l1.html");
                    myEdit.putString("song_mp3_url", "");
                    myEdit.putString("song_video_url", song);
                    myEdit.putString("videosongscount","6");

                    myEdit.commit();

                    getFragmentManager().beginTransaction()
                            .replace(R.id.maincontainer, new Songs_Container())
                            .commit();
                }
                // The same commit-then-replace order applies here, so the new container is never
                // requested before the write.
                if(str.equals("38 Inner ear")){
                    Random ran = new Random();
                    int x = ran.nextInt(6);
                    String[] video={"lbBgp-gqtIg",
                            "q7TCH7jhVUM",
                            "3lgn9AiMeSQ",
                            "TTH3ICEjpxA",
                            "LjQdf30zj60",
                            "tc6VroNLlKw"};
                    song = video[x];
                    myEdit.putString("song_text_url", "file:///android_asset/u/l1.html");
                    myEdit.putString("song_mp3_url", "");
                    myEdit.putString("song_video_url", song);
                    myEdit.putString("videosongscount","6");

                    myEdit.commit();

                    getFragmentManager().beginTransaction()
                            .replace(R.id.maincontainer, new Songs_Container())
                            .commit();
                }
                // The only values a tap changes are the four keys, and every one of them is
                // overwritten, so no key from an earlier tap survives.
                if(str.equals("39 Development of the ear")){
                    Random ran = new Random();
                    int x = ran.nextInt(6);
                    String[] video={"lbBgp-gqtIg",
                            "q7TCH7jhVUM",
                            "3lgn9AiMeSQ",
                            "TTH3ICEjpxA",
                            "LjQdf30zj60",
                            "tc6VroNLlKw"};
                    song = video[x];
                    myEdit.putString("song_text_url", "file:///android_asset/u/l1.html");
                    myEdit.putString("song_mp3_url", "");
                    myEdit.putString("song_video_url", song);
                    myEdit.putString("videosongscount","6");

                    myEdit.commit();

                    getFragmentManager().beginTransaction()
                            .replace(R.id.maincontainer, new Songs_Container())
                            .commit();
                }
                // Worked case: a draw of 3 stores video[3], the fourth id, and "6" as the count.
                if(str.equals("40 Development of the eye")){
                    Random ran = new Random();
                    int x = ran.nextInt(6);
                    String[] video={"lbBgp-gqtIg",
                            "q7TCH7jhVUM",
                            "3lgn9AiMeSQ",
                            "TTH3ICEjpxA",
                            "LjQdf30zj60",
                            "tc6VroNLlKw"};
                    song = video[x];
                    myEdit.putString("song_text_url", "file:///android_asset/u/l1.html");
                    myEdit.putString("song_mp3_url", "");
                    myEdit.putString("song_video_url", song);
                    myEdit.putString("videosongscount","6");

                    myEdit.commit();

                    getFragmentManager().beginTransaction()
                            .replace(R.id.maincontainer, new Songs_Container())
                            .commit();
                }
                // Each transaction commits as soon as it is built; no other fragment operations
                // are queued in the same transaction.
                if(str.equals("41 Orbit and accessory visual apparatus")){
                    Random ran = new Random();
                    int x = ran.nextInt(6);
                    String[] video={"lbBgp-gqtIg",
                            "q7TCH7jhVUM",
                            "3lgn9AiMeSQ",
                            "TTH3ICEjpxA",
                            "LjQdf30zj60",
                            "tc6VroNLlKw"};
                    song = video[x];
                    myEdit.putString("song_text_url", "file:///android_asset/u/l1.html");
                    myEdit.putString("song_mp3_url", "");
                    myEdit.putString("song_video_url", song);
                    myEdit.putString("videosongscount","6");

                    myEdit.commit();

                    getFragmentManager().beginTransaction()
                            .replace(R.id.maincontainer, new Songs_Container())
                            .commit();
                }
                // The last chapter label in this file; the Commentaries block below is the only
                // other label.
                if(str.equals("42 Eye")){
                    Random ran = new Random();
                    int x = ran.nextInt(6);
                    String[] video={"lbBgp-gqtIg",
                            "q7TCH7jhVUM",
                            "3lgn9AiMeSQ",
                            "TTH3ICEjpxA",
                            "LjQdf30zj60",
                            "tc6VroNLlKw"};
                    song = video[x];
                    myEdit.putString("song_text_url", "file:///android_asset/u/l1.html");
                    myEdit.putString("song_mp3_url", "");
                    myEdit.putString("song_video_url", song);
                    myEdit.putString("videosongscount","6");

                    myEdit.commit();

                    getFragmentManager().beginTransaction()
                            .replace(R.id.maincontainer, new Songs_Container())
                            .commit();
                }


                if(str.equals("Commentaries")){
                    Random ran = new Random();
                    int x = ran.nextInt(6);
                    String[] video={"lbBgp-gqtIg",
                            "q7TCH7jhVUM",
                            "3lgn9AiMeSQ",
                            "TTH3ICEjpxA",
                            "LjQdf30zj60",
                            "tc6VroNLlKw"};
                    song = video[x];
                    myEdit.putString("song_text_url", "file:///android_asset/u/l1.html");
                    myEdit.putString("song_mp3_url", "");
                    myEdit.putString("song_video_url", song);
                    myEdit.putString("videosongscount","6");

                    myEdit.commit();

                    getFragmentManager().beginTransaction()
                            .replace(R.id.maincontainer, new Songs_Container())
                            .commit();
                }

            }
        });
        // The returned view already has its adapter and listener, so the list is filled and
        // responds to taps as soon as it is shown.
        return rootView;
    }
}
