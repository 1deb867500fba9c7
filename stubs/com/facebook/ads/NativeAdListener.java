// Stand-in for the ad SDK's NativeAdListener.
package com.facebook.ads;

/**
 * Lacks the SDK's onMediaDownloaded.
 */
public interface NativeAdListener extends AdListener {
}
