// Stand-in for AppCompat's activity base, on the framework Activity.
package androidx.appcompat.app;

import android.app.Activity;
import android.widget.Toolbar;

public class AppCompatActivity extends Activity {

  /** Makes the toolbar this activity's action bar. */
  public void setSupportActionBar(Toolbar toolbar) {
    // AppCompat takes its own Toolbar here; this stub takes the framework one.
    setActionBar(toolbar);
  }
}
