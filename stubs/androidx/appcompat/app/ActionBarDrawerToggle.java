// Stand-in for AppCompat's ActionBarDrawerToggle: puts its indicator on the toolbar and opens or
// closes the start drawer when the toolbar's navigation icon is tapped.
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Toolbar;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The drawer opens or closes on every tap whatever mDrawerIndicatorEnabled holds; AppCompat's
 * toggle does this only while the indicator is enabled.
 */
public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {

  /** Sets the indicator on the toolbar. */
  public static class ToolbarDelegate {
    private final Toolbar toolbar;

    ToolbarDelegate(Toolbar toolbar) {
      this.toolbar = toolbar;
    }

    public boolean isNavigationVisible() {
      return toolbar.getNavigationIcon() != null;
    }

    public void setActionBarUpIndicator(Drawable indicator, int descriptionId) {
      toolbar.setNavigationIcon(indicator);
      toolbar.setNavigationContentDescription(descriptionId);
    }
  }

  public final ToolbarDelegate mActivityImpl;
  public final DrawerLayout mDrawerLayout;
  public DrawerArrowDrawable mSlider = new DrawerArrowDrawable();
  public boolean mDrawerIndicatorEnabled = true;
  public final int mOpenDrawerContentDescRes;
  public final int mCloseDrawerContentDescRes;
  public boolean mWarnedForDisplayHomeAsUp;

  public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescription, int closeDescription) {
    mActivityImpl = new ToolbarDelegate(toolbar);
    mDrawerLayout = drawerLayout;
    mOpenDrawerContentDescRes = openDescription;
    mCloseDrawerContentDescRes = closeDescription;
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
          mDrawerLayout.closeDrawer(Gravity.START);
        } else {
          mDrawerLayout.openDrawer(Gravity.START);
        }
      }
    });
  }

  /** Moves the indicator to the drawer's position, 0 closed to 1 open. */
  public void setPosition(float position) {
    mSlider.setLevel(Math.round(position * 10000));
  }

  /**
   * Only the slider moves here; AppCompat's toggle also switches the navigation description to the
   * close text, which this stub never does.
   */
  @Override public void onDrawerOpened(View drawerView) {
    setPosition(1.0f);
  }

  @Override public void onDrawerClosed(View drawerView) {
    setPosition(0.0f);
  }
}
