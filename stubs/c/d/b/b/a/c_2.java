// Stand-in for the ad SDK's ad listener (obfuscated c.d.b.b.a.c_2).
package c.d.b.b.a;

public class c_2 {

  /** Called when the ad has loaded. */
  public void f() {
  }
}
