/*
 * Sends a plain-text web store link for this app's package through the system share chooser.
 */
package app.recovery.core.listeners;

import android.content.Intent;
import android.view.View;

import com.galvavan.recoverphotos.Activities.MainActivity;

/**
 * Share button: offers the app's store address to a chooser.
 */
public class ShareClickListener implements View.OnClickListener {
  private final MainActivity activity;

  public ShareClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    Intent share = new Intent(Intent.ACTION_SEND);
    share.setType("text/plain");
    share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
    // A null title lets the system use its default chooser heading.
    activity.startActivity(Intent.createChooser(share, null));
  }
}
