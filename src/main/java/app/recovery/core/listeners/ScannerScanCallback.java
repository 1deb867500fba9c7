package app.recovery.core.listeners;

import c.d.b.b.a.c_2;

import com.galvavan.recoverphotos.Activities.ScannerActivity;

/**
 * Shows ScannerActivity's interstitial once it has loaded.
 */
public class ScannerScanCallback extends c_2 {
  private final ScannerActivity activity;

  public ScannerScanCallback(ScannerActivity activity) {
    this.activity = activity;
  }

  @Override public void f() {
    activity.adHelper.showInterstitial();
  }
}
