/*
 * Keeps one list fragment at a time in maincontainer and lets the bottom navigation, the options
 * menu and the first start all pick it through show. show maps an item id to a new fragment and
 * swaps it in. On a first creation vol1 is shown. After recreation the fragment manager restores
 * whatever was showing.
 */
package alvonor.nami.graysanatomy;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds maincontainer, where the chapter lists and Songs_Container are swapped in. The bottom
 * navigation opens vol1 to vol5, the options menu vol6 to vol9 and the index.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        BottomNavigationView navigation = findViewById(R.id.navigation);
        // The listener returns show's result, so an id that show does not know leaves the bottom
        // item unselected.
        navigation.setOnNavigationItemSelectedListener(item -> show(item.getItemId()));
        // A non-null bundle means the fragment manager is already restoring the previous content,
        // and calling show here would replace it with vol1.
        if (savedInstanceState == null) {
            show(R.id.navigation_vol1);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.options, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Ids that show rejects, such as system items, fall through to the default handling.
        return show(item.getItemId()) || super.onOptionsItemSelected(item);
    }

    /** Replaces maincontainer with the list that the item names, with no back stack. */
    private boolean show(int itemId) {
        Fragment fragment;
        switch (itemId) {
            case R.id.navigation_vol1: fragment = new vol1(); break;
            case R.id.navigation_vol2: fragment = new vol2(); break;
            case R.id.navigation_vol3: fragment = new vol3(); break;
            case R.id.navigation_vol4: fragment = new vol4(); break;
            case R.id.navigation_vol5: fragment = new vol5(); break;
            case R.id.options_vol6: fragment = new vol6(); break;
            case R.id.options_vol7: fragment = new vol7(); break;
            case R.id.options_vol8: fragment = new vol8(); break;
            case R.id.options_vol9: fragment = new vol9(); break;
            case R.id.options_volo: fragment = new volo(); break;
            // Returning before any transaction leaves the current content untouched.
            default: return false;
        }
        // commit only schedules the swap on the main looper, so callers that read maincontainer
        // right after must let the looper run first.
        getSupportFragmentManager().beginTransaction().replace(R.id.maincontainer, fragment).commit();
        return true;
    }
}
