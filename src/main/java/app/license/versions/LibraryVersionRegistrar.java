/*
 * Shared, mutable store of run-time library versions whose contents getUserAgent appends after its
 * fixed prefix.
 */
package app.license.versions;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds the library versions registered at run time. DefaultUserAgentPublisher locks on
 * registeredVersions while it reads it, so writers lock on it too.
 */
public class LibraryVersionRegistrar
{
    public final Set<AbstractLibraryVersion> registeredVersions = new HashSet<>();
}
