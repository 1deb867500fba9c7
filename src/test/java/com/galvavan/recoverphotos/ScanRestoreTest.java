/*
 * End-to-end Robolectric tests. They write small files into the emulated external storage and
 * start the scanner screens, then wait for the background scans. Each test then checks lists,
 * grids, restored copies or deletions. The helpers write files, poll the main looper until a
 * condition holds, and collect paths for comparison.
 */
package com.galvavan.recoverphotos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import app.recovery.core.models.MediaItem;
import app.recovery.core.tasks.RestoreTask;

import com.galvavan.recoverphotos.Activities.RestoredScannerActivity;
import com.galvavan.recoverphotos.Activities.ScannerActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Scan, restore, the restored list and delete, through the two scanner screens. */
@RunWith(RobolectricTestRunner.class)
public class ScanRestoreTest {

  private static File write(String path) throws Exception {
    File file = new File(Environment.getExternalStorageDirectory(), path);
    file.getParentFile().mkdirs();
    // Three arbitrary bytes suffice because the scan matches by extension only, never by content.
    Files.write(file.toPath(), new byte[] {1, 2, 3});
    return file;
  }

  private static void await(BooleanSupplier done) throws Exception {
    // Polls up to 500 times with 10 ms sleeps, about five seconds in all. Each round idles the
    // main looper so handler messages from the worker thread get delivered. The final assert fails
    // the test on timeout.
    for (int tries = 0; tries < 500 && !done.getAsBoolean(); tries++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(done.getAsBoolean());
  }

  /**
   * A set ignores order, which File.listFiles does not guarantee.
   */
  private static Set<String> paths(List<MediaItem> items) {
    Set<String> paths = new HashSet<>();
    for (MediaItem item : items) {
      paths.add(item.path);
    }
    return paths;
  }

  private static ScannerActivity scan() throws Exception {
    ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class).setup().get();
    // A hidden item-count text is taken as the sign that the scan finished and its list was
    // delivered.
    await(() -> scanner.itemCountText.getVisibility() == View.GONE);
    return scanner;
  }

  private static RestoredScannerActivity restored() throws Exception {
    RestoredScannerActivity restored = Robolectric.buildActivity(RestoredScannerActivity.class).setup().get();
    await(() -> restored.itemCountText.getVisibility() == View.GONE);
    return restored;
  }

  @Test public void scanFindsPhotosInHiddenAndNestedFolders() throws Exception {
    File shown = write("DCIM/Camera/a.jpg");
    // A hidden folder, a nested folder and an upper-case extension together exercise the recursive
    // walk and the case-insensitive match, while the text file must be skipped.
    File hidden = write(".thumbnails/deep/b.PNG");
    write("Documents/notes.txt");
    ScannerActivity scanner = scan();
    assertEquals(Set.of(shown.getPath(), hidden.getPath()), paths(scanner.scannedItems));
    assertEquals("2 files found", scanner.itemCountText.getText().toString());
    assertEquals(2, scanner.gridView.getAdapter().getCount());
    // The scan screen's interstitial was shown through its load callback, and the banner fills its
    // container.
    assertTrue(scanner.adHelper.interstitial.shown);
    assertEquals(scanner.bannerContainer, scanner.adContainer.getChildAt(0));
    scanner.onBackPressed();
    assertTrue(scanner.isFinishing());
  }

  @Test public void emptyStorageAndMissingRestoreFolderGiveEmptyGrids() throws Exception {
    assertEquals(0, scan().scannedItems.size());
    assertEquals(0, restored().restoredItems.size());
  }

  @Test public void restoreCopiesTheSelectedPhotosAndDropsTheSelection() throws Exception {
    File kept = write("DCIM/a.jpg");
    write("DCIM/b.jpg");
    ScannerActivity scanner = scan();
    // Scan order is not fixed, so the index of the file to keep is looked up.
    int index = scanner.scannedItems.get(0).path.equals(kept.getPath()) ? 0 : 1;
    View cell = scanner.galleryAdapter.getView(index, null, scanner.gridView);
    // Three taps select, unselect and select again, checking the mark after the first two, so the
    // item ends selected.
    cell.performClick();
    assertEquals(View.VISIBLE, cell.findViewById(R.id.ivSelected).getVisibility());
    cell.performClick();
    assertEquals(View.GONE, cell.findViewById(R.id.ivSelected).getVisibility());
    cell.performClick();

    shadowOf(scanner).clickMenuItem(R.id.action_restore);
    // Restore runs asynchronously; a cleared selection flag on the item marks that the activity
    // handled completion.
    await(() -> !scanner.scannedItems.get(index).selected);
    String[] restoredNames = RestoreTask.restoreFolder().list();
    // Only the selected a.jpg is copied, and the original stays in place.
    assertEquals(List.of("a.jpg"), List.of(restoredNames));
    assertTrue(kept.exists());
    // The first broadcast must be the media-scanner notice for the copied file.
    Intent told = shadowOf(scanner.getApplication()).getBroadcastIntents().get(0);
    assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, told.getAction());
    assertEquals(new File(RestoreTask.restoreFolder(), "a.jpg").getPath(), told.getData().getPath());

    RestoredScannerActivity restored = restored();
    // Listing the restore folder finds exactly the copy just made.
    assertEquals(Set.of(new File(RestoreTask.restoreFolder(), "a.jpg").getPath()), paths(restored.restoredItems));
    restored.onBackPressed();
    assertTrue(restored.isFinishing());
  }

  @Test public void deleteRemovesTheSelectedFilesOnYesOnly() throws Exception {
    File first = write("RestoredPhotos/a.jpg");
    File second = write("RestoredPhotos/b.jpg");
    RestoredScannerActivity restored = restored();
    // One tap on each cell selects both restored files.
    for (int index = 0; index < 2; index++) {
      restored.galleryAdapter.getView(index, null, restored.gridView).performClick();
    }

    shadowOf(restored).clickMenuItem(R.id.action_delete);
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Delete selected items?", shadowOf(dialog).getMessage().toString());
    // Answering no leaves both files and keeps the screen open.
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(first.exists() && second.exists());
    assertFalse(restored.isFinishing());

    shadowOf(restored).clickMenuItem(R.id.action_delete);
    // Answering yes deletes both files, finishes the screen and starts RestoredScannerActivity
    // again.
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(first.exists() || second.exists());
    assertTrue(restored.isFinishing());
    assertEquals(RestoredScannerActivity.class.getName(),
        shadowOf(restored).getNextStartedActivity().getComponent().getClassName());
  }
}
