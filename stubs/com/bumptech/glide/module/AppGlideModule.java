// Stand-in for Glide's AppGlideModule: the empty base of the app's module.
package com.bumptech.glide.module;

/**
 * Empty, unlike Glide's, which has applyOptions and isManifestParsingEnabled.
 */
public abstract class AppGlideModule {
}
