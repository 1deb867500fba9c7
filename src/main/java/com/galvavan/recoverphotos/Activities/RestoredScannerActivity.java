/*
 * Shows the files from a "restored" scan in a grid and lets the user delete a selection. onCreate
 * binds restoredItems to the adapter, starts the looping scan animation and runs ScanTask with a
 * RestoredScanHandler created on the main thread. Messages to that handler drive the screen: 3000
 * shows a running count, 1000 delivers the final list and fades the animation out, and 2000 only
 * redraws. The delete menu removes the chosen files and restarts the activity, which scans again.
 */
package com.galvavan.recoverphotos.Activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.recovery.core.adapters.RestoredItemsAdapter;
import app.recovery.core.listeners.MainAdListener;
import app.recovery.core.listeners.RestoredAdListener;
import app.recovery.core.listeners.RestoredScanCallback;
import app.recovery.core.models.MediaItem;
import app.recovery.core.tasks.ScanTask;
import app.recovery.core.utils.AdManager;

import com.galvavan.recoverphotos.R;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

public class RestoredScannerActivity extends AppCompatActivity {

  public GridView gridView;
  public TextView itemCountText;
  public RestoredScanHandler scanHandler;
  public RestoredItemsAdapter galleryAdapter;
  /**
   * The adapter keeps this list, so the handler refills it in place rather than replacing the
   * reference.
   */
  public ArrayList<MediaItem> restoredItems = new ArrayList<>();
  public ImageView scanAnimView;
  public AdManager adHelper;
  public LinearLayout bannerContainer;
  public NativeAdLayout adContainer;
  public NativeBannerAd nativeBannerAd;

  public Toolbar toolbar;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_scanner);
    toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);

    // Created first because the scan task below needs it; the no-argument Handler binds to the
    // looper of the calling thread, here the main thread.
    scanHandler = new RestoredScanHandler();
    gridView = findViewById(R.id.gvGallery);
    galleryAdapter = new RestoredItemsAdapter(this, restoredItems);
    gridView.setAdapter(galleryAdapter);
    itemCountText = findViewById(R.id.tvItems);

    scanAnimView = findViewById(R.id.iv_start_scan_anim);
    Animation animation = AnimationUtils.loadAnimation(this, R.anim.scan_animation);
    scanAnimView.startAnimation(animation);

    // The argument "restored" is what separates this scan from the one ScannerActivity starts with
    // "all"; progress and results reach the screen through scanHandler.
    new ScanTask(this, scanHandler).execute("restored");

    adHelper = new AdManager(this);

    nativeBannerAd = new NativeBannerAd(this, getString(R.string.FacebookNativeBannerId));
    NativeAdListener adListener = new RestoredAdListener(this);

    nativeBannerAd.loadAd(
        nativeBannerAd.buildLoadAdConfig()
            .withAdListener(adListener)
            .build());

    adHelper.setLoadListener(new RestoredScanCallback(this));
  }

  public class RestoredScanHandler extends Handler {

    @Override public void handleMessage(Message msg) {
      super.handleMessage(msg);

      if (msg.what == 1000) {
        // Fades from fully opaque to transparent over 500 ms; fillAfter keeps it transparent until
        // HideProgressListener sets the view to GONE.
        Animation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(500);
        animation.setFillAfter(true);
        animation.setAnimationListener(new HideProgressListener());

        restoredItems.clear();
        // msg.obj must be an ArrayList of MediaItem or this cast throws; its contents are copied
        // into the adapter's list.
        restoredItems.addAll((ArrayList<MediaItem>) msg.obj);
        galleryAdapter.notifyDataSetChanged();
        itemCountText.setVisibility(View.GONE);
        // Stops the looping scan animation so the fade can replace it.
        scanAnimView.clearAnimation();
        scanAnimView.startAnimation(animation);
      } else if (msg.what == 2000) {
        galleryAdapter.notifyDataSetChanged();
      } else if (msg.what == 3000) {
        // msg.obj is shown through toString, so a count of 42 reads "42 files found".
        itemCountText.setText(msg.obj.toString() + " files found");
      }
    }

    public class HideProgressListener implements Animation.AnimationListener {

      @Override public void onAnimationStart(Animation animation) {

      }

      @Override public void onAnimationEnd(Animation animation) {
        // GONE, unlike the transparent fill, also frees the view's layout space.
        scanAnimView.setVisibility(View.GONE);
      }

      @Override public void onAnimationRepeat(Animation animation) {

      }
    }
  }

  /**
   * Back shows the shared interstitial, sets up a new interstitial request, then closes the screen.
   */
  @Override public void onBackPressed() {
    MainAdListener.showInterstitial();
    // A new interstitial is built on each press; its load is asynchronous, so onAdLoaded may run
    // after super.onBackPressed() has closed the screen.
    final InterstitialAd interstitial = new InterstitialAd(this);
    interstitial.setAdUnitId(getString(R.string.interstitial_id));
    AdRequest adRequest = new AdRequest.Builder().build();
    interstitial.loadAd(adRequest);
    interstitial.setAdListener(new AdListener() {
      @Override public void onAdLoaded() {
        // nextInt(3) yields 0 to 2, so only one load in three leads to show() being called, and
        // only if isLoaded() is true.
        int randomNumber = (new Random()).nextInt(3);
        if (randomNumber == 2) {
          if (interstitial.isLoaded()) {
            interstitial.show();
          }
        }
      }
    });
    super.onBackPressed();
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater menuInflater = getMenuInflater();
    menuInflater.inflate(R.menu.delete_menu, menu);
    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_delete) {
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      // The dialog is configured by writing the builder's P parameters directly: message, then the
      // No and Yes buttons.
      builder.P.mMessage = "Delete selected items?";
      // No does nothing itself; a button click dismisses the AlertDialog anyway.
      DialogInterface.OnClickListener dialogNoListener = new DialogInterface.OnClickListener() {
        @Override public void onClick(final DialogInterface dialog, final int which) {

        }
      };
      builder.P.mNegativeButtonText = "No";
      builder.P.mNegativeButtonListener = dialogNoListener;
      DialogInterface.OnClickListener dialogYesListener = new DialogInterface.OnClickListener() {
        @Override public void onClick(final DialogInterface dialog, final int which) {
          // Each selected item's path is deleted; only successful deletes send
          // ACTION_MEDIA_SCANNER_SCAN_FILE so the media index updates for that file, and failed
          // deletes are skipped without notice.
          ArrayList<MediaItem> selectedItems = galleryAdapter.getSelectedItems();
          for (int i = 0; i < selectedItems.size(); i++) {
            File fileToDelete = new File(selectedItems.get(i).path);
            if (fileToDelete.delete()) {
              sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(fileToDelete)));
            }
          }

          //refresh the screen
          Intent intent = getIntent();
          // finish() then restarting with the same intent reruns onCreate, which starts a fresh
          // scan and rebuilds the grid without the deleted files.
          finish();
          startActivity(intent);
        }
      };
      builder.P.mPositiveButtonText = "Yes";
      builder.P.mPositiveButtonListener = dialogYesListener;
      AlertDialog alertDialog = builder.create();
      alertDialog.show();
      return true;
    }
    // Any other item falls through to the default handling.
    return super.onOptionsItemSelected(item);
  }
}
