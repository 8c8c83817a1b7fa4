/*
 * Checks Splash under Robolectric: it fetches the gallery list, fills Splash.smallImg and largeImg
 * with decoded addresses and starts MainActivity. It also reads a reply with HTML after the JSON,
 * toasts and stays when the server is down or answers badly, and asks for the settings when there
 * is no connection. disconnect is shared with MainActivityTest.
 */
package com.vd.lovers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;

import com.sun.net.httpserver.HttpServer;

import gallery.GalleryServer;

import java.io.File;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void launchLoadsTheGalleryAndOpensMainActivity() throws Exception {
		GalleryServer server = new GalleryServer(new File("stubs/gallery/sample"));
		try {
			MainActivity main = Host.launch(server.getUrl());
			String at = server.getUrl();
			assertEquals(Arrays.asList(at + "small/1-red.png", at + "small/2-green.png",
					at + "small/3-blue.png", at + "small/4-yellow.png"), Splash.smallImg);
			assertEquals(at + "large/4-yellow.png", Splash.largeImg.get(3));
			assertEquals(4, Splash.largeImg.size());
			assertEquals(4, main.gv.getAdapter().getCount());
		} finally {
			server.stop();
		}
	}

	@Test
	public void replyWithTheAnalyticsTailStillLoads() throws Exception {
		// The values are URL-encoded and the JSON is followed by an HTML comment and a script; the
		// lists must still hold the two plain addresses.
		HttpServer server = Host.serve("{\"data\":[{\"img-small\":\"http%3A%2F%2Fh%2Fs.png\","
				+ "\"img\":\"http%3A%2F%2Fh%2Fl.png\"}]}<!-- Hosting24 Analytics Code --><script>x</script>");
		try {
			assertEquals(MainActivity.class.getName(), Host.start(Host.url(server)).getComponent().getClassName());
			assertEquals(Arrays.asList("http://h/s.png"), Splash.smallImg);
			assertEquals(Arrays.asList("http://h/l.png"), Splash.largeImg);
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void serverDownOrBadReplyToastsAndStays() throws Exception {
		HttpServer bad = Host.serve("<html>Service Unavailable</html>");
		HttpServer down = Host.serve("");
		// down is started and stopped at once, so its address has no server behind it, while bad
		// answers 200 with a body that isn't JSON.
		down.stop(0);
		try {
			for (HttpServer server : new HttpServer[] { bad, down }) {
				// Cleared on each pass so the toast from the bad server can't end the wait for the
				// down one.
				ShadowToast.reset();
				GlobalApp.url = Host.url(server);
				final Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
				Host.waitFor("the toast", new BooleanSupplier() {
					public boolean getAsBoolean() {
						return ShadowToast.getLatestToast() != null;
					}
				});
				assertEquals("Server Down, try after some time", ShadowToast.getTextOfLatestToast());
				assertFalse(splash.isFinishing());
				assertEquals(null, shadowOf(splash).getNextStartedActivity());
			}
		} finally {
			bad.stop(0);
		}
	}

	@Test
	public void noConnectionAsksForTheSettings() {
		// Set before setup, so the check made while Splash is created already sees no connection.
		disconnect();
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("check internet settings", shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Yes opens the system settings and finishes Splash once the looper has delivered the
		// click.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Settings.ACTION_SETTINGS, shadowOf(splash).getNextStartedActivity().getAction());
		assertTrue(splash.isFinishing());

		// A second Splash shows the same dialog; No finishes it without starting anything.
		splash = Robolectric.buildActivity(Splash.class).setup().get();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(splash.isFinishing());
		assertEquals(null, shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void connectivityChecksAnswerFromTheConnectivityManager() {
		// Only built, not set up, so no dialog or request starts and the activity serves just as a
		// Context; the first two checks show Robolectric's default network is connected.
		Splash splash = Robolectric.buildActivity(Splash.class).get();
		assertTrue(GlobalApp.checkInternetConnection(splash));
		assertTrue(splash.isConnectingToInternet());

		disconnect();
		assertFalse(GlobalApp.checkInternetConnection(splash));
		assertFalse(splash.isConnectingToInternet());
	}

	/** Leaves networks that are there but not connected. */
	static void disconnect() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A wifi network that is available but in the DISCONNECTED state; the same one is set for
		// wifi, mobile and the active network, so a check through any of these finds no
		// connection.
		NetworkInfo off = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, off);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, off);
		shadowOf(cm).setActiveNetworkInfo(off);
	}
}
