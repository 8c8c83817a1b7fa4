package com.vd.lovers;

import android.widget.ImageView;

import gallery.GalleryServer;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as Android would, under Robolectric, against the gallery stand-in serving
 * stubs/gallery/sample, and prints what the screens show with the app's logs. Not one of the
 * tests: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		GalleryServer server = new GalleryServer(new File("stubs/gallery/sample"));
		try {
			final MainActivity main = Host.launch(server.getUrl());
			Host.waitFor("the thumbnails", new BooleanSupplier() {
				public boolean getAsBoolean() {
					for (int i = 0; i < main.gv.getChildCount(); i++) {
						if (((ImageView) main.gv.getChildAt(i).findViewById(R.id.imageView1)).getDrawable() == null) {
							return false;
						}
					}
					return true;
				}
			});
			System.out.println("title: " + main.title.getText());
			System.out.println("grid items: " + main.gv.getCount());
			for (int i = 0; i < main.gv.getCount(); i++) {
				System.out.println("thumbnail " + i + ": " + main.small.get(i));
			}
			for (int i = 0; i < main.gv.getChildCount(); i++) {
				ImageView cell = (ImageView) main.gv.getChildAt(i).findViewById(R.id.imageView1);
				System.out.println("cell " + (main.gv.getFirstVisiblePosition() + i) + " shows a "
						+ cell.getDrawable().getIntrinsicWidth() + "x" + cell.getDrawable().getIntrinsicHeight()
						+ " image, " + cell.getHeight() + " pixels tall");
			}
		} finally {
			server.stop();
		}
	}
}
