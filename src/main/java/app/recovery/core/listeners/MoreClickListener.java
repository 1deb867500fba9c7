/*
 * Opens a store search for everything before the last dot of this app's package name.
 */
package app.recovery.core.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galvavan.recoverphotos.Activities.MainActivity;

/**
 * More button: opens the store's search for the apps under this app's package prefix.
 */
public class MoreClickListener implements View.OnClickListener {
  private final MainActivity activity;

  public MoreClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    String packageName = activity.getPackageName();
    // Drops the last segment, so a.b.c becomes a.b; a name with no dot would make substring throw.
    String prefix = packageName.substring(0, packageName.lastIndexOf('.'));
    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + prefix)));
  }
}
