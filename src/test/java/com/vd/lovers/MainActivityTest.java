/*
 * Drives MainActivity and ShowImage under Robolectric against a GalleryServer on the sample
 * folder, made fresh before each test and stopped after it. Host.launch runs Splash and hands its
 * intent on, and Host.waitFor idles the main looper until background loads show their results. The
 * tests cover the thumbnail grid and its cell height, paging past the first 1000 items, a failed
 * page or lost connection, opening the large image, and the dialog on back.
 */
package com.vd.lovers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import gallery.GalleryServer;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	GalleryServer server;

	@Before
	public void startGallery() throws Exception {
		server = new GalleryServer(new File("stubs/gallery/sample"));
	}

	@After
	public void stopGallery() {
		server.stop();
	}

	/** Width in pixels of the image an ImageView holds, 0 while it holds none. */
	static int shownWidth(ImageView view) {
		// Casting to BitmapDrawable reads the decoded bitmap's own width, which tells the sample
		// images apart whatever size the view has.
		return view.getDrawable() == null ? 0 : ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth();
	}

	@Test
	public void gridShowsEachThumbnailInCellsHalfThePaddedWidthTall() throws Exception {
		final MainActivity main = Host.launch(server.getUrl());
		assertEquals("VD Lovers", main.title.getText().toString());
		assertTrue(main.findViewById(R.id.adView) instanceof AdView);
		assertTrue(main.gv.getChildCount() > 1);
		Host.waitFor("every thumbnail", new BooleanSupplier() {
			public boolean getAsBoolean() {
				// Cell i holds grid position first visible + i, so it must show the image 160 + 10
				// × that position pixels wide; with the first visible at 0, cell 2 waits for 180.
				// A cell still empty or showing another position's image keeps the wait going.
				for (int i = 0; i < main.gv.getChildCount(); i++) {
					// the sample's small images are 160, 170, 180 and 190 pixels wide
					if (shownWidth((ImageView) main.gv.getChildAt(i).findViewById(R.id.imageView1)) != 160 + 10 * (main.gv.getFirstVisiblePosition() + i)) {
						return false;
					}
				}
				return true;
			}
		});
		// 30dp turned into pixels, rounded half up: at density 2 that is 60, so a 720-pixel
		// main.width leaves 660 and the check expects cells 330 pixels tall.
		int padded = main.width - (int) (30 * main.getResources().getDisplayMetrics().density + 0.5f);
		assertEquals(padded / 2, main.gv.getChildAt(1).findViewById(R.id.relMain).getLayoutParams().height);
	}

	/**
	 * setSelection alone leaves the move for a later layout pass; measuring and laying out now at
	 * the grid's current size puts the last item on screen at once, so the end-of-list handling
	 * runs before the next assertion.
	 */
	static void scrollToEnd(GridView gv) {
		gv.setSelection(gv.getCount() - 1);
		gv.measure(MeasureSpec.makeMeasureSpec(gv.getWidth(), MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(gv.getHeight(), MeasureSpec.EXACTLY));
		gv.layout(gv.getLeft(), gv.getTop(), gv.getRight(), gv.getBottom());
	}

	/**
	 * Returns the newest message logged under the tag url, which holds each page address
	 * MainActivity asks for; it throws IndexOutOfBoundsException if none was logged.
	 */
	static String lastUrl() {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("url");
		return logs.get(logs.size() - 1).msg;
	}

	@Test
	public void scrollingToTheEndLoadsTheNextPagesFrom1000() throws Exception {
		// One sample image copied 1030 times under four-digit names, so name order is number
		// order: the first load takes 1000, one later page takes the server's default 20, and 10
		// are left for the request at base 1020.
		byte[] png = Files.readAllBytes(new File("stubs/gallery/sample/small/1-red.png").toPath());
		folder.newFolder("small");
		folder.newFolder("large");
		for (int i = 0; i < 1030; i++) {
			Files.write(new File(folder.getRoot(), String.format("small/%04d.png", i)).toPath(), png);
			Files.write(new File(folder.getRoot(), String.format("large/%04d.png", i)).toPath(), png);
		}
		GalleryServer big = new GalleryServer(folder.getRoot());
		try {
			final MainActivity main = Host.launch(big.getUrl());
			View footer = main.findViewById(R.id.footer);
			assertEquals(1000, main.gv.getCount());
			assertEquals(View.GONE, footer.getVisibility());

			scrollToEnd(main.gv);
			assertEquals(View.VISIBLE, footer.getVisibility());
			assertEquals(big.getUrl() + "get_all.php?base=1000", lastUrl());
			Host.waitFor("the next page", new BooleanSupplier() {
				public boolean getAsBoolean() {
					return main.gv.getCount() == 1020;
				}
			});
			assertEquals(View.GONE, footer.getVisibility());
			for (int i = 1000; i < 1020; i++) {
				assertEquals(big.getUrl() + String.format("small/%04d.png", i), main.small.get(i));
				assertEquals(big.getUrl() + String.format("large/%04d.png", i), main.large.get(i));
			}

			scrollToEnd(main.gv);
			assertEquals(big.getUrl() + "get_all.php?base=1020", lastUrl());
		} finally {
			big.stop();
		}
	}

	@Test
	public void loadMoreToastsWhenTheServerIsDownAndAsksForSettingsWithoutConnection() throws Exception {
		MainActivity main = Host.launch(server.getUrl());
		final View footer = main.findViewById(R.id.footer);
		// Stopping the server after the launch keeps the four sample items in the grid but makes
		// the next-page request fail.
		server.stop();
		scrollToEnd(main.gv);
		Host.waitFor("the failed page to hide the footer", new BooleanSupplier() {
			public boolean getAsBoolean() {
				return ShadowToast.getLatestToast() != null && footer.getVisibility() == View.GONE;
			}
		});
		assertEquals("Server Down, try after some time", ShadowToast.getTextOfLatestToast());
		// the next scroll to the end asks for the failed page again
		scrollToEnd(main.gv);
		assertTrue(ShadowLog.getLogsForTag("url").size() >= 3);
		// The retry asks for base 1000 again, so a failed page does not move base on, even though
		// the sample grid holds only 4 items.
		assertEquals(server.getUrl() + "get_all.php?base=1000", lastUrl());

		SplashTest.disconnect();
		scrollToEnd(main.gv);
		scrollToEnd(main.gv);
		assertEquals("check internet settings", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		// With no connection, two scrolls to the end bring one settings dialog, not two.
		assertEquals(1, ShadowAlertDialog.getShownDialogs().size());
	}

	@Test
	public void tapOpensTheLargeImage() throws Exception {
		MainActivity main = Host.launch(server.getUrl());
		// Clicking position 1 must start ShowImage with pos 1, size 4 for the four sample items,
		// and the large address of the second item as path.
		main.gv.performItemClick(main.gv.getChildAt(1), 1, 1);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(ShowImage.class.getName(), intent.getComponent().getClassName());
		assertEquals(1, intent.getIntExtra("pos", -1));
		assertEquals(4, intent.getIntExtra("size", -1));
		assertEquals(server.getUrl() + "large/2-green.png", intent.getStringExtra("path"));

		// ShowImage is built from that intent as the system would start it; its ImageLoader
		// decodes off the UI thread, so the wait idles the looper until the 680-pixel-wide image
		// is set.
		final ImageView image = (ImageView) Robolectric.buildActivity(ShowImage.class, intent).setup().get()
				.findViewById(R.id.imageView1);
		Host.waitFor("the large image", new BooleanSupplier() {
			public boolean getAsBoolean() {
				return shownWidth(image) == 680;
			}
		});
	}

	@Test
	public void backAsksForRatingThenOpensTheStoreOrShowsTheInterstitial() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Do you want to give Rating?", shadowOf(dialog).getTitle().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The dialog hands button clicks to its listener through a message on the main looper, so
		// idle runs the listener before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		Intent market = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.vd.lovers", market.getDataString());
		assertTrue(main.isFinishing());

		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.onBackPressed();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.isFinishing());
		// InterstitialAd.show is what logs under that tag, so one entry across both parts means
		// only the No answer showed the interstitial.
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
	}
}
