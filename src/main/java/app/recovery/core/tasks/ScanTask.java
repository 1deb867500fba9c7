/*
 * Collects photo files in the background and streams progress to a handler. Each match posts
 * message 3000 with the running count, and onPostExecute posts 1000 with the full list on the main
 * thread. The first argument chooses between a recursive walk of all external storage and a flat
 * listing of the restore folder.
 */
package app.recovery.core.tasks;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;

import app.recovery.core.models.MediaItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Finds photos by their file extension. "all" walks the whole external storage, hidden folders
 * too; "restored" lists the restore folder. Each find sends 3000 with the running count, and the
 * end sends 1000 with the list.
 */
public class ScanTask extends AsyncTask<String, Void, ArrayList<MediaItem>> {
  private static final String[] PHOTO_EXTENSIONS = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp", ".heic"};

  private final Handler handler;

  public ScanTask(Context context, Handler handler) {
    this.handler = handler;
  }

  @Override protected ArrayList<MediaItem> doInBackground(String... args) {
    ArrayList<MediaItem> items = new ArrayList<>();
    // The constant is written first, so a null argument falls through to the full scan; any value
    // other than restored also scans everything.
    if ("restored".equals(args[0])) {
      collect(RestoreTask.restoreFolder(), items, false);
    } else {
      collect(Environment.getExternalStorageDirectory(), items, true);
    }
    return items;
  }

  private void collect(File folder, ArrayList<MediaItem> items, boolean deep) {
    File[] files = folder.listFiles();
    // listFiles returns null for a missing or unreadable folder, which is treated as empty. That
    // is why a restore folder that does not exist yet yields an empty list.
    if (files == null) {
      return;
    }
    for (File file : files) {
      if (file.isDirectory()) {
        // Folders get no name filter, so hidden ones such as .thumbnails are walked too. In
        // shallow mode, subfolders are skipped entirely.
        if (deep) {
          collect(file, items, true);
        }
      } else if (isPhoto(file.getName())) {
        items.add(new MediaItem(file.getAbsolutePath()));
        // Posted from the worker thread. The count is boxed as an Integer and equals the list size
        // right after this add.
        handler.obtainMessage(3000, items.size()).sendToTarget();
      }
    }
  }

  static boolean isPhoto(String name) {
    // Lower-casing with the root locale makes B.PNG match .png whatever the device language.
    String lower = name.toLowerCase(Locale.ROOT);
    for (String extension : PHOTO_EXTENSIONS) {
      if (lower.endsWith(extension)) {
        return true;
      }
    }
    return false;
  }

  @Override protected void onPostExecute(ArrayList<MediaItem> items) {
    handler.obtainMessage(1000, items).sendToTarget();
  }
}
