/*
 * Launches a market: details link built from this app's own package id, which the store app
 * resolves to the app's page.
 */
package app.recovery.core.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galvavan.recoverphotos.Activities.MainActivity;

/**
 * Rate button: opens the app's store page.
 */
public class RateClickListener implements View.OnClickListener {
  private final MainActivity activity;

  public RateClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
  }
}
