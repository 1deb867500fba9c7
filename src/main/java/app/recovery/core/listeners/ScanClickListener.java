/*
 * Forwards a tap on the scan card to MainActivity.openScanner, passing the home activity it was
 * built with.
 */
package app.recovery.core.listeners;

import android.view.View;

import com.galvavan.recoverphotos.Activities.MainActivity;

/**
 * Home screen card: calls MainActivity.openScanner.
 */
public class ScanClickListener implements View.OnClickListener {
  private final MainActivity activity;

  public ScanClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    MainActivity.openScanner(activity);
  }
}
