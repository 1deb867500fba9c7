/*
 * Adds nothing to ScannedItemsAdapter, so the restored grid decodes thumbnails, toggles selection
 * and reports selected items exactly like the scan grid.
 */
package app.recovery.core.adapters;

import android.content.Context;

import app.recovery.core.models.MediaItem;

import java.util.ArrayList;

/**
 * The restored screen's grid: the same cells and selection as the scanned one.
 */
public class RestoredItemsAdapter extends ScannedItemsAdapter {

  public RestoredItemsAdapter(Context context, ArrayList<MediaItem> items) {
    super(context, items);
  }
}
