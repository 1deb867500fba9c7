/*
 * Checks getUserAgent end to end: fixed pairs alone, fixed pairs followed by one registered pair,
 * and the all-empty case.
 */
package app.license.versions;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;

/** The fixed pairs first, then those registered in LibraryVersionRegistrar.registeredVersions. */
public class LibraryVersionsTest {

  @Test public void joinsFixedThenRegisteredVersions() {
    Set<AbstractLibraryVersion> fixed = new LinkedHashSet<>();
    fixed.add(new LibraryVersion("x", "1"));
    fixed.add(new LibraryVersion("y", "2"));
    LibraryVersionRegistrar registrar = new LibraryVersionRegistrar();
    UserAgentPublisher versions = new DefaultUserAgentPublisher(fixed, registrar);
    // Nothing is registered yet, so only the prefix comes back, with no trailing space.
    assertEquals("x/1 y/2", versions.getUserAgent());

    registrar.registeredVersions.add(new LibraryVersion("z", "3"));
    // The second, equal add is expected to leave a single z/3 in the output.
    registrar.registeredVersions.add(new LibraryVersion("z", "3"));
    assertEquals("x/1 y/2 z/3", versions.getUserAgent());
    // An empty prefix and an empty registry give the empty string, with no stray space.
    assertEquals("", new DefaultUserAgentPublisher(new LinkedHashSet<>(), new LibraryVersionRegistrar()).getUserAgent());
  }
}
