// Stand-in for the Google ad SDK's ad listener.
package com.google.android.gms.ads;

/**
 * Only onAdLoaded, unlike the SDK's listener.
 */
public class AdListener {

  public void onAdLoaded() {
  }
}
