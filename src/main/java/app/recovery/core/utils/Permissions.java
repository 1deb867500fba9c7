/*
 * Storage permissions that the home screen requests together. Callers index this array, so its
 * order matters.
 */
package app.recovery.core.utils;

import android.Manifest;

/**
 * The runtime permissions that scanning and restoring need. The manifest declares each of them.
 */
public class Permissions {
  public static final String[] permissions = {
      Manifest.permission.READ_EXTERNAL_STORAGE,
      Manifest.permission.WRITE_EXTERNAL_STORAGE,
      Manifest.permission.READ_MEDIA_IMAGES,
  };
}
