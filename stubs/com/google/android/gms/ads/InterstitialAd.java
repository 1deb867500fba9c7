// Stand-in for the Google ad SDK's interstitial ad. It reaches no network: a load reports loaded on
// the main looper, and show only records that it showed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
  private String adUnitId;
  public boolean shown;
  private boolean loaded;
  private AdListener listener;

  public InterstitialAd(Context context) {
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void loadAd(AdRequest request) {
    // This loads even when no ad unit id is set, while the SDK's interstitial throws
    // IllegalStateException.
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override public void run() {
        loaded = true;
        if (listener != null) {
          listener.onAdLoaded();
        }
      }
    });
  }

  public void setAdListener(AdListener listener) {
    this.listener = listener;
  }

  public boolean isLoaded() {
    return loaded;
  }

  public void show() {
    shown = true;
  }
}
