// Stand-in for the drawer toggle (obfuscated b.b.k.c_2): puts its indicator on the toolbar and
// opens or closes the start drawer when the toolbar's navigation icon is tapped.
package b.b.k;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

import b.b.m.a.d_2;

public class c_2 implements DrawerLayout.DrawerListener {

  /** Sets the indicator on the toolbar. */
  public static class ToolbarDelegate {
    private final Toolbar toolbar;

    ToolbarDelegate(Toolbar toolbar) {
      this.toolbar = toolbar;
    }

    /** Whether the toolbar shows a navigation icon. */
    public boolean b() {
      return toolbar.getNavigationIcon() != null;
    }

    public void a(Drawable indicator, int descriptionId) {
      toolbar.setNavigationIcon(indicator);
      toolbar.setNavigationContentDescription(descriptionId);
    }
  }

  public final ToolbarDelegate a;
  public final DrawerLayout b;
  public d_2 c = new d_2();
  public boolean e = true;
  public final int f;
  public final int g;
  public boolean i;

  public c_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescription, int closeDescription) {
    a = new ToolbarDelegate(toolbar);
    b = drawerLayout;
    f = openDescription;
    g = closeDescription;
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        if (b.n(Gravity.START)) {
          b.b(Gravity.START);
        } else {
          b.openDrawer(Gravity.START);
        }
      }
    });
  }

  /** Moves the indicator to the drawer's position, 0 closed to 1 open. */
  public void e(float position) {
    c.setLevel(Math.round(position * 10000));
  }

  @Override public void onDrawerOpened(View drawerView) {
    e(1.0f);
  }

  @Override public void onDrawerClosed(View drawerView) {
    e(0.0f);
  }
}
