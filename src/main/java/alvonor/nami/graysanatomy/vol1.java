/*
 * Lists the first volume's chapter titles and, when one is tapped, stores what the page viewer
 * should show and then swaps that viewer in. The click handler compares the tapped text with each
 * known title. On a match it writes a page URL, a randomly drawn video id, an empty mp3 entry and
 * a video count into the songdata preferences, and commits them. It then replaces the content of
 * R.id.maincontainer with a new Songs_Container, which reads the page URL back from the same
 * preferences.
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Random;

public class vol1 extends Fragment {

    public vol1() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // vol2 inflates the same fragment_tel_e layout; only the string array handed to the
        // adapter tells the two lists apart.
        View view = inflater.inflate(R.layout.fragment_tel_e, container, false);

        // Each row shows one entry of R.array.vol1 in the listview row layout, and that row text
        // is exactly what the click handler matches against below.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), R.layout.listview, getResources().getStringArray(R.array.vol1));
        ListView listView = view.findViewById(R.id.listviewitem);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String song_name;
                // The title is read back from the adapter at the tapped position, and every branch
                // below uses equals, so matching is exact and case-sensitive. An array entry whose
                // text matches no literal shows in the list but does nothing when tapped.
                song_name = listView.getItemAtPosition(i).toString();
                String song_text_url = null;
                String song_mp3_url;
                String song_video_url;

                String totalsongs;
                // The editor is opened on every click, but values are only put and committed
                // inside a matching branch, so an unmatched tap leaves the previously saved page
                // untouched.
                SharedPreferences.Editor editor = getActivity().getSharedPreferences("songdata", Context.MODE_PRIVATE).edit();
                // These are separate if statements, not else-if, so every title is compared on
                // each click. Because the literals all differ, at most one branch stores data and
                // swaps fragments per tap.
                if (song_name.equals ("1 Basic structure and function of cells")) {
                    // The same six video ids appear in every branch of both volumes. A fresh pick
                    // is made on each tap, so opening the same chapter twice can store different
                    // videos.
                    String[] video = new String[] { "lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw" };
                    Random random = new Random();
                    // nextInt(video.length) returns 0 to 5 for six ids, so the index is always in
                    // range; a draw of 2, for instance, stores the third id.
                    int rand = random.nextInt(video.length);
                    song_video_url = video[rand];

                    song_text_url = "file:///android_asset/u1/l1.html";
                    song_mp3_url = "";
                    // The count is kept as text, not a number, and equals the six ids in the array
                    // above.
                    totalsongs = "6";
                    editor.putString("song_text_url", song_text_url);
                    editor.putString("song_mp3_url", song_mp3_url);
                    editor.putString("song_video_url", song_video_url);
                    editor.putString("videosongscount", totalsongs);
                    // commit() writes the four values synchronously before the transaction below,
                    // so the new Songs_Container finds this chapter's URL rather than the one from
                    // an earlier tap.
                    editor.commit();


                    // replace removes this list fragment from R.id.maincontainer and adds the
                    // viewer. No addToBackStack call is made, so popping the back stack does not
                    // bring the list back.
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.maincontainer, new Songs_Container());
                    fragmentTransaction.commit();
                }
                // Chapter 2 repeats the chapter 1 steps in a slightly different order. Across
                // every branch only the title and the text URL change; the video pool, the empty
                // mp3 value and the count stay identical.
                if (song_name.equals ("2 Integrating cells into tissues")) {
                    song_text_url = "file:///android_asset/u1/l2.html";
                    String[] video = new String[] { "lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw" };
                    Random random = new Random();
                    int rand = random.nextInt(video.length);
                    song_video_url = video[rand];
                    song_mp3_url = "";
                    totalsongs = "6";
                    editor.putString("song_text_url", song_text_url);
                    editor.putString("song_mp3_url", song_mp3_url);
                    editor.putString("song_video_url", song_video_url);
                    editor.putString("videosongscount", totalsongs);
                    editor.commit();
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.maincontainer, new Songs_Container());
                    fragmentTransaction.commit();
                }
                // Adding a chapter means adding its title to R.array.vol1 and a branch here whose
                // literal matches it character for character. The branch needs the full put,
                // commit and replace sequence, because leaving out the commit would let the viewer
                // read the previous tap's data.
                if (song_name.equals ("3 Nervous system")) {
                    song_text_url = "file:///android_asset/u/l1.html";
                    String[] video = new String[] { "lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw" };
                    Random random = new Random();
                    int rand = random.nextInt(video.length);
                    song_video_url = video[rand];
                    song_mp3_url = "";
                    totalsongs = "6";
                    editor.putString("song_text_url", song_text_url);
                    editor.putString("song_mp3_url", song_mp3_url);
                    editor.putString("song_video_url", song_video_url);
                    editor.putString("videosongscount", totalsongs);

                    editor.commit();
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.maincontainer, new Songs_Container());
                    fragmentTransaction.commit();
                }
                // The comma is part of the title text, so the array entry must contain it exactly
                // as written here.
                if (song_name.equals ("4 Blood, lymphoid tissues and haemopoiesis")) {
                    song_text_url = "file:///android_asset/u/l1.html";
                    String[] video = new String[] { "lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw" };
                    Random random = new Random();
                    int rand = random.nextInt(video.length);
                    song_video_url = video[rand];
                    song_mp3_url = "";
                    totalsongs = "6";
                    editor.putString("song_text_url", song_text_url);
                    editor.putString("song_mp3_url", song_mp3_url);
                    editor.putString("song_video_url", song_video_url);
                    editor.putString("videosongscount", totalsongs);
                    editor.commit();
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.maincontainer, new Songs_Container());
                    fragmentTransaction.commit();
                }
                if (song_name.equals ("5 Functional anatomy of the musculoskeletal system")) {
                    song_text_url = "file:///android_asset/u/l1.html";
                    String[] video = new String[] { "lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw" };
                    Random random = new Random();
                    int rand = random.nextInt(video.length);
                    song_video_url = video[rand];
                    song_mp3_url = "";
                    totalsongs = "6";
                    editor.putString("song_text_url", song_text_url);
                    editor.putString("song_mp3_url", song_mp3_url);
                    editor.putString("song_video_url", song_video_url);
                    editor.putString("videosongscount", totalsongs);
                    editor.commit();
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.maincontainer, new Songs_Container());
                    fragmentTransaction.commit();
                }
                if (song_name.equals ("6 Smooth muscle and the cardiovascular and lymphatic systems")) {
                    song_text_url = "file:///android_asset/u/l1.html";
                    String[] video = new String[] { "lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw" };
                    Random random = new Random();
                    int rand = random.nextInt(video.length);
                    song_video_url = video[rand];
                    song_mp3_url = "";
                    totalsongs = "6";
                    editor.putString("song_text_url", song_text_url);
                    editor.putString("song_mp3_url", song_mp3_url);
                    editor.putString("song_video_url", song_video_url);
                    editor.putString("videosongscount", totalsongs);
                    editor.commit();
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.maincontainer, new Songs_Container());
                    fragmentTransaction.commit();
                }
                if (song_name.equals ("7 Skin and its appendages")) {
                    song_text_url = "file:///android_asset/u/l1.html";
                    String[] video = new String[] { "lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw" };
                    Random random = new Random();
                    int rand = random.nextInt(video.length);
                    song_video_url = video[rand];
                    song_mp3_url = "";
                    totalsongs = "6";
                    editor.putString("song_text_url", song_text_url);
                    editor.putString("song_mp3_url", song_mp3_url);
                    editor.putString("song_video_url", song_video_url);
                    editor.putString("videosongscount", totalsongs);
                    editor.commit();
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.maincontainer, new Songs_Container());
                    fragmentTransaction.commit();
                }
                // Commentaries is also a title in vol2, which handles it with its own branch
                // storing the same values, so the viewer shows the same page from either volume.
                if (song_name.equals ("Commentaries")) {
                    song_text_url = "file:///android_asset/u/l1.html";
                    String[] video = new String[] { "lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw" };
                    Random random = new Random();
                    int rand = random.nextInt(video.length);
                    song_video_url = video[rand];
                    song_mp3_url = "";
                    totalsongs = "6";
                    editor.putString("song_text_url", song_text_url);
                    editor.putString("song_mp3_url", song_mp3_url);
                    editor.putString("song_video_url", song_video_url);
                    editor.putString("videosongscount", totalsongs);
                    editor.commit();
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.maincontainer, new Songs_Container());
                    fragmentTransaction.commit();
                }
            }
        });

        // The listener set above calls getActivity() and getFragmentManager() when a row is
        // tapped, so it depends on this fragment still being attached at that time.
        return view;
    }



}
