package app.license.versions;

/**
 * The single method returns a String; c_2 builds it from library/version pairs.
 */
public interface f
{
    String a();
}
