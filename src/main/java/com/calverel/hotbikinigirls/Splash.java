/*
 * Shows a splash screen with a tinted spinner while an interstitial ad loads, then moves to
 * MainActivity. If the ad loads, it is shown, and closing it opens MainActivity and ends the
 * splash. If it fails, the app waits three seconds before doing the same.
 */
package com.calverel.hotbikinigirls;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Splash extends Activity {



	ProgressBar progress;
	RelativeLayout rl;

	AdRequest adRequest;
	private InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.splash);

		progress = findViewById(R.id.progress);
		rl = findViewById(R.id.layout);
		progress.getIndeterminateDrawable().setColorFilter(
				getResources().getColor(R.color.brand_red), PorterDuff.Mode.SRC_IN);

		
	    // The same request object is used for both loads below.
	    adRequest = new AdRequest.Builder().build();
		// Prepare the Interstitial Ad
		interstitial = new InterstitialAd(Splash.this);
		// Insert the Ad Unit ID
		interstitial
				.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/NNNNNNNNNN");

		// Load ads into Interstitial Ads
		interstitial.loadAd(adRequest);
		
		progress.setVisibility(View.VISIBLE);
		
		rl.setVisibility(View.VISIBLE);

		// Prepare a second Interstitial Ad that gets the listener
		interstitial = new InterstitialAd(Splash.this);
		// Insert the Ad Unit ID
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/NNNNNNNNNN");

		// Load ads into Interstitial Ads
		interstitial.loadAd(adRequest);
		// The listener is attached only to this second instance, which the field now refers to, so
		// only its events drive the screen change.
		interstitial.setAdListener(new AdListener() 
		{
			@Override
			public void onAdLoaded() 
			{
				// Call displayInterstitial() function
				displayInterstitial();
			}
			
			@Override
			public void onAdClosed() 
			{
				
				progress.setVisibility(View.GONE);
				rl.setVisibility(View.GONE);
				startActivity(new Intent(Splash.this, MainActivity.class));
				// Finishing removes the splash from the back stack, so Back in MainActivity does
				// not return here.
				Splash.this.finish();
				super.onAdClosed();
			}
			@Override
			public void onAdFailedToLoad(int errorCode) 
			{
				progress.setVisibility(View.GONE);
				rl.setVisibility(View.GONE);
				// Wait three seconds before moving on to the main screen
				Thread timer = new Thread() {
					@Override
					public void run() {
						try {
							sleep(3000);
							startActivity(new Intent(Splash.this, MainActivity.class));
							Splash.this.finish();
							
						} catch (InterruptedException e) {
						}
					}
				};
				timer.start();
				super.onAdFailedToLoad(errorCode);
			}
		});

	}
	

	
	public void displayInterstitial() {
		// This guard makes a call before loading finishes do nothing.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}
	
	/**
	 * The empty body ignores Back, so the user cannot leave the splash early.
	 */
	@Override
	public void onBackPressed() {
	}
}
