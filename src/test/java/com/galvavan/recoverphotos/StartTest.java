/*
 * Robolectric tests of the app's entry point. The launcher activity is found from the manifest
 * rather than named directly, then its two-step intro and its ad rectangle are checked.
 */
package com.galvavan.recoverphotos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;


import app.recovery.core.utils.AdLoadListener;

import com.galvavan.recoverphotos.Activities.MainActivity;
import com.galvavan.recoverphotos.Activities.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the launcher activity that the manifest names, walked to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

  @SuppressWarnings("unchecked")
  static SplashScreen launch() throws Exception {
    Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    // resolveActivity picks the activity that the manifest marks MAIN and LAUNCHER for this
    // package; the cast below requires it to be SplashScreen.
    String launcher = RuntimeEnvironment.getApplication().getPackageManager()
        .resolveActivity(main, 0).activityInfo.name;
    Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher);
    SplashScreen splash = (SplashScreen) Robolectric.buildActivity(type, main).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return splash;
  }

  @Test public void splashWalksToTheHomeScreen() throws Exception {
    SplashScreen splash = launch();
    // A nonzero masked value means the splash window carries the fullscreen flag.
    assertNotEquals(0, splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    LinearLayout container = splash.findViewById(R.id.rectangle_container);
    // The splash rectangle's adView must be the container's first child.
    assertEquals(splash.adHelper.adView, container.getChildAt(0));

    // The first tap only swaps the caption to the second text and starts nothing.
    splash.nextButton.performClick();
    assertEquals(splash.getString(R.string.changetxttwo), ((TextView) splash.findViewById(R.id.changetxt)).getText().toString());
    assertEquals(null, shadowOf(splash).getNextStartedActivity());

    // The second tap starts MainActivity, which is then built from that intent and must stay open.
    splash.nextButton.performClick();
    Intent home = shadowOf(splash).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
    MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
    assertEquals(false, main.isFinishing());
  }

  @Test public void failedRectangleIsRemoved() throws Exception {
    SplashScreen splash = launch();
    LinearLayout container = splash.findViewById(R.id.rectangle_container);
    // onError is called directly with a null error, which the listener never reads, and it must
    // leave the container empty.
    new AdLoadListener(splash.adHelper, container).onError(splash.adHelper.adView, null);
    assertEquals(0, container.getChildCount());
  }
}
