/*
 * Shows the entries of the volo string array as a list and reacts to taps on three titles by
 * writing page settings into the "songdata" preferences, then replacing the main container's
 * content with Songs_Container. Each matching tap stores a local HTML asset path, an empty audio
 * URL, one of six video IDs picked at random, and a count of "6". Taps on any other entry do
 * nothing.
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

public class volo extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tel_e, container,false);
        // Rows are built from the volo array with the listview row layout; the click handler
        // matches on this displayed text, so renaming an array entry disables its branch.
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),R.layout.listview,getResources().getStringArray(R.array.volo));
        final ListView listView = view.findViewById(R.id.listviewitem);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter holds Strings, so the cast holds.
                String value =(String) listView.getItemAtPosition(position);
                // Six IDs, the same number stored as "6" below; nextInt(video.length) gives an
                // index from 0 to 5.
                String[] video={"lbBgp-gqtIg","q7TCH7jhVUM","3lgn9AiMeSQ","TTH3ICEjpxA","LjQdf30zj60","tc6VroNLlKw"};
                SharedPreferences pref = getActivity().getSharedPreferences("songdata", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor =pref.edit();
                // The three checks are separate ifs, but one value can equal only one title.
                // Subject Index and Historical Bibliography store the same page, and Eponyms
                // stores another.
                if (value.equals("Subject Index")) {
                    String randomString = video[new Random().nextInt(video.length)];
                    editor.putString("song_text_url","file:///android_asset/u/l1.html");
                    editor.putString("song_mp3_url","");
                    editor.putString("song_video_url",randomString);
                    editor.putString("videosongscount","6");
                    // commit writes synchronously, so the values are saved before the fragment
                    // swap starts.
                    editor.commit();
                    getFragmentManager().beginTransaction()
                            .replace(R.id.maincontainer,new Songs_Container()).commit();
                }
                if (value.equals("Eponyms")) {
                    String randomString = video[new Random().nextInt(video.length)];
                    editor.putString("song_text_url","file:///android_asset/u/l.html");
                    editor.putString("song_mp3_url","");
                    editor.putString("song_video_url",randomString);
                    editor.putString("videosongscount","6");
                    editor.commit();
                    getFragmentManager().beginTransaction()
                            .replace(R.id.maincontainer,new Songs_Container()).commit();
                }
                if (value.equals("Historical Bibliography")) {
                    String randomString = video[new Random().nextInt(video.length)];
                    editor.putString("song_text_url","file:///android_asset/u/l1.html");
                    editor.putString("song_mp3_url","");
                    editor.putString("song_video_url",randomString);
                    editor.putString("videosongscount","6");
                    editor.commit();
                    getFragmentManager().beginTransaction()
                            .replace(R.id.maincontainer,new Songs_Container()).commit();
                }
            }
        });
        return view;
    }
}
