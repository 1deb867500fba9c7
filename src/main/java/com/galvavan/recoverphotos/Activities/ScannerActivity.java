/*
 * Runs ScanTask with "all", shows the files it reports in a selectable grid, and hands the
 * selected ones to RestoreTask from the restore menu. onCreate binds scannedItems to the adapter,
 * starts the scan animation and creates the ScanHandler that both tasks are given. Message 3000
 * shows a count, 1000 loads the final list and fades the animation out, and 2000 clears every
 * selection and redraws.
 */
package com.galvavan.recoverphotos.Activities;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.recovery.core.adapters.ScannedItemsAdapter;
import app.recovery.core.listeners.MainAdListener;
import app.recovery.core.listeners.ScannerAdListener;
import app.recovery.core.listeners.ScannerScanCallback;
import app.recovery.core.models.MediaItem;
import app.recovery.core.tasks.RestoreTask;
import app.recovery.core.tasks.ScanTask;
import app.recovery.core.utils.AdManager;

import com.galvavan.recoverphotos.R;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Random;

public class ScannerActivity extends AppCompatActivity {

  public GridView gridView;
  public TextView itemCountText;
  public ScanHandler scanHandler;
  public ScannedItemsAdapter galleryAdapter;
  /**
   * Backs the adapter; refilled in place by message 1000.
   */
  public ArrayList<MediaItem> scannedItems = new ArrayList<>();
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

    // Built before ScanTask starts so it can receive its messages; bound to the main thread's
    // looper.
    scanHandler = new ScanHandler();
    gridView = findViewById(R.id.gvGallery);
    galleryAdapter = new ScannedItemsAdapter(this, scannedItems);
    gridView.setAdapter(galleryAdapter);
    itemCountText = findViewById(R.id.tvItems);

    scanAnimView = findViewById(R.id.iv_start_scan_anim);
    Animation animation = AnimationUtils.loadAnimation(this, R.anim.scan_animation);
    scanAnimView.startAnimation(animation);

    // Progress and results arrive as messages to scanHandler.
    new ScanTask(this, scanHandler).execute("all");

    adHelper = new AdManager(this);

    // Uses its own placement id, FacebookNativeScanner, unlike the other screens.
    nativeBannerAd = new NativeBannerAd(this, getString(R.string.FacebookNativeScanner));
    NativeAdListener adListener = new ScannerAdListener(this);

    nativeBannerAd.loadAd(
        nativeBannerAd.buildLoadAdConfig()
            .withAdListener(adListener)
            .build());

    adHelper.setLoadListener(new ScannerScanCallback(this));
  }

  public class ScanHandler extends Handler {

    @Override public void handleMessage(Message msg) {
      super.handleMessage(msg);

      // 1000: final list, 2000: drop all selections and redraw, 3000: running count; other codes
      // are ignored.
      if (msg.what == 1000) {
        Animation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(500);
        animation.setFillAfter(true);
        animation.setAnimationListener(new HideProgressListener());

        scannedItems.clear();
        // msg.obj must be an ArrayList of MediaItem; the items are copied into the list the
        // adapter holds.
        scannedItems.addAll((ArrayList<MediaItem>) msg.obj);
        galleryAdapter.notifyDataSetChanged();
        itemCountText.setVisibility(View.GONE);
        scanAnimView.clearAnimation();
        scanAnimView.startAnimation(animation);
      } else if (msg.what == 2000) {
        // clear the selection of all items
        // A null items list is skipped, and only the refresh below runs.
        if (galleryAdapter.items != null) {
          for (int i = 0; i < galleryAdapter.items.size(); i++) {
            // Items not selected are left as they are; afterwards no item has selected set.
            if (galleryAdapter.items.get(i).selected) {
              galleryAdapter.items.get(i).selected = false;
            }
          }
        }
        galleryAdapter.notifyDataSetChanged();
      } else if (msg.what == 3000) {
        // For example, an obj of 7 shows "7 files found".
        itemCountText.setText(msg.obj.toString() + " files found");
      }
    }

    public class HideProgressListener implements Animation.AnimationListener {

      @Override public void onAnimationStart(Animation animation) {

      }

      @Override public void onAnimationEnd(Animation animation) {
        // Hides the faded view so it no longer occupies layout space.
        scanAnimView.setVisibility(View.GONE);
      }

      @Override public void onAnimationRepeat(Animation animation) {

      }
    }
  }

  @Override public void onBackPressed() {
    // Shows the interstitial from MainAdListener, then builds and loads a fresh one that may show
    // itself when loaded; super then closes the screen.
    MainAdListener.showInterstitial();
    final InterstitialAd interstitial = new InterstitialAd(this);
    interstitial.setAdUnitId(getString(R.string.interstitial_id));
    AdRequest adRequest = new AdRequest.Builder().build();
    interstitial.loadAd(adRequest);
    interstitial.setAdListener(new AdListener() {
      @Override public void onAdLoaded() {
        // nextInt(2) yields 0 or 1, so about half of the loads lead to show() being called when
        // isLoaded() is true.
        int randomNumber = (new Random()).nextInt(2);
        if (randomNumber == 1) {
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
    // Inflates restore_menu; returning true lets the menu be displayed.
    menuInflater.inflate(R.menu.restore_menu, menu);
    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_restore) {
      // The selection and scanHandler are handed to a new RestoreTask, even when nothing is
      // selected.
      ArrayList<MediaItem> selectedItems = galleryAdapter.getSelectedItems();
      new RestoreTask(this, selectedItems, scanHandler).execute();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
