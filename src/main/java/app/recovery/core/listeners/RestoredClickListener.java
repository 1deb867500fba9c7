/*
 * Forwards a tap on the restored-photos card to MainActivity.openRestoredScanner, passing the home
 * activity it was built with.
 */
package app.recovery.core.listeners;

import android.view.View;

import com.galvavan.recoverphotos.Activities.MainActivity;

/**
 * Home screen card: calls MainActivity.openRestoredScanner.
 */
public class RestoredClickListener implements View.OnClickListener {
  private final MainActivity activity;

  public RestoredClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    MainActivity.openRestoredScanner(activity);
  }
}
