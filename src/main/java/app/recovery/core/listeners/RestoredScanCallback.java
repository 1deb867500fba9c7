package app.recovery.core.listeners;

import c.d.b.b.a.c_2;

import com.galvavan.recoverphotos.Activities.RestoredScannerActivity;

/**
 * Shows RestoredScannerActivity's interstitial once it has loaded.
 */
public class RestoredScanCallback extends c_2 {
  private final RestoredScannerActivity activity;

  public RestoredScanCallback(RestoredScannerActivity activity) {
    this.activity = activity;
  }

  @Override public void f() {
    activity.adHelper.showInterstitial();
  }
}
