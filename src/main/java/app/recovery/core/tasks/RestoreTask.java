/*
 * Runs the restore off the main thread. Every selected file is copied into one fixed folder, and
 * each success is announced to the media scanner. Completion goes to the caller's handler as
 * message 2000.
 */
package app.recovery.core.tasks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import app.recovery.core.models.MediaItem;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

/**
 * Copies each selected photo into the restore folder under its own name, tells the media scanner
 * about it, then sends 2000.
 */
public class RestoreTask extends AsyncTask<Void, Void, Void> {
  private final Context context;
  private final ArrayList<MediaItem> selectedItems;
  private final Handler handler;

  public RestoreTask(Context context, ArrayList<MediaItem> selectedItems, Handler handler) {
    this.context = context;
    this.selectedItems = selectedItems;
    this.handler = handler;
  }

  /** The one folder restored photos go to. */
  public static File restoreFolder() {
    // RestoreTask and ScanTask's restored mode both use this path, so writing and listing always
    // agree on the folder.
    return new File(Environment.getExternalStorageDirectory(), "RestoredPhotos");
  }

  @Override protected Void doInBackground(Void... args) {
    File folder = restoreFolder();
    // The result is ignored. An existing folder is fine, and if creation fails, each copy below
    // fails and is only logged.
    folder.mkdirs();
    for (MediaItem item : selectedItems) {
      File source = new File(item.path);
      File target = new File(folder, source.getName());
      try {
        // Files keep their bare names, so if two selected photos named a.jpg come from different
        // folders, the later one replaces the earlier.
        Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)));
      } catch (IOException e) {
        // A failed copy is logged and skipped; the remaining items still run, and the completion
        // message is still sent.
        Log.w("RestoreTask", "Could not restore " + item.path, e);
      }
    }
    return null;
  }

  @Override protected void onPostExecute(Void result) {
    handler.sendEmptyMessage(2000);
  }
}
