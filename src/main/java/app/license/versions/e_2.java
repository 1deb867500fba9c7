package app.license.versions;

/**
 * Base type of the library/version entries that c_2 joins; LibraryVersion is the one kind.
 */
public abstract class e_2
{
}
