// Stand-in for the AppCompat activity base (obfuscated b.b.k.j), on the framework Activity.
package b.b.k;

import android.app.Activity;
import android.widget.Toolbar;

public class j extends Activity {

  /** Makes the toolbar this activity's action bar. */
  public void u(Toolbar toolbar) {
    setActionBar(toolbar);
  }
}
