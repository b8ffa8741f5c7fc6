/*
 * Shows the chapter labels from R.array.vol3 as a list. When one is tapped, it stores text, mp3
 * and video values in the "songdata" preferences and puts a Songs_Container into
 * R.id.maincontainer. onCreateView builds the list and attaches a click listener, which compares
 * the tapped label with fixed strings. A matching block picks one of six video ids at random,
 * writes the four keys, and commits them before it starts the fragment transaction. Tapping a
 * label that no block names writes nothing and does not navigate.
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
 * Has no fields of its own; the only state a tap leaves behind is what it commits to the
 * "songdata" preferences file.
 */
public class vol3 extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching it here as well would give it a parent twice.
        View rootView = inflater.inflate(R.layout.fragment_tel_e, container, false);

        // Each row shows one entry of R.array.vol3 using R.layout.listview. That row text is what
        // the click handler compares, so the array entries and the labels tested below must match
        // character for character, case and spacing included.
        ArrayAdapter<String> adapter=new ArrayAdapter<String>(
                getContext(), R.layout.listview,getResources().getStringArray(R.array.vol3));
        // Declared final so the anonymous listener below can read it when a row is tapped.
        final ListView listView = rootView.findViewById(R.id.listviewitem);

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For an ArrayAdapter of Strings, getItemAtPosition returns the String shown in
                // the tapped row, so the cast holds for this adapter.
                String str=(String)listView.getItemAtPosition(position);
                String song;
                // MODE_PRIVATE limits the file to this app; any code that reads these values must
                // open the same "songdata" name.
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("songdata", Context.MODE_PRIVATE);
                // An editor is created on every tap, even when no label matches; an editor that is
                // never committed simply drops its changes.
                SharedPreferences.Editor myEdit = sharedPreferences.edit();

                // The checks are separate ifs, not else-if, so every label is compared on each
                // tap; since the labels all differ, at most one block runs.
                if(str.equals("16 Overview of the nervous system")){
                    Random ran = new Random();
                    // nextInt(6) returns 0 to 5, and each value is a valid index into the
                    // six-entry array below; for example, a draw of 4 picks video[4], the fifth
                    // id.
                    int x = ran.nextInt(6);
                    String[] video={"lbBgp-gqtIg",
                            "q7TCH7jhVUM",
                            "3lgn9AiMeSQ",
                            "TTH3ICEjpxA",
                            "LjQdf30zj60",
                            "tc6VroNLlKw"};
                    song = video[x];
                    // android_asset file URLs point into the app's assets folder; this label
                    // stores u3/l1.html as its text page.
                    myEdit.putString("song_text_url", "file:///android_asset/u3/l1.html");
                    // Overwritten on every matching tap, so an mp3 value left by an earlier
                    // selection does not carry over.
                    myEdit.putString("song_mp3_url", "");
                    myEdit.putString("song_video_url", song);
                    // Stored as a string and kept equal to the length of video.
                    myEdit.putString("videosongscount","6");

                    // commit writes synchronously and returns a success flag, which is ignored
                    // here; because the write finishes first, the new values are already stored
                    // when the replacement is requested.
                    myEdit.commit();

                    // replace removes the fragments currently in maincontainer and adds a new
                    // Songs_Container; the transaction is not added to the back stack, so Back
                    // does not undo it.
                    getFragmentManager().beginTransaction()
                            .replace(R.id.maincontainer, new Songs_Container())
                            .commit();
                }
                // Same sequence as the block above, except that the text page is u3/l2.html.
                if(str.equals("17 Development of the nervous system")){
                    Random ran = new Random();
                    int x = ran.nextInt(6);
                    String[] video={"lbBgp-gqtIg",
                            "q7TCH7jhVUM",
                            "3lgn9AiMeSQ",
                            "TTH3ICEjpxA",
                            "LjQdf30zj60",
                            "tc6VroNLlKw"};
                    song = video[x];
                    myEdit.putString("song_text_url", "file:///android_asset/u3/l2.html");
                    myEdit.putString("song_mp3_url", "");
                    myEdit.putString("song_video_url", song);
                    myEdit.putString("videosongscount","6");

                    myEdit.commit();

                    getFragmentManager().beginTransaction()
                            .replace(R.id.maincontainer, new Songs_Container())
                            .commit();
                }
                // From this label on, the blocks store u/l1.html instead of a u3 page; besides the
                // label, the text path is the only value that changes from block to block.
                if(str.equals("18 Ventricular system and subarachnoid space")){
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
                // The video array, the bound 6 and the "6" count are repeated in each block, so
                // changing the video list means editing every copy the same way.
                if(str.equals("19 Vascular supply and drainage of the brain")){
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
                if(str.equals("20 Spinal cord")){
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
                // The order of the ifs does not matter, because each label names a single row;
                // moving a block changes nothing.
                if(str.equals("21 Brainstem")){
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
                if(str.equals("22 Cerebellum")){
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
                if(str.equals("23 Diencephalon")){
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
                }if(str.equals("24 Basal ganglia")){
                    // This if starts on the closing-brace line of the Diencephalon block but is
                    // still an independent check, not an else branch.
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
                if(str.equals("25 Cerebral hemispheres")){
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
                // The Commentaries row goes through the same steps as the chapter rows, with
                // u/l1.html as its text page.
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
        // The listener keeps listView and, through getActivity and getFragmentManager, this
        // fragment; it is set before the view is returned, so rows respond to taps as soon as the
        // list appears.
        return rootView;
    }
}
