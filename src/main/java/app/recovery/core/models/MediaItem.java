/*
 * Mutable record shared by scan results, grid cells and restore: a file path plus a selection
 * flag.
 */
package app.recovery.core.models;

/**
 * One photo file found by a scan, and whether the user has selected it in the grid.
 */
public class MediaItem {
  public String path;
  public boolean selected;

  public MediaItem(String path) {
    this.path = path;
  }
}
