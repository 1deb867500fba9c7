// Stand-in for the ad SDK's AdSize.
package com.facebook.ads;

public class AdSize {
  public static final AdSize RECTANGLE_HEIGHT_250 = new AdSize(300, 250);

  public final int width;
  public final int height;

  private AdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }
}
