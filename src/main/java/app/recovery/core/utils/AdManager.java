/*
 * Holds one screen's ad objects and the steps that use them. setLoadListener builds a fresh
 * interstitial and starts loading it. showInterstitial displays it only once loaded, and
 * placeBanner inflates a native banner into a given layout.
 */
package app.recovery.core.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.galvavan.recoverphotos.R;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * A screen's ads: the splash rectangle in adView and the interstitial that setLoadListener loads.
 */
public class AdManager {
  public final Context context;
  public AdView adView;
  public InterstitialAd interstitial;

  public AdManager(Context context) {
    this.context = context;
  }

  /** Loads the screen's interstitial; the callback hears when it has loaded. */
  public void setLoadListener(AdListener callback) {
    // Each call builds a new interstitial and drops the reference to any earlier one.
    interstitial = new InterstitialAd(context);
    interstitial.setAdUnitId(context.getString(R.string.interstitial_id));
    interstitial.loadAd(new AdRequest.Builder().build());
    interstitial.setAdListener(callback);
  }

  /** Shows the interstitial if it has loaded; setLoadListener comes first. */
  public void showInterstitial() {
    if (interstitial.isLoaded()) {
      interstitial.show();
    }
  }

  /** Puts a native banner view into the layout and returns it. */
  public static LinearLayout placeBanner(NativeAdLayout adLayout) {
    LinearLayout banner = (LinearLayout) LayoutInflater.from(adLayout.getContext())
        .inflate(R.layout.native_banner, adLayout, false);
    adLayout.addView(banner);
    return banner;
  }
}
