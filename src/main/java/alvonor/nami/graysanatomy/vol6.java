/*
 * Lists the chapter titles of R.array.vol6 and turns a tap on one into a stored selection followed
 * by a screen change. The tap handler matches the label against six literal titles. It writes a
 * page path, a random id, an empty mp3 entry and a count into the "songdata" preferences, commits,
 * then replaces maincontainer with a new Songs_Container. The write must finish before the replace
 * so that the next screen reads this tap's values.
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

public class vol6 extends Fragment {
    /**
     * The fragment manager re-creates fragments through this constructor after configuration
     * changes or process restore, which is why it takes no arguments.
     */
    public vol6() {
        // Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_tel_e, container, false);
        // The list order is the order of R.array.vol6; only entries whose text equals one of the
        // literals below do anything when tapped.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.listview, getResources().getStringArray(R.array.vol6));
        final ListView listView = rootView.findViewById(R.id.listviewitem);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Going through listView rather than parent yields the same object, the String at
                // that position in the array.
                String selectedItem = (String) listView.getItemAtPosition(position);
                // Private mode keeps the file to this app; vol5 and vol7 open the same file name.
                SharedPreferences pref = getActivity().getSharedPreferences("songdata", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                // Titles 46 and 47 map to pages in the u6 asset folder; titles from 48 onward map
                // to u/l1.html.
                if (selectedItem.equals("46 Pectoral girdle and upper limb")) {
                    String[] array = new String[]{"lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw"};
                    // nextInt(array.length) is uniform over 0 to 5, so each of the six ids has a
                    // one-in-six chance per tap.
                    int randomNo = new Random().nextInt(array.length);
                    String videourl = array[randomNo];
                    editor.putString("song_text_url", "file:///android_asset/u6/l1.html");
                    editor.putString("song_mp3_url", "");
                    editor.putString("song_video_url", videourl);
                    // The count is written next to the chosen id; for this array it is always 6.
                    editor.putString("videosongscount", "6");
                    // commit is synchronous, so the file holds this tap's values before the
                    // transaction is queued.
                    editor.commit();
                    FragmentManager fm = getFragmentManager();
                    // This transaction is not added to the back stack, so pressing back does not
                    // bring the list back through it.
                    fm.beginTransaction().replace(R.id.maincontainer, new Songs_Container()).commit();
                }
                if (selectedItem.equals("47 Development of the pectoral girdle and upper limb")) {
                    String[] array = new String[]{"lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw"};
                    int randomNo = new Random().nextInt(array.length);
                    String videourl = array[randomNo];
                    // The development title points at the second page, l2.html, in the same u6
                    // folder.
                    editor.putString("song_text_url", "file:///android_asset/u6/l2.html");
                    editor.putString("song_mp3_url", "");
                    editor.putString("song_video_url", videourl);
                    editor.putString("videosongscount", "6");
                    editor.commit();
                    FragmentManager fm = getFragmentManager();
                    fm.beginTransaction().replace(R.id.maincontainer, new Songs_Container()).commit();
                }
                // From this title on, every branch stores the u/l1.html page, as vol5 and vol7 do
                // for their later titles.
                if (selectedItem.equals("48 Shoulder girdle and arm")) {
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
                // Writes the same values as the branch above; only the matched label differs.
                if (selectedItem.equals("49 Elbow and forearm")) {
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
                // The label must match the array entry character for character, including the
                // chapter number and spacing.
                if (selectedItem.equals("50 Wrist and hand")) {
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
                // Commentaries stores the same page as titles 48 to 50.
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
                    // A new Songs_Container is built on each tap with no arguments bundle, so the
                    // preferences written above are the only data this handler passes on.
                    fm.beginTransaction().replace(R.id.maincontainer, new Songs_Container()).commit();
                }
            }
        });
        return rootView;
    }
}
