// Stand-in for the ad SDK's Ad: what a listener is told about.
package com.facebook.ads;

/**
 * Declares none of the SDK's methods, such as destroy and getPlacementId.
 */
public interface Ad {
}
