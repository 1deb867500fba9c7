// Stand-in for the drawer toggle's indicator drawable: a plain white bar whose level follows the
// drawer's position.
package androidx.appcompat.graphics.drawable;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class DrawerArrowDrawable extends GradientDrawable {

  /**
   * AppCompat's drawable takes a Context and draws three bars that turn into an arrow; this one is
   * a single white bar.
   */
  public DrawerArrowDrawable() {
    setColor(Color.WHITE);
    setSize(48, 12);
  }
}
