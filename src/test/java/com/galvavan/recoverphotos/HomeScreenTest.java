/*
 * Robolectric tests that build MainActivity fresh for each test and drive it through clicks, back
 * presses and permission results. They check the permission request and its retry, the drawer
 * toggle and back-press order, the intent each card and button starts, and that the native banner
 * lands in its container.
 */
package com.galvavan.recoverphotos;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import app.recovery.core.utils.Permissions;

import com.galvavan.recoverphotos.Activities.MainActivity;
import com.galvavan.recoverphotos.Activities.RestoredScannerActivity;
import com.galvavan.recoverphotos.Activities.ScannerActivity;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The home screen: permissions, drawer, cards, buttons and its ads. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
  private MainActivity main;
  private ShadowActivity shadow;

  @Before public void open() {
    main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Runs work posted to the main looper during setup, such as ad callbacks, before any
    // assertion.
    shadowOf(Looper.getMainLooper()).idle();
    shadow = shadowOf(main);
  }

  @Test public void asksForPermissionsAndAgainWhenOneIsStillMissing() {
    // Setup alone must already have requested every permission in Permissions.permissions with
    // request code 0.
    ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
    assertEquals(0, request.requestCode);
    assertArrayEquals(Permissions.permissions, request.requestedPermissions);

    // Only the first permission is granted and every result reads denied; the activity is expected
    // not to ask again.
    shadow.grantPermissions(Permissions.permissions[0]);
    int[] results = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
    main.onRequestPermissionsResult(0, Permissions.permissions, results);
    assertSame(request, shadow.getLastRequestedPermission());

    // Now the first result reads granted while two permissions are still missing, so the activity
    // must show a toast and ask again with code 0.
    results[0] = PackageManager.PERMISSION_GRANTED;
    main.onRequestPermissionsResult(0, Permissions.permissions, results);
    assertEquals("Permission must be required for this app", ShadowToast.getTextOfLatestToast());
    request = shadow.getLastRequestedPermission();
    assertEquals(0, request.requestCode);

    // With everything granted, the same results must trigger neither a request nor a toast. The
    // toast record is reset first so an earlier toast cannot pass the null check.
    shadow.grantPermissions(Permissions.permissions);
    ShadowToast.reset();
    main.onRequestPermissionsResult(0, Permissions.permissions, results);
    assertSame(request, shadow.getLastRequestedPermission());
    assertNull(ShadowToast.getLatestToast());
  }

  @Test public void toggleOpensDrawerAndBackClosesItThenShowsInterstitial() {
    View drawer = main.findViewById(R.id.nav_view);
    // The navigation view starts GONE, and the header shows the app name.
    assertEquals(View.GONE, drawer.getVisibility());
    assertEquals(main.getString(R.string.app_name), ((android.widget.TextView) main.navHeader).getText().toString());

    ArrayList<View> toggle = new ArrayList<>();
    // The toggle is found by its content description, the drawer-open string, rather than by id.
    main.toolbar.findViewsWithText(toggle, main.getString(R.string.navigation_drawer_open), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
    toggle.get(0).performClick();
    assertTrue(main.drawerLayout.isDrawerOpen(Gravity.START));
    // 10000 is the top of the Drawable level range, so the slider reports its fully open state.
    assertEquals(10000, main.drawerToggle.mSlider.getLevel());

    // The first back press only closes the drawer and must not show the interstitial. The second
    // one shows it and finishes.
    main.onBackPressed();
    assertFalse(main.drawerLayout.isDrawerOpen(Gravity.START));
    assertFalse(main.startupHelper.interstitial.shown);

    main.onBackPressed();
    assertTrue(main.startupHelper.interstitial.shown);
    assertTrue(main.isFinishing());
  }

  @Test public void cardsOpenTheScanners() {
    main.scanCard.performClick();
    // getNextStartedActivity removes each intent it returns, so the next check sees only the
    // restored card's launch.
    assertEquals(ScannerActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    main.restoredCard.performClick();
    assertEquals(RestoredScannerActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
  }

  @Test public void buttonsShareRateAndShowMoreApps() {
    main.shareButton.performClick();
    Intent chooser = shadow.getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    // Only the id suffix is checked, so the host part of the link is left free.
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.galvavan.recoverphotos"));

    main.rateButton.performClick();
    Intent rate = shadow.getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, rate.getAction());
    assertEquals("market://details?id=com.galvavan.recoverphotos", rate.getDataString());

    main.moreButton.performClick();
    Intent more = shadow.getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, more.getAction());
    // The search term is the package name without its last segment.
    assertEquals("market://search?q=com.galvavan", more.getDataString());
  }

  @Test public void nativeBannerFillsItsContainer() {
    assertEquals(main.findViewById(R.id.native_banner_ad_container), main.nativeAdContainer);
    // The banner returned by placeBanner must be the container's first child.
    assertEquals(main.bannerContainer, main.nativeAdContainer.getChildAt(0));
  }
}
