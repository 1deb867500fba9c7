/*
 * Reacts to the home screen's native banner by filling its container. Construction also starts
 * loading the app-wide interstitial that the static showInterstitial later displays.
 */
package app.recovery.core.listeners;

import app.recovery.core.utils.AdManager;

import com.galvavan.recoverphotos.Activities.MainActivity;
import com.galvavan.recoverphotos.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;

/**
 * The home screen's native banner listener. It also loads the interstitial that every screen
 * shares through showInterstitial.
 */
public class MainAdListener implements NativeAdListener {
  /**
   * Static, so other screens can show the home screen's interstitial. It stays null until the
   * first MainAdListener is built and is replaced by each new one.
   */
  private static AdManager sharedAds;
  private final MainActivity activity;

  public MainAdListener(MainActivity activity) {
    this.activity = activity;
    sharedAds = activity.startupHelper;
    // A plain AdListener is passed, so loading shows nothing by itself; display waits for an
    // explicit showInterstitial call.
    sharedAds.setLoadListener(new AdListener());
  }

  /** Shows the shared interstitial if one has loaded. */
  public static void showInterstitial() {
    if (sharedAds != null) {
      sharedAds.showInterstitial();
    }
  }

  @Override public void onAdLoaded(Ad ad) {
    activity.nativeAdContainer = activity.findViewById(R.id.native_banner_ad_container);
    activity.bannerContainer = AdManager.placeBanner(activity.nativeAdContainer);
  }

  @Override public void onError(Ad ad, AdError error) {
  }
}
