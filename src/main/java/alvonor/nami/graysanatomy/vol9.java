/*
 * Works like vol8, but for the chapters in R.array.vol9. On a matching tap it stores one entry
 * picked at random from six, an asset page path and the count "6" in the "songdata" preferences,
 * then replaces maincontainer's fragment with a Songs_Container. Both fragments use the same
 * layout, preference keys and six-entry pool, so a tap in either overwrites the same stored
 * values. A tap that matches no title writes nothing and does not navigate.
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
 * Holds no fields. Recreating the fragment rebuilds the list from the array, while the last stored
 * selection stays in "songdata".
 */
public class vol9 extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v;
        v = inflater.inflate(R.layout.fragment_tel_e, container, false);
        ArrayAdapter<String> adapter;
        // Only the array resource differs from vol8. These row texts are what the branches below
        // must match exactly.
        adapter = new ArrayAdapter<>(getContext(), R.layout.listview, getResources().getStringArray(R.array.vol9));

        final ListView listView = v.findViewById(R.id.listviewitem);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                String curntitem;
                // The adapter holds Strings, so this cast matches what getItemAtPosition returns.
                curntitem = (String) listView.getItemAtPosition(position);
                SharedPreferences.Editor editor = getActivity().getSharedPreferences("songdata", Context.MODE_PRIVATE).edit();
                {
                    // At most one test passes per tap. A match replaces curntitem with one of the
                    // six entries, and none of them equals a title checked afterwards.
                    if (curntitem.equals("78 Pelvic girdle and lower limb")) {
                        String songsString[] = new String[]{"lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw"};
                        // The index runs from 0 to 5; for example, nextInt returning 5 picks
                        // "tc6VroNLlKw", the last entry.
                        String songID = songsString[new Random().nextInt(songsString.length)];
                        curntitem = songID;


                        // Page in the u9 asset folder. Only this branch and the next use u9, with
                        // l1 and l2 respectively.
                        String url = "file:///android_asset/u9/l1.html";
                        editor.putString("song_text_url", url);
                        editor.putString("song_mp3_url", "");
                        editor.putString("song_video_url", curntitem);
                        String count = "6";
                        editor.putString("videosongscount", count);

                        // Saved synchronously before the fragment swap is scheduled, so the swap
                        // never runs ahead of the stored values.
                        editor.commit();

                        // A new Songs_Container is created with no arguments, so the values just
                        // written to "songdata" are the only data this handler passes along.
                        getFragmentManager().beginTransaction()
                                .replace(R.id.maincontainer, new Songs_Container()).commit();


                    }
                    if (curntitem.equals("79 Development of the pelvic girdle and lower limb")) {
                        String songsString[] = new String[]{"lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw"};
                        String songID = songsString[new Random().nextInt(songsString.length)];
                        curntitem = songID;


                        String url = "file:///android_asset/u9/l2.html";
                        editor.putString("song_text_url", url);
                        editor.putString("song_mp3_url", "");
                        editor.putString("song_video_url", curntitem);
                        String count = "6";
                        editor.putString("videosongscount", count);

                        editor.commit();

                        getFragmentManager().beginTransaction()
                                .replace(R.id.maincontainer, new Songs_Container()).commit();
                    }
                    if (curntitem.equals("80 Pelvic girdle, gluteal region and thigh")) {
                        String songsString[] = new String[]{"lbBgp-gqtIg", "q7TCH7jhVUM", "3lgn9AiMeSQ", "TTH3ICEjpxA", "LjQdf30zj60", "tc6VroNLlKw"};
                        String songID = songsString[new Random().nextInt(songsString.length)];
                        curntitem = songID;


                        // From here on every branch writes u/l1.html, so these chapters share one
                        // page and differ only in the title compared.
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
                    if (curntitem.equals("81 Hip")) {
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
                    // Matching is exact and case sensitive, so "82 knee", or an array entry with a
                    // trailing space, would match nothing.
                    if (curntitem.equals("82 Knee")) {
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
                    if (curntitem.equals("83 Leg")) {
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
                    // The capital F in "Foot" must also match the array entry.
                    if (curntitem.equals("84 Ankle and Foot")) {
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
                    // This is the last test. A row that matches none of the titles falls through
                    // here, and the handler returns without writing anything.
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

        // Returned without being attached to container, as the false flag passed to inflate
        // requires.
        return v;
    }
}
