// Stand-in for the drawer toggle's indicator drawable (obfuscated b.b.m.a.d_2): a plain white bar
// whose level follows the drawer's position.
package b.b.m.a;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class d_2 extends GradientDrawable {

  public d_2() {
    setColor(Color.WHITE);
    setSize(48, 12);
  }
}
