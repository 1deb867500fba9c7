/*
 * Builds a user-agent style string from library/version pairs. The prefix is joined once at
 * construction from a fixed set. Each getUserAgent call then adds whatever the registrar holds at
 * that moment, joined with the same static toUserAgent. So the prefix never changes, while the
 * tail follows later registrations.
 */
package app.license.versions;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class DefaultUserAgentPublisher implements UserAgentPublisher
{

    /**
     * Joins entries as "name/version" with single spaces and no trailing space. For example
     * ("x","1") and ("y","2") give "x/1 y/2", in set iteration order. An empty set gives "". Every
     * element must be a LibraryVersion or the cast fails.
     */
    public static String toUserAgent(Set<AbstractLibraryVersion> libs)
    {
        StringBuilder b = new StringBuilder();

        for (Iterator<AbstractLibraryVersion> i = libs.iterator(); i.hasNext();)
        {
            LibraryVersion lv = (LibraryVersion)i.next();
            b.append(lv.libraryName);
            b.append('/');
            b.append(lv.version);

            if (i.hasNext())
                b.append(' ');
        }

        return b.toString();
    }

    /**
     * Joined once in the constructor, so later changes to the set passed in do not alter it.
     */
    public final String fixedUserAgent;
    public final LibraryVersionRegistrar registrar;

    public DefaultUserAgentPublisher(Set<AbstractLibraryVersion> libs, LibraryVersionRegistrar registrar)
    {
        this.fixedUserAgent = toUserAgent(libs);
        this.registrar = registrar;
    }

    @Override
    public String getUserAgent()
    {
        Set<AbstractLibraryVersion> currentLibs;
        // The copy is taken under the set's own lock, so the join below iterates a private
        // snapshot rather than the shared HashSet that writers may change meanwhile.
        synchronized (registrar.registeredVersions)
        {
            currentLibs = new LinkedHashSet<>(registrar.registeredVersions);
        }

        // With no current entries only the fixed prefix is returned. Otherwise the prefix, one
        // space, then the joined entries.
        if (currentLibs.isEmpty())
            return fixedUserAgent;

        StringBuilder b = new StringBuilder();
        b.append(fixedUserAgent);
        b.append(' ');
        b.append(toUserAgent(currentLibs));

        return b.toString();
    }
}
