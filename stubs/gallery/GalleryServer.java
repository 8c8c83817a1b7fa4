/*
 * Stand-in for the gallery server behind GlobalApp.url, which can't be had here. It serves a
 * folder holding small/ and large/ images under the same names, on 127.0.0.1 at a free port:
 * get_all.php?base=N&limit=M answers {"data":[{"img-small":...,"img":...}]} for the images in
 * name order from index N, at most M of them (20 without limit), each value the URL-encoded
 * address of the image on this server; /small/NAME and /large/NAME serve the files.
 */
package gallery;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.Executors;

public class GalleryServer {
	HttpServer server;

	public GalleryServer(final File folder) throws IOException {
		server = HttpServer.create(new InetSocketAddress(
				InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				String path = exchange.getRequestURI().getPath();
				File file = new File(folder, path);
				byte[] body;
				if (path.endsWith("/get_all.php")) {
					body = list(folder, exchange).getBytes("UTF-8");
				} else if ((path.startsWith("/small/") || path.startsWith("/large/"))
						&& file.isFile()) {
					body = Files.readAllBytes(file.toPath());
				} else {
					exchange.sendResponseHeaders(404, -1);
					exchange.close();
					return;
				}
				exchange.sendResponseHeaders(200, body.length);
				OutputStream out = exchange.getResponseBody();
				out.write(body);
				out.close();
			}
		});
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
	}

	static String list(File folder, HttpExchange exchange) throws IOException {
		int base = 0, limit = 20;
		for (String pair : exchange.getRequestURI().getQuery().split("&")) {
			String[] kv = pair.split("=");
			if (kv[0].equals("base")) {
				base = Integer.parseInt(kv[1]);
			} else if (kv[0].equals("limit")) {
				limit = Integer.parseInt(kv[1]);
			}
		}
		String[] names = new File(folder, "small").list();
		Arrays.sort(names);
		String address = "http://" + exchange.getRequestHeaders().getFirst("Host");
		StringBuilder json = new StringBuilder("{\"data\":[");
		for (int i = base; i < names.length && i < base + limit; i++) {
			json.append(i > base ? "," : "")
					.append("{\"img-small\":\"")
					.append(URLEncoder.encode(address + "/small/" + names[i], "UTF-8"))
					.append("\",\"img\":\"")
					.append(URLEncoder.encode(address + "/large/" + names[i], "UTF-8"))
					.append("\"}");
		}
		return json.append("]}").toString();
	}

	/** The address to give GlobalApp.url. */
	public String getUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	public void stop() {
		server.stop(0);
	}
}
