// Stand-in for the Google Mobile Ads SDK: a blank ad loads only while online.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;

public final class InterstitialAd {

	private final Context context;
	private AdListener listener = new AdListener() {
	};
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	/**
	 * The ID is ignored here, whereas the SDK throws from loadAd when no ad unit ID was set.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		context.getMainExecutor().execute(() -> {
			// Unlike the SDK, which requests an ad, success here depends only on whether a network
			// is active.
			loaded = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo() != null;
			if (loaded) {
				listener.onAdLoaded();
			} else {
				listener.onAdFailedToLoad(2); // ERROR_CODE_NETWORK_ERROR
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * Nothing is displayed here; onAdClosed is queued at once instead of after the user dismisses
	 * a full-screen ad.
	 */
	public void show() {
		loaded = false;
		context.getMainExecutor().execute(listener::onAdClosed);
	}
}
