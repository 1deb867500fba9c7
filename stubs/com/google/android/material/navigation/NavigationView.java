// Stand-in for Material's NavigationView: a FrameLayout that inflates the header layout named by
// the headerLayout attribute into its header holder.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class NavigationView extends FrameLayout {

  /** Listener for the items of the drawer's menu. */
  public interface a_2 {
  }

  /** Holds the header views in c_4. */
  public static class HeaderHolder {
    public LinearLayout c_4;
  }

  public final HeaderHolder h_3 = new HeaderHolder();
  private a_2 listener;

  public NavigationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    h_3.c_4 = new LinearLayout(context);
    h_3.c_4.setOrientation(LinearLayout.VERTICAL);
    addView(h_3.c_4);
    for (int index = 0; index < attrs.getAttributeCount(); index++) {
      if ("headerLayout".equals(attrs.getAttributeName(index))) {
        LayoutInflater.from(context).inflate(attrs.getAttributeResourceValue(index, 0), h_3.c_4);
      }
    }
  }

  public void setNavigationItemSelectedListener(a_2 listener) {
    this.listener = listener;
  }
}
