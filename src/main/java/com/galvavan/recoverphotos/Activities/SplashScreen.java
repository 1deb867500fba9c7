/*
 * Shows a full-screen splash with a 250-high rectangle banner and a next button that changes the
 * text before opening MainActivity. The banner's AdView is built from the helper's context, stored
 * on the AdManager, added to the container and loaded with an AdLoadListener given both.
 */
package com.galvavan.recoverphotos.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.recovery.core.utils.AdLoadListener;
import app.recovery.core.utils.AdManager;

import com.galvavan.recoverphotos.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class SplashScreen extends AppCompatActivity {
  public Button nextButton;
  public TextView changeText;
  /**
   * Starts at 2: the first press makes it 3 and shows changetxttwo, the second makes 4 and starts
   * MainActivity, and later presses do nothing.
   */
  public int step = 2;
  public AdManager adHelper;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Hides the status bar for this window.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.splash_screen);
    adHelper = new AdManager(this);
    LinearLayout container = findViewById(R.id.rectangle_container);
    // add the rectangle banner to the container and load it
    Context context = adHelper.context;
    container.addView(adHelper.adView = new AdView(context, context.getString(R.string.FacebookRectangleId),
        AdSize.RECTANGLE_HEIGHT_250));
    AdView adView = adHelper.adView;
    adView.loadAd(adView.buildLoadAdConfig().withAdListener(new AdLoadListener(adHelper, container)).build());

    nextButton = findViewById(R.id.btnnext);
    changeText = findViewById(R.id.changetxt);
    nextButton.setOnClickListener(new View.OnClickListener() {

      @Override public void onClick(View v) {
        step++;
        if (step == 2 || step == 3) {
          changeText.setText(R.string.changetxttwo);
        } else if (step == 4) {
          // The splash is not finished, so it remains beneath MainActivity in the back stack.
          startActivity(new Intent(SplashScreen.this, MainActivity.class));
        }
      }

    });
  }
}
