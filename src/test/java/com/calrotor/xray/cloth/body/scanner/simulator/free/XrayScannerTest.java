/*
 * Robolectric tests for the launcher menu and the three scan screens. They check that menu buttons
 * open the right screen and that each scan screen is full screen, uses the back drawable, and
 * returns to the menu on back. They also check that each screen starts loading a banner and an
 * interstitial, and that an interstitial which has not loaded does not lead anywhere. Tests reach
 * the private interstitial field through reflection.
 */
package com.calrotor.xray.cloth.body.scanner.simulator.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class XrayScannerTest {

	/**
	 * The order is paired by index with the button ids in the first test, so reordering either
	 * list breaks that test.
	 */
	private static final List<Class<? extends Activity>> SCAN_SCREENS =
			Arrays.asList(XrayKhanApps_Result.class, KhanAppsSamany_Result.class, XrayKhanAppsWork_Activity.class);

	@Test
	public void launcherMenuOpensEachScanScreen() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The manifest's launcher entry must resolve to the menu screen, or every other step here
		// starts the wrong activity.
		assertEquals(XrayKhanAppsActivityDana.class.getName(), launch.getComponent().getClassName());
		Activity menu = Robolectric.buildActivity(XrayKhanAppsActivityDana.class, launch).setup().get();
		assertTrue(((AdView) menu.findViewById(R.id.adView)).isLoading());
		int[] buttons = {R.id.xrayback_img, R.id.appworkxrayfront_img, R.id.appworkxrayleg_img};
		for (int i = 0; i < buttons.length; i++) {
			menu.findViewById(buttons[i]).performClick();
			// getNextStartedActivity takes the intent off the shadow's queue, so each click is
			// checked against only its own started screen.
			assertEquals(SCAN_SCREENS.get(i).getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void scanScreensAreFullScreenOnTheBackDrawableAndBackReturnsToMenu() {
		for (Class<? extends Activity> screen : SCAN_SCREENS) {
			// Built without an intent, so the screens must not depend on extras.
			Activity scan = Robolectric.buildActivity(screen).setup().get();
			assertTrue(screen.getName(), (scan.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
			assertEquals(R.drawable.back, shadowOf(scan.findViewById(R.id.relative).getBackground()).getCreatedFromResId());
			scan.findViewById(R.id.xrayback_img).performClick();
			assertEquals(XrayKhanAppsActivityDana.class.getName(), shadowOf(scan).getNextStartedActivity().getComponent().getClassName());
			// Back must both start the menu and finish the scan screen, rather than stacking
			// screens.
			assertTrue(scan.isFinishing());
		}
	}

	@Test
	public void scanScreensLoadABannerAndAnInterstitialAndAnotherInterstitialOnBack() throws Exception {
		for (Class<? extends Activity> screen : SCAN_SCREENS) {
			Activity scan = Robolectric.buildActivity(screen).setup().get();
			assertTrue(screen.getName(), ((AdView) scan.findViewById(R.id.adView)).isLoading());
			PublisherInterstitialAd first = interstitialOf(scan);
			assertEquals(scan.getString(R.string.interstitial_id), first.getAdUnitId());
			assertTrue(screen.getName(), first.isLoading());
			assertNotNull(first.getAdListener());
			scan.findViewById(R.id.xrayback_img).performClick();
			// Back replaces the interstitial in the field with a fresh instance, and that new one
			// must also be loading.
			assertNotSame(first, interstitialOf(scan));
			assertTrue(interstitialOf(scan).isLoading());
		}
	}

	@Test
	public void interstitialThatHasNotLoadedIsNotShown() throws Exception {
		Activity scan = Robolectric.buildActivity(XrayKhanApps_Result.class).setup().get();
		PublisherInterstitialAd interstitial = interstitialOf(scan);
		assertFalse(interstitial.isLoaded());
		// The load callback is fired by hand while isLoaded() is still false, so the listener must
		// check load state itself and not call show().
		interstitial.getAdListener().onAdLoaded();
		// show() on an ad that has not loaded logs this warning
		assertTrue(ShadowLog.getLogsForTag("Ads").stream().noneMatch(log -> log.msg.equals("The interstitial has not loaded.")));
		// Nothing is started and the screen keeps running, so a premature callback leaves the user
		// where they were.
		assertNull(shadowOf(scan).getNextStartedActivity());
		assertFalse(scan.isFinishing());
	}

	private static PublisherInterstitialAd interstitialOf(Activity scan) throws Exception {
		return (PublisherInterstitialAd) scan.getClass().getDeclaredField("interstitialAd").get(scan);
	}
}
