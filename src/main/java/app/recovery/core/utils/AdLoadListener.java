/*
 * Listener for the splash-screen rectangle. When the ad fails, the manager's adView is detached
 * from the container passed in; a successful load needs no action.
 */
package app.recovery.core.utils;

import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Listener of the splash rectangle: a failed ad is taken out of its container.
 */
public class AdLoadListener implements AdListener {
  private final AdManager adManager;
  private final LinearLayout container;

  public AdLoadListener(AdManager adManager, LinearLayout container) {
    this.adManager = adManager;
    this.container = container;
  }

  @Override public void onError(Ad ad, AdError error) {
    // adManager.adView is read at error time, so this removes whichever view the manager holds
    // then.
    container.removeView(adManager.adView);
  }

  @Override public void onAdLoaded(Ad ad) {
  }
}
