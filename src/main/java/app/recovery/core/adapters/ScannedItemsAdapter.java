/*
 * Binds a list of MediaItem objects to grid cells and decodes each photo file at a reduced sample
 * size. The selection flag lives on each item, not in the adapter. The constructor keeps the
 * caller's list by reference, so taps change the caller's items directly, and getSelectedItems
 * reads the same flags back in list order.
 */
package app.recovery.core.adapters;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import app.recovery.core.models.MediaItem;

import com.galvavan.recoverphotos.R;

import java.util.ArrayList;

/**
 * Grid of photo thumbnails over the screen's own list. A tap on a cell selects or unselects its
 * item, and a selected cell shows the mark.
 */
public class ScannedItemsAdapter extends BaseAdapter {
  /**
   * Smallest edge, in pixels, that subsampling keeps. The image is halved only while both edges
   * stay at least this large.
   */
  private static final int THUMBNAIL_SIZE = 200;

  public final Context context;
  public ArrayList<MediaItem> items;

  public ScannedItemsAdapter(Context context, ArrayList<MediaItem> items) {
    this.context = context;
    this.items = items;
  }

  @Override public int getCount() {
    return items.size();
  }

  @Override public MediaItem getItem(int position) {
    return items.get(position);
  }

  @Override public long getItemId(int position) {
    // Positions serve as ids, so ids stay stable only while the list is unchanged.
    return position;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    View cell = convertView != null ? convertView
        : LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
    final MediaItem item = items.get(position);
    final View mark = cell.findViewById(R.id.ivSelected);
    // Visibility is set on every bind because a recycled convertView keeps whatever state its
    // previous item left.
    mark.setVisibility(item.selected ? View.VISIBLE : View.GONE);

    BitmapFactory.Options options = new BitmapFactory.Options();
    // The first decode reads only the width and height, so the sample size can be picked before
    // any pixels are allocated.
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(item.path, options);
    int sampleSize = 1;
    // Doubles the sample while the next halving still leaves both edges at least 200. A 1000x800
    // photo goes from 1 to 2 (500x400), then to 4 (250x200), and stops before 8, which would give
    // 125x100.
    while (options.outWidth / (sampleSize * 2) >= THUMBNAIL_SIZE && options.outHeight / (sampleSize * 2) >= THUMBNAIL_SIZE) {
      sampleSize *= 2;
    }
    options.inJustDecodeBounds = false;
    options.inSampleSize = sampleSize;
    ((ImageView) cell.findViewById(R.id.ivThumb)).setImageBitmap(BitmapFactory.decodeFile(item.path, options));

    // The listener captures this bind's item and mark. Rebinding the cell replaces the listener,
    // so a tap always toggles the item currently shown.
    cell.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        item.selected = !item.selected;
        mark.setVisibility(item.selected ? View.VISIBLE : View.GONE);
      }
    });
    return cell;
  }

  /** The selected items, in grid order. */
  public ArrayList<MediaItem> getSelectedItems() {
    ArrayList<MediaItem> selected = new ArrayList<>();
    for (MediaItem item : items) {
      if (item.selected) {
        selected.add(item);
      }
    }
    return selected;
  }
}
