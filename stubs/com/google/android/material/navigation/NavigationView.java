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
  public interface OnNavigationItemSelectedListener {
  }

  /** Holds the header views in headerLayout. */
  public static class HeaderHolder {
    public LinearLayout headerLayout;
  }

  public final HeaderHolder presenter = new HeaderHolder();
  /**
   * Stored but never called, because this stub shows no menu items; NavigationView calls it when
   * an item is tapped.
   */
  private OnNavigationItemSelectedListener listener;

  public NavigationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    presenter.headerLayout = new LinearLayout(context);
    presenter.headerLayout.setOrientation(LinearLayout.VERTICAL);
    addView(presenter.headerLayout);
    for (int index = 0; index < attrs.getAttributeCount(); index++) {
      if ("headerLayout".equals(attrs.getAttributeName(index))) {
        LayoutInflater.from(context).inflate(attrs.getAttributeResourceValue(index, 0), presenter.headerLayout);
      }
    }
  }

  public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
    this.listener = listener;
  }
}
