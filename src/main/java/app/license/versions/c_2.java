package app.license.versions;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class c_2 implements f
{

    /**
     * Joins entries as "name/version" with single spaces and no trailing space. For example
     * ("x","1") and ("y","2") give "x/1 y/2", in set iteration order. An empty set gives "". Every
     * element must be a LibraryVersion or the cast fails.
     */
    public static String b(Set<e_2> libs)
    {
        StringBuilder b = new StringBuilder();

        for (Iterator<e_2> i = libs.iterator(); i.hasNext();)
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

    public final String a;
    public final d_2 b;

    public c_2(Set<e_2> libs, d_2 b)
    {
        this.a = b(libs);
        this.b = b;
    }

    @Override
    public String a()
    {
        Set<e_2> currentLibs;
        synchronized (b.a)
        {
            currentLibs = new LinkedHashSet<>(b.a);
        }

        // With no current entries only the fixed prefix is returned. Otherwise the prefix, one
        // space, then the joined entries.
        if (currentLibs.isEmpty())
            return a;

        StringBuilder b = new StringBuilder();
        b.append(a);
        b.append(' ');
        b.append(b(currentLibs));

        return b.toString();
    }
}
