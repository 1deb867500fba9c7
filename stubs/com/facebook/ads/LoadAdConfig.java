// Stand-in for the ad SDK's load-config builders: holds the listener and, when loaded, reports
// the ad loaded on the main looper. It reaches no network.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdConfig {
  private final Ad ad;
  private AdListener listener;

  LoadAdConfig(Ad ad) {
    this.ad = ad;
  }

  public LoadAdConfig withAdListener(AdListener listener) {
    this.listener = listener;
    return this;
  }

  public LoadAdConfig build() {
    return this;
  }

  void load() {
    // This always reports a load and never calls onError, unlike the SDK, whose loads can fail.
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override public void run() {
        if (listener != null) {
          listener.onAdLoaded(ad);
        }
      }
    });
  }
}
