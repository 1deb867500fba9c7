/*
 * Holds a library name and its version string as an immutable pair; the constructor rejects a null
 * for either, and equals, hashCode and toString all derive from those two fields.
 */
package app.license.versions;

public final class LibraryVersion extends AbstractLibraryVersion {
  public final String libraryName;
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }

    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }

    this.version = version;
  }

  @Override public String toString() {
    return "LibraryVersion{" + "libraryName=" + libraryName + ", " + "version=" + version + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AbstractLibraryVersion) {
      LibraryVersion that = (LibraryVersion) o;
      return this.libraryName.equals(that.libraryName)
          && this.version.equals(that.version);
    }
    return false;
  }

  /**
   * Starts at 1 and, for each field in turn, multiplies by 1000003 then XORs in that field's hash,
   * so objects equal under equals hash alike.
   */
  @Override public int hashCode() {
    int hash = 1;
    hash *= 1000003;
    hash ^= libraryName.hashCode();
    hash *= 1000003;
    hash ^= version.hashCode();
    return hash;
  }
}
