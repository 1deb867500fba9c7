/*
 * Runs the app's home screen. onCreate inflates the layout, installs the toolbar as action bar and
 * wires a drawer toggle by writing straight into the drawer and toggle fields, then attaches one
 * click listener object per card or button, each handed this activity. On API 23 and above it
 * requests the entries of Permissions.permissions when any of the first three is missing, and asks
 * again with a toast when the first was granted but others were not. A native banner ad loads
 * through MainAdListener, and back either closes the drawer or calls
 * MainAdListener.showInterstitial before leaving.
 */
package com.galvavan.recoverphotos.Activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import app.recovery.core.listeners.MainAdListener;
import app.recovery.core.listeners.MoreClickListener;
import app.recovery.core.listeners.RateClickListener;
import app.recovery.core.listeners.RestoredClickListener;
import app.recovery.core.listeners.ScanClickListener;
import app.recovery.core.listeners.ShareClickListener;
import app.recovery.core.utils.AdManager;
import app.recovery.core.utils.Permissions;

import com.galvavan.recoverphotos.R;
import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

  public CardView scanCard;
  public CardView restoredCard;
  public FloatingActionButton shareButton;
  public FloatingActionButton rateButton;
  public FloatingActionButton moreButton;
  public AdManager startupHelper;
  public LinearLayout bannerContainer;
  public NativeBannerAd nativeBannerAd;
  public NativeAdLayout nativeAdContainer;

  public DrawerLayout drawerLayout;
  public ActionBarDrawerToggle drawerToggle;
  public NavigationView navigationView;
  public Toolbar toolbar;
  public View navHeader;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID_1");
    toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);

    drawerLayout = findViewById(R.id.drawer_layout);
    // The two string resources are the accessibility descriptions the toggle reports for the open
    // and closed drawer states, picked again below.
    drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
    // register the toggle as a drawer listener
    if (drawerLayout.mListeners == null) {
      // The listener list stays null until one is first registered, so it has to be created before
      // the toggle can be added and receive slide and open/close events.
      drawerLayout.mListeners = new ArrayList<>();
    }
    drawerLayout.mListeners.add(drawerToggle);
    // sync the drawer indicator with the current drawer state
    drawerToggle.setPosition(drawerToggle.mDrawerLayout.isDrawerOpen(Gravity.START) ? 1.0f : 0.0f);
    // The indicator and its description are pushed only when mDrawerIndicatorEnabled is set. The
    // description uses mCloseDrawerContentDescRes while the start drawer is open and
    // mOpenDrawerContentDescRes otherwise.
    if (drawerToggle.mDrawerIndicatorEnabled) {
      // mSlider is the arrow drawable whose position was just set; it becomes the up indicator so
      // the toolbar button reflects the drawer state.
      DrawerArrowDrawable indicator = drawerToggle.mSlider;
      int description = drawerToggle.mDrawerLayout.isDrawerOpen(Gravity.START) ? drawerToggle.mCloseDrawerContentDescRes : drawerToggle.mOpenDrawerContentDescRes;
      // Setting mWarnedForDisplayHomeAsUp afterwards limits this warning to one log per toggle.
      if (!drawerToggle.mWarnedForDisplayHomeAsUp && !drawerToggle.mActivityImpl.isNavigationVisible()) {
        Log.w("ActionBarDrawerToggle",
            "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
        drawerToggle.mWarnedForDisplayHomeAsUp = true;
      }
      drawerToggle.mActivityImpl.setActionBarUpIndicator(indicator, description);
    }

    navigationView = findViewById(R.id.nav_view);
    navigationView.setNavigationItemSelectedListener(this);
    // The header container's first child; getChildAt(0) returns null if the header holds no view.
    navHeader = navigationView.presenter.headerLayout.getChildAt(0);

    scanCard = findViewById(R.id.cvScan);
    restoredCard = findViewById(R.id.cvRestored);
    shareButton = findViewById(R.id.fl_share);
    rateButton = findViewById(R.id.fl_rate);
    moreButton = findViewById(R.id.fl_more);

    AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID_2");
    // Each listener is given this activity; clicks on the two cards and the three floating buttons
    // are all handled outside this class.
    scanCard.setOnClickListener(new ScanClickListener(this));
    restoredCard.setOnClickListener(new RestoredClickListener(this));
    shareButton.setOnClickListener(new ShareClickListener(this));
    moreButton.setOnClickListener(new MoreClickListener(this));
    rateButton.setOnClickListener(new RateClickListener(this));

    //request permission
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // Runtime permission checks exist only from API 23, so older versions skip this. If any of
      // the first three entries is missing, the whole array is requested with code 0, the code
      // onRequestPermissionsResult checks.
      if (checkSelfPermission(Permissions.permissions[0]) != PackageManager.PERMISSION_GRANTED ||
          checkSelfPermission(Permissions.permissions[1]) != PackageManager.PERMISSION_GRANTED ||
          checkSelfPermission(Permissions.permissions[2]) != PackageManager.PERMISSION_GRANTED) {
        requestPermissions(Permissions.permissions, 0);
      }
    }

    startupHelper = new AdManager(this);

    // The placement id comes from string resources; MainAdListener, given this activity, receives
    // the load callbacks.
    nativeBannerAd = new NativeBannerAd(this, getString(R.string.FacebookNativeBannerId));
    NativeAdListener adListener = new MainAdListener(this);

    nativeBannerAd.loadAd(
        nativeBannerAd.buildLoadAdConfig()
            .withAdListener(adListener)
            .build());
  }

  //valid curr perimissions or display toast
  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    // Only code 0 with a granted first result goes further. If any of the three is still not
    // granted, a toast is shown and the full set is requested again, so this repeats until all are
    // granted or the first is denied; a denied first result ends it silently.
    if (requestCode == 0 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

      //check permission
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        if (checkSelfPermission(Permissions.permissions[0]) != PackageManager.PERMISSION_GRANTED ||
            checkSelfPermission(Permissions.permissions[1]) != PackageManager.PERMISSION_GRANTED ||
            checkSelfPermission(Permissions.permissions[2]) != PackageManager.PERMISSION_GRANTED) {
          Toast.makeText(this, "Permission must be required for this app", Toast.LENGTH_SHORT).show();
          requestPermissions(Permissions.permissions, 0);
        }
      }
    }
    // The superclass call runs on every path, after any new request has been issued.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override public void onBackPressed() {
    // Back first closes an open start drawer. Otherwise it shows the interstitial and leaves the
    // screen.
    if (drawerLayout.isDrawerOpen(Gravity.START)) {
      drawerLayout.closeDrawer(Gravity.START);
    } else {
      MainAdListener.showInterstitial();
      super.onBackPressed();
    }
  }

  /**
   * Static starters for the two result screens: openScanner opens the scan run with "all" and
   * openRestoredScanner the scan run with "restored".
   */
  public static void openScanner(MainActivity mainActivity) {
    mainActivity.startActivity(new Intent(mainActivity, ScannerActivity.class));
  }

  public static void openRestoredScanner(MainActivity mainActivity) {
    mainActivity.startActivity(new Intent(mainActivity, RestoredScannerActivity.class));
  }
}
