// Stand-in for the ad SDK's ad request (obfuscated c.d.b.b.a.e_2) and its builder e_2.a_2.
package c.d.b.b.a;

public class e_2 {

  public static class a_2 {
    public e_2 a() {
      return new e_2();
    }
  }
}
