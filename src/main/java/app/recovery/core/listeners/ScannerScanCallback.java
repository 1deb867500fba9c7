/*
 * Shows the scan screen's interstitial the moment it loads, through the activity's own adHelper
 * rather than the shared home-screen one.
 */
package app.recovery.core.listeners;

import com.galvavan.recoverphotos.Activities.ScannerActivity;
import com.google.android.gms.ads.AdListener;

/**
 * Shows ScannerActivity's interstitial once it has loaded.
 */
public class ScannerScanCallback extends AdListener {
  private final ScannerActivity activity;

  public ScannerScanCallback(ScannerActivity activity) {
    this.activity = activity;
  }

  @Override public void onAdLoaded() {
    activity.adHelper.showInterstitial();
  }
}
