/*
 * Shows the second volume's chapter titles and routes a tap to the shared page viewer in the same
 * way as vol1. A tapped title is compared with each known chapter name. The matching branch saves
 * the page URL, a random video id from a fixed pool of six, an empty mp3 value and the count 6
 * under the songdata preferences, and commits them. It then replaces R.id.maincontainer with a new
 * Songs_Container, which loads the stored URL; titles that match no branch change nothing.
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

public class vol2 extends Fragment {

    public vol2() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // fragment_tel_e has to contain a ListView with id listviewitem, since the lookup below
        // feeds its result straight into setAdapter.
        View view = inflater.inflate(R.layout.fragment_tel_e, container, false);

        // Rows come from R.array.vol2, and their text must equal one of the literals below for a
        // tap to do anything.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), R.layout.listview, getResources().getStringArray(R.array.vol2));
        // Declaring listView final lets the anonymous click listener below read it; vol1 relies on
        // it being effectively final instead.
        final ListView listView = view.findViewById(R.id.listviewitem);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String song_name;
                // getItemAtPosition returns the array string at index i, so toString gives the
                // title unchanged. A title edited in the resources but not here stops responding
                // to taps.
                song_name = listView.getItemAtPosition(i).toString();
                String song_text_url = null;
                String song_mp3_url;
                String song_video_url;

                String totalsongs;
                // vol1 writes to the same songdata file and keys, so the viewer cannot tell which
                // volume a page came from; the last committed tap wins.
                SharedPreferences.Editor editor = getActivity().getSharedPreferences("songdata", Context.MODE_PRIVATE).edit();

                // Each branch stores its own asset page first; of the branches here, only chapters
                // 8 and 9 use pages under u2.
                if (song_name.equals ("8 Preimplantation development")) {
                    song_text_url = "file:///android_asset/u2/l1.html";
                    String[] video = new String[] { "lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw" };
                    Random random = new Random();
                    // With six ids, nextInt returns 0 through 5; drawing 5 stores the last id in
                    // the pool.
                    int rand = random.nextInt(video.length);
                    song_video_url = video[rand];
                    song_mp3_url = "";
                    // Stored as the string 6, matching the size of the video pool above.
                    totalsongs = "6";
                    editor.putString("song_text_url", song_text_url);
                    editor.putString("song_mp3_url", song_mp3_url);
                    editor.putString("song_video_url", song_video_url);
                    editor.putString("videosongscount", totalsongs);

                    // The synchronous commit finishes before the fragment swap, so the viewer
                    // built next reads this tap's values.
                    editor.commit();
                    // getFragmentManager() returns the manager holding this fragment, so the
                    // replace swaps the list itself out of R.id.maincontainer. With no back-stack
                    // entry, popping the stack does not return here.
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.maincontainer, new Songs_Container());
                    fragmentTransaction.commit();
                }
                // Branches are independent if blocks, but since the titles differ, only one of
                // them can run for a given tap.
                if (song_name.equals ("9 Implantation and placentation")) {
                    song_text_url = "file:///android_asset/u2/l2.html";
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
                // The remaining branches differ from chapter 8 only in the title literal and the
                // text URL; the draw, the four puts, the commit and the replace are the same.
                if (song_name.equals ("10 Cell populations at gastrulation")) {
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
                if (song_name.equals ("11 Embryonic induction and cell division")) {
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
                if (song_name.equals ("12 Cell populations at the start of organogenesis")) {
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
                if (song_name.equals ("13 Early embryonic circulation")) {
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
                // The hyphen and the space after it are part of the title text, so the array entry
                // must contain them exactly.
                if (song_name.equals ("14 Pre- and postnatal development")) {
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
                if (song_name.equals ("15 Development of the limbs")) {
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
                // Commentaries also appears in vol1, whose branch stores the same values, so
                // either list opens the same page.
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

        // The listener needs an attached fragment when a row is tapped, because it calls
        // getActivity() for the preferences and getFragmentManager() for the swap.
        return view;
    }



}
