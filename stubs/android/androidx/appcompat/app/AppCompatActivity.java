/*
 * Stand-in for androidx.appcompat's AppCompatActivity, which no registry here serves: a plain
 * Activity with getSupportActionBar() answering the platform action bar.
 */
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;

public class AppCompatActivity extends Activity {
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
