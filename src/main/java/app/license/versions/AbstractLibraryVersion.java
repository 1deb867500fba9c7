package app.license.versions;

/**
 * Base type of the library/version entries that DefaultUserAgentPublisher joins; LibraryVersion is
 * the one kind.
 */
public abstract class AbstractLibraryVersion
{
}
