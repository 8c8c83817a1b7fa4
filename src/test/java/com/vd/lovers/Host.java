package com.vd.lovers;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * Does the host's part for the tests and the start: runs the main looper while the app's
 * background loads finish, and hands an activity's started intent on as the system would.
 */
class Host {

	static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
		long deadline = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out waiting for " + what, System.currentTimeMillis() < deadline);
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		}
	}

	/** Starts Splash against the gallery at url and returns the intent it starts. */
	static Intent start(String url) throws InterruptedException {
		GlobalApp.url = url;
		final Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		waitFor("Splash to open MainActivity", new BooleanSupplier() {
			public boolean getAsBoolean() {
				return shadowOf(splash).peekNextStartedActivity() != null;
			}
		});
		return shadowOf(splash).getNextStartedActivity();
	}

	/** Hands the intent Splash starts on to MainActivity, as the system would. */
	static MainActivity launch(String url) throws InterruptedException {
		return Robolectric.buildActivity(MainActivity.class, start(url)).setup().get();
	}

	/** A server on 127.0.0.1 that answers every request with body; for replies no gallery gives. */
	static HttpServer serve(final String body) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				byte[] bytes = body.getBytes("UTF-8");
				exchange.sendResponseHeaders(200, bytes.length);
				exchange.getResponseBody().write(bytes);
				exchange.close();
			}
		});
		server.start();
		return server;
	}

	static String url(HttpServer server) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}
}
