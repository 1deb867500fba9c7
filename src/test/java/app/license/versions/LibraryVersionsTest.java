package app.license.versions;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;

/** Job 11: the fixed pairs first, then those registered in d_2.a. */
public class LibraryVersionsTest {

  @Test public void joinsFixedThenRegisteredVersions() {
    Set<e_2> fixed = new LinkedHashSet<>();
    fixed.add(new LibraryVersion("x", "1"));
    fixed.add(new LibraryVersion("y", "2"));
    d_2 registrar = new d_2();
    f versions = new c_2(fixed, registrar);
    assertEquals("x/1 y/2", versions.a());

    registrar.a.add(new LibraryVersion("z", "3"));
    registrar.a.add(new LibraryVersion("z", "3"));
    assertEquals("x/1 y/2 z/3", versions.a());
    assertEquals("", new c_2(new LinkedHashSet<>(), new d_2()).a());
  }
}
