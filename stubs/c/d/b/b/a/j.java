// Stand-in for the ad SDK's interstitial ad (obfuscated c.d.b.b.a.j). It reaches no network: a
// load reports loaded on the main looper, and show only records that it showed.
package c.d.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class j {
  private String adUnitId;
  public boolean shown;
  private boolean loaded;
  private c_2 listener;

  public j(Context context) {
  }

  /** Sets the ad unit id. */
  public void d(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  /** Loads the ad. */
  public void b(e_2 request) {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override public void run() {
        loaded = true;
        if (listener != null) {
          listener.f();
        }
      }
    });
  }

  /** Sets the listener. */
  public void c(c_2 listener) {
    this.listener = listener;
  }

  /** Whether the ad has loaded. */
  public boolean a() {
    return loaded;
  }

  /** Shows the ad. */
  public void f() {
    shown = true;
  }
}
