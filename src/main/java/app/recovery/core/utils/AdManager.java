package app.recovery.core.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import c.d.b.b.a.c_2;
import c.d.b.b.a.e_2;
import c.d.b.b.a.j;

import com.galvavan.recoverphotos.R;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdLayout;

/**
 * A screen's ads: the splash rectangle in adView and the interstitial that setLoadListener loads.
 */
public class AdManager {
  public final Context context;
  public AdView adView;
  public j interstitial;

  public AdManager(Context context) {
    this.context = context;
  }

  /** Loads the screen's interstitial; the callback hears when it has loaded. */
  public void setLoadListener(c_2 callback) {
    interstitial = new j(context);
    interstitial.d(context.getString(R.string.interstitial_id));
    interstitial.b(new e_2.a_2().a());
    interstitial.c(callback);
  }

  /** Shows the interstitial if it has loaded; setLoadListener comes first. */
  public void showInterstitial() {
    if (interstitial.a()) {
      interstitial.f();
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
