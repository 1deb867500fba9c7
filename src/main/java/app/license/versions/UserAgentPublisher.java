/*
 * Abstraction over producing the current user-agent text, implemented by
 * DefaultUserAgentPublisher.
 */
package app.license.versions;

/**
 * The single method returns a String; DefaultUserAgentPublisher builds it from library/version pairs.
 */
public interface UserAgentPublisher
{
    String getUserAgent();
}
