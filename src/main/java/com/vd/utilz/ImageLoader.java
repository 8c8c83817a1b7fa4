package com.vd.utilz;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader {

	/**
	 * The url each view was last given. Grid views are recycled, so a finished download is shown
	 * only while its view still waits for that url.
	 */
	Map<ImageView, String> imageViews = Collections
			.synchronizedMap(new WeakHashMap<ImageView, String>());
	ExecutorService executorService = Executors.newFixedThreadPool(5);
	Handler handler;

	public ImageLoader(Context context) {
		handler = new Handler(context.getMainLooper());
	}

	/**
	 * Downloads and decodes the image at url off the UI thread, then sets it on imageView on the
	 * UI thread. A new url clears the view first; a failed download leaves it empty.
	 */
	public void DisplayImage(final String url, final ImageView imageView) {
		if (url.equals(imageViews.get(imageView))) {
			return;
		}
		imageViews.put(imageView, url);
		imageView.setImageDrawable(null);
		executorService.submit(new Runnable() {
			@Override
			public void run() {
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(url)
							.openConnection();
					final Bitmap bitmap = BitmapFactory.decodeStream(conn
							.getInputStream());
					conn.disconnect();
					if (bitmap == null) {
						throw new IOException("not an image");
					}
					handler.post(new Runnable() {
						@Override
						public void run() {
							if (url.equals(imageViews.get(imageView))) {
								imageView.setImageBitmap(bitmap);
							}
						}
					});
				} catch (Exception e) {
					Log.e("ImageLoader", "no image from " + url, e);
				}
			}
		});
	}
}
