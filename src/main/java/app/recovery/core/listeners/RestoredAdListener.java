/*
 * Fills RestoredScannerActivity's native banner slot once the ad arrives. Errors are ignored,
 * which leaves the slot empty.
 */
package app.recovery.core.listeners;

import app.recovery.core.utils.AdManager;

import com.galvavan.recoverphotos.Activities.RestoredScannerActivity;
import com.galvavan.recoverphotos.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

/**
 * Native banner listener of RestoredScannerActivity.
 */
public class RestoredAdListener implements NativeAdListener {
  private final RestoredScannerActivity activity;

  public RestoredAdListener(RestoredScannerActivity activity) {
    this.activity = activity;
  }

  /**
   * The container is looked up only on load, so adContainer and bannerContainer stay unset on the
   * activity until an ad succeeds.
   */
  @Override public void onAdLoaded(Ad ad) {
    activity.adContainer = activity.findViewById(R.id.native_banner_ad_container);
    activity.bannerContainer = AdManager.placeBanner(activity.adContainer);
  }

  @Override public void onError(Ad ad, AdError error) {
  }
}
