/*
 * Shows one volume's chapter titles in a list. When a title is tapped, it stores that chapter's
 * page path and a randomly chosen id from a fixed set of six under fixed keys in the "songdata"
 * preferences, then swaps the main container to a Songs_Container. The list text comes from the
 * vol5 string array, and each tap is routed by comparing the tapped label to hard-coded titles, so
 * the array and the literals here must match exactly. Values are committed before the fragment
 * transaction, so whatever reads these keys after the swap sees this tap's choice.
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

/**
 * Keeps no fields; each tap's data comes from resources and from string literals in the click
 * handler.
 */
public class vol5 extends Fragment {
    public vol5() {
        // Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_tel_e, container, false);
        // With this constructor ArrayAdapter inflates R.layout.listview for every row and binds
        // the string directly, so that layout's root must be a TextView.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.listview, getResources().getStringArray(R.array.vol5));
        final ListView listView = rootView.findViewById(R.id.listviewitem);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is the String from R.array.vol5 at that position, so the cast matches.
                // The comparisons below are exact and case-sensitive, and a label that matches
                // none of them writes nothing and leaves the list on screen.
                String selectedItem = (String) listView.getItemAtPosition(position);
                // Each branch writes all four keys, so no value from an
                // earlier selection is left behind.
                SharedPreferences pref = getActivity().getSharedPreferences("songdata", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                // Each test compares against a different title, so at most one branch runs per
                // tap.
                if (selectedItem.equals("43 Back")) {
                    String[] array = new String[]{"lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw"};
                    // nextInt(6) returns 0 to 5, always a valid index; a draw of 2 picks the third
                    // id. A fresh Random on each tap means the same id can come up twice in a row.
                    int randomNo = new Random().nextInt(array.length);
                    String videourl = array[randomNo];
                    editor.putString("song_text_url", "file:///android_asset/u5/l1.html");
                    editor.putString("song_mp3_url", "");
                    editor.putString("song_video_url", videourl);
                    // Stored as the text "6", equal to the length of the id array above.
                    editor.putString("videosongscount", "6");
                    // commit writes synchronously and before the transaction below, so the next
                    // screen finds this tap's values rather than an older one's.
                    editor.commit();
                    FragmentManager fm = getFragmentManager();
                    // replace removes this list from maincontainer, and this transaction adds no
                    // back-stack entry.
                    fm.beginTransaction().replace(R.id.maincontainer, new Songs_Container()).commit();
                }
                if (selectedItem.equals("44 Development of the back")) {
                    String[] array = new String[]{"lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw"};
                    int randomNo = new Random().nextInt(array.length);
                    String videourl = array[randomNo];
                    // The second title maps to l2.html in the u5 asset folder, next to the l1.html
                    // used by the first.
                    editor.putString("song_text_url", "file:///android_asset/u5/l2.html");
                    editor.putString("song_mp3_url", "");
                    editor.putString("song_video_url", videourl);
                    editor.putString("videosongscount", "6");
                    editor.commit();
                    FragmentManager fm = getFragmentManager();
                    fm.beginTransaction().replace(R.id.maincontainer, new Songs_Container()).commit();
                }
                if (selectedItem.equals("45 Spinal cord and spinal nerves")) {
                    String[] array = new String[]{"lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw"};
                    int randomNo = new Random().nextInt(array.length);
                    String videourl = array[randomNo];
                    // From this title on, the branches store u/l1.html, outside the u5 folder that
                    // the first two use.
                    editor.putString("song_text_url", "file:///android_asset/u/l1.html");
                    editor.putString("song_mp3_url", "");
                    editor.putString("song_video_url", videourl);
                    editor.putString("videosongscount", "6");
                    editor.commit();
                    FragmentManager fm = getFragmentManager();
                    fm.beginTransaction().replace(R.id.maincontainer, new Songs_Container()).commit();
                }
                if (selectedItem.equals("Commentaries")) {
                    String[] array = new String[]{"lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw"};
                    int randomNo = new Random().nextInt(array.length);
                    String videourl = array[randomNo];
                    // Commentaries writes the same page as title 45, so the two differ only in
                    // their random draw.
                    editor.putString("song_text_url", "file:///android_asset/u/l1.html");
                    editor.putString("song_mp3_url", "");
                    editor.putString("song_video_url", videourl);
                    editor.putString("videosongscount", "6");
                    editor.commit();
                    FragmentManager fm = getFragmentManager();
                    fm.beginTransaction().replace(R.id.maincontainer, new Songs_Container()).commit();
                }
            }
        });
        return rootView;
    }
}
