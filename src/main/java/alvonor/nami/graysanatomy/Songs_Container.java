/*
 * Shows a single page in a WebView, loading the URL that a chapter list stored under song_text_url
 * in the songdata preferences, so that value must be committed before this fragment's view is
 * created. Links tapped inside the page open in the same WebView. Failed loads are replaced by an
 * error page from the app's assets, and long presses are swallowed without haptic feedback.
 */
package alvonor.nami.graysanatomy;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

public class Songs_Container extends Fragment {

    String song_text_url;
    ProgressDialog prDialog;
    String song_mp3_url;
    String song_video_url;
    WebView mWebView;
    String videosongscount;


    public Songs_Container() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_songs__container, container, false);


        SharedPreferences prefs = getActivity().getSharedPreferences("songdata", Context.MODE_PRIVATE);
        song_text_url = prefs.getString("song_text_url", "");

        mWebView = view.findViewById(R.id.htmlview);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl)
            {
                mWebView.loadUrl(" file:///android_asset/errorpage.html");
            }
        });
        mWebView.loadUrl(song_text_url);
        // Returning true consumes the long press, so no selection or context menu starts from it.
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        mWebView.setLongClickable(false);

        mWebView.setHapticFeedbackEnabled(false);

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        mWebView.setWebViewClient(new MyWebViewClient());

        return view;
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);

            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // After the default handling runs, the failed page is swapped for no.html from the
            // bundled assets.
            super.onReceivedError(view, errorCode, description, failingUrl);
            view.loadUrl("file:///android_asset/no.html");
        }

    }

}
