// Stand-in for the ad SDK's banner AdView: a plain view the size of its AdSize, loaded through
// LoadAdConfig.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;

public class AdView extends LinearLayout implements Ad {
  public final String placementId;

  public AdView(Context context, String placementId, AdSize size) {
    super(context);
    this.placementId = placementId;
    float density = context.getResources().getDisplayMetrics().density;
    setLayoutParams(new LayoutParams(Math.round(size.width * density), Math.round(size.height * density)));
    // The SDK's AdView shows a fetched banner; this one stays an empty light gray box.
    setBackgroundColor(Color.LTGRAY);
  }

  public LoadAdConfig buildLoadAdConfig() {
    return new LoadAdConfig(this);
  }

  public void loadAd(LoadAdConfig config) {
    config.load();
  }
}
