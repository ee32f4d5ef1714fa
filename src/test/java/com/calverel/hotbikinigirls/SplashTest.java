/*
 * Robolectric tests for how Splash hands off to MainActivity. One test closes the ad with the back
 * button. The other starts with no network, so the ad fails to load. Both expect MainActivity to
 * be started and Splash to be finishing.
 */
package com.calverel.hotbikinigirls;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void closedAdOpensMain() {
		Splash splash = Robolectric.buildActivity(Splash.class).create().get();
		assertEquals(View.VISIBLE, splash.progress.getVisibility());
		// Back must not finish Splash by itself; the hand-off happens only once the queued
		// main-looper work is idled below.
		splash.onBackPressed();
		assertFalse(splash.isFinishing());
		shadowOf(Looper.getMainLooper()).idle();
		assertOpenedMain(splash);
	}

	@Test
	public void failedLoadOpensMainAfterThreeSeconds() throws Exception {
		// With no active network, the stub InterstitialAd reports a load failure instead of a
		// load.
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
				.setActiveNetworkInfo(null);
		long start = System.currentTimeMillis();
		Splash splash = Robolectric.buildActivity(Splash.class).create().get();
		// Runs the load callback that the stub queued on the main executor.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, splash.progress.getVisibility());
		assertEquals(View.GONE, splash.rl.getVisibility());
		// Polls real time for up to 9 seconds, and the next assert requires at least 3 seconds to
		// have passed.
		while (!splash.isFinishing() && System.currentTimeMillis() - start < 9000) {
			Thread.sleep(100);
		}
		assertTrue(System.currentTimeMillis() - start >= 3000);
		assertOpenedMain(splash);
	}

	/**
	 * If nothing was started, getNextStartedActivity returns null, so this fails with a
	 * NullPointerException rather than an assertion.
	 */
	static void assertOpenedMain(Splash splash) {
		assertEquals(MainActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
