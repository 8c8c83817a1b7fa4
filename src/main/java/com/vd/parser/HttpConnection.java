package com.vd.parser;

import android.os.Handler;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpConnection {
	private static final int DID_ERROR = 1;
	private static final int DID_SUCCEED = 2;

	Handler handler;

	public HttpConnection(Handler handler) {
		this.handler = handler;
	}

	/**
	 * Runs the GET on a new thread, then sends the handler one message: what 2 with the response
	 * text, or what 1 with the Exception when the request fails (an error status throws too).
	 */
	public void get(final String url) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(url)
							.openConnection();
					try {
						InputStream in = conn.getInputStream();
						ByteArrayOutputStream out = new ByteArrayOutputStream();
						byte[] buffer = new byte[4096];
						for (int n; (n = in.read(buffer)) != -1;) {
							out.write(buffer, 0, n);
						}
						handler.sendMessage(Message.obtain(handler, DID_SUCCEED,
								out.toString("UTF-8")));
					} finally {
						conn.disconnect();
					}
				} catch (Exception e) {
					handler.sendMessage(Message.obtain(handler, DID_ERROR, e));
				}
			}
		}).start();
	}
}
