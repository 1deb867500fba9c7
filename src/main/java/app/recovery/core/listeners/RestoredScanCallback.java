/*
 * Interstitial callback for the restored screen. The ad is shown as soon as it loads, without
 * waiting for any user action.
 */
package app.recovery.core.listeners;

import com.galvavan.recoverphotos.Activities.RestoredScannerActivity;
import com.google.android.gms.ads.AdListener;

/**
 * Shows RestoredScannerActivity's interstitial once it has loaded.
 */
public class RestoredScanCallback extends AdListener {
  private final RestoredScannerActivity activity;

  public RestoredScanCallback(RestoredScannerActivity activity) {
    this.activity = activity;
  }

  @Override public void onAdLoaded() {
    activity.adHelper.showInterstitial();
  }
}
