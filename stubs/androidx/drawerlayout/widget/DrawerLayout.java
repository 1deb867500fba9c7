// Stand-in for DrawerLayout: a FrameLayout whose child laid out with the given gravity is a drawer,
// hidden until it is opened.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class DrawerLayout extends FrameLayout {

  /** Told when a drawer opens or closes. */
  public interface DrawerListener {
    void onDrawerOpened(View drawerView);

    void onDrawerClosed(View drawerView);
  }

  /** The drawer listeners; null until the first one is added. */
  public List<DrawerListener> mListeners;

  public DrawerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    for (int index = 0; index < getChildCount(); index++) {
      if (((LayoutParams) getChildAt(index).getLayoutParams()).gravity != LayoutParams.UNSPECIFIED_GRAVITY) {
        getChildAt(index).setVisibility(GONE);
      }
    }
  }

  private View drawer(int gravity) {
    for (int index = 0; index < getChildCount(); index++) {
      // Gravity must equal the argument exactly, so a LEFT drawer is not found for START;
      // DrawerLayout resolves START and END against the layout direction.
      if (((LayoutParams) getChildAt(index).getLayoutParams()).gravity == gravity) {
        return getChildAt(index);
      }
    }
    return null;
  }

  public boolean isDrawerOpen(int gravity) {
    View drawer = drawer(gravity);
    return drawer != null && drawer.getVisibility() == VISIBLE;
  }

  public void openDrawer(int gravity) {
    show(drawer(gravity), true);
  }

  public void closeDrawer(int gravity) {
    show(drawer(gravity), false);
  }

  private void show(View drawer, boolean open) {
    if (drawer == null || (drawer.getVisibility() == VISIBLE) == open) {
      return;
    }
    // Opening and closing only switch visibility at once, while DrawerLayout slides the drawer.
    drawer.setVisibility(open ? VISIBLE : GONE);
    if (open) {
      drawer.bringToFront();
    }
    if (mListeners != null) {
      for (DrawerListener listener : mListeners) {
        if (open) {
          listener.onDrawerOpened(drawer);
        } else {
          listener.onDrawerClosed(drawer);
        }
      }
    }
  }
}
