package app.license.versions;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds the library versions registered at run time. c_2 locks on a while it reads it, so writers
 * lock on it too.
 */
public class d_2
{
    public final Set<e_2> a = new HashSet<>();
}
