// Stand-in for the ad SDK's NativeBannerAd, loaded through LoadAdConfig.
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd implements Ad {
  public final String placementId;

  public NativeBannerAd(Context context, String placementId) {
    this.placementId = placementId;
  }

  public LoadAdConfig buildLoadAdConfig() {
    return new LoadAdConfig(this);
  }

  public void loadAd(LoadAdConfig config) {
    // Reports loaded without fetching any ad content.
    config.load();
  }
}
