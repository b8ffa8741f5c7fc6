/*
 * Displays the chapter titles of R.array.vol7 and reacts to a tap by saving a selection and
 * switching screens. The click handler compares the tapped label against nine literal titles. On a
 * match it puts a page path, a random pick from six ids, an empty mp3 entry and a count into the
 * "songdata" preferences, commits them, then queues a replace of maincontainer with a new
 * Songs_Container. An unmatched label changes neither the stored values nor the screen.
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

import java.util.Random;

public class vol7 extends Fragment {
    /**
     * Kept argument-free so the fragment manager can re-instantiate it; this fragment reads
     * everything it needs from resources.
     */
    public vol7() {
        // Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_tel_e, container, false);
        // Rows are bound from R.array.vol7 in array order. Reordering the array reorders the list
        // but does not affect the matching below, which uses the text.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.listview, getResources().getStringArray(R.array.vol7));
        final ListView listView = rootView.findViewById(R.id.listviewitem);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position comes from the ListView and so lies within the adapter's range; the
                // label, not the position, picks the branch.
                String selectedItem = (String) listView.getItemAtPosition(position);
                // vol5 and vol6 write the same file and keys, so the last
                // tap in any volume decides what is stored.
                SharedPreferences pref = getActivity().getSharedPreferences("songdata", Context.MODE_PRIVATE);
                // The editor holds puts in memory until a branch calls commit, so a tap on an
                // unmatched label leaves the stored values untouched.
                SharedPreferences.Editor editor = pref.edit();
                // Nine separate if tests follow, one per title. Since each literal differs, a tap
                // runs at most one, and the other tests are still evaluated and skipped.
                if (selectedItem.equals("51 Thorax")) {
                    String[] array = new String[]{"lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw"};
                    // The bound is array.length, so adding or removing ids keeps the index in
                    // range without changing this line; with six ids a draw of 5 selects the last.
                    int randomNo = new Random().nextInt(array.length);
                    String videourl = array[randomNo];
                    editor.putString("song_text_url", "file:///android_asset/u7/l1.html");
                    editor.putString("song_mp3_url", "");
                    editor.putString("song_video_url", videourl);
                    // Written as a String, not an int; keep it equal to the id array's length if
                    // the array changes.
                    editor.putString("videosongscount", "6");
                    // commit returns a success flag, which is ignored here. It blocks until the
                    // write finishes, which orders it before the fragment swap.
                    editor.commit();
                    FragmentManager fm = getFragmentManager();
                    // The transaction is queued and runs after this handler returns, replacing the
                    // fragment held in maincontainer.
                    fm.beginTransaction().replace(R.id.maincontainer, new Songs_Container()).commit();
                }
                if (selectedItem.equals("52 Development of the thorax")) {
                    String[] array = new String[]{"lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw"};
                    int randomNo = new Random().nextInt(array.length);
                    String videourl = array[randomNo];
                    // The development title maps to u7/l2.html, paired with l1.html for the first
                    // title, following the volume-numbered folders used in vol5 and vol6.
                    editor.putString("song_text_url", "file:///android_asset/u7/l2.html");
                    editor.putString("song_mp3_url", "");
                    editor.putString("song_video_url", videourl);
                    editor.putString("videosongscount", "6");
                    editor.commit();
                    FragmentManager fm = getFragmentManager();
                    fm.beginTransaction().replace(R.id.maincontainer, new Songs_Container()).commit();
                }
                // This and every later branch in vol7 store u/l1.html as the page, so they differ
                // from each other only in the title they match.
                if (selectedItem.equals("53 Chest wall and breast")) {
                    String[] array = new String[]{"lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw"};
                    int randomNo = new Random().nextInt(array.length);
                    String videourl = array[randomNo];
                    editor.putString("song_text_url", "file:///android_asset/u/l1.html");
                    editor.putString("song_mp3_url", "");
                    editor.putString("song_video_url", videourl);
                    editor.putString("videosongscount", "6");
                    editor.commit();
                    FragmentManager fm = getFragmentManager();
                    fm.beginTransaction().replace(R.id.maincontainer, new Songs_Container()).commit();
                }
                // The title contains commas, and equals compares it whole, so the resource string
                // must keep the same punctuation and spacing.
                if (selectedItem.equals("54 Pleura, lungs, trachea and bronchi")) {
                    String[] array = new String[]{"lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw"};
                    int randomNo = new Random().nextInt(array.length);
                    String videourl = array[randomNo];
                    editor.putString("song_text_url", "file:///android_asset/u/l1.html");
                    editor.putString("song_mp3_url", "");
                    editor.putString("song_video_url", videourl);
                    editor.putString("videosongscount", "6");
                    editor.commit();
                    FragmentManager fm = getFragmentManager();
                    fm.beginTransaction().replace(R.id.maincontainer, new Songs_Container()).commit();
                }
                // Matched like every branch, by equals on the full label including its leading
                // chapter number.
                if (selectedItem.equals("55 Diaphragm and phrenic nerves")) {
                    String[] array = new String[]{"lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw"};
                    int randomNo = new Random().nextInt(array.length);
                    String videourl = array[randomNo];
                    editor.putString("song_text_url", "file:///android_asset/u/l1.html");
                    editor.putString("song_mp3_url", "");
                    editor.putString("song_video_url", videourl);
                    editor.putString("videosongscount", "6");
                    editor.commit();
                    FragmentManager fm = getFragmentManager();
                    fm.beginTransaction().replace(R.id.maincontainer, new Songs_Container()).commit();
                }
                // Each branch declares its own array, randomNo, videourl and fm locals in block
                // scope, so nothing carries over from one branch to another.
                if (selectedItem.equals("56 Mediastinum")) {
                    String[] array = new String[]{"lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw"};
                    int randomNo = new Random().nextInt(array.length);
                    String videourl = array[randomNo];
                    editor.putString("song_text_url", "file:///android_asset/u/l1.html");
                    editor.putString("song_mp3_url", "");
                    editor.putString("song_video_url", videourl);
                    editor.putString("videosongscount", "6");
                    editor.commit();
                    FragmentManager fm = getFragmentManager();
                    fm.beginTransaction().replace(R.id.maincontainer, new Songs_Container()).commit();
                }
                // A new id is drawn on every tap, even when the same title is tapped again, so
                // repeat visits can store a different value under song_video_url.
                if (selectedItem.equals("57 Heart")) {
                    String[] array = new String[]{"lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw"};
                    int randomNo = new Random().nextInt(array.length);
                    String videourl = array[randomNo];
                    editor.putString("song_text_url", "file:///android_asset/u/l1.html");
                    editor.putString("song_mp3_url", "");
                    editor.putString("song_video_url", videourl);
                    editor.putString("videosongscount", "6");
                    editor.commit();
                    FragmentManager fm = getFragmentManager();
                    fm.beginTransaction().replace(R.id.maincontainer, new Songs_Container()).commit();
                }
                // The outcome is identical to tapping titles 53 through 57: same page, same kind
                // of random draw, same count.
                if (selectedItem.equals("58 Great vessels")) {
                    String[] array = new String[]{"lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw"};
                    int randomNo = new Random().nextInt(array.length);
                    String videourl = array[randomNo];
                    editor.putString("song_text_url", "file:///android_asset/u/l1.html");
                    editor.putString("song_mp3_url", "");
                    editor.putString("song_video_url", videourl);
                    editor.putString("videosongscount", "6");
                    editor.commit();
                    FragmentManager fm = getFragmentManager();
                    fm.beginTransaction().replace(R.id.maincontainer, new Songs_Container()).commit();
                }
                // Commentaries also appears in vol5 and vol6 with the same stored page, so apart
                // from the random id it gives the same result whichever volume lists it.
                if (selectedItem.equals("Commentaries")) {
                    String[] array = new String[]{"lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw"};
                    int randomNo = new Random().nextInt(array.length);
                    String videourl = array[randomNo];
                    editor.putString("song_text_url", "file:///android_asset/u/l1.html");
                    editor.putString("song_mp3_url", "");
                    editor.putString("song_video_url", videourl);
                    editor.putString("videosongscount", "6");
                    editor.commit();
                    FragmentManager fm = getFragmentManager();
                    // getFragmentManager returns the manager that holds this fragment, so the new
                    // Songs_Container takes this list's place in the same container.
                    fm.beginTransaction().replace(R.id.maincontainer, new Songs_Container()).commit();
                }
            }
        });
        return rootView;
    }
}
