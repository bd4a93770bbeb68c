/*
 * Stand-in for the www.armdevices.example web server, which can't be reached here: a small HTTP
 * server on a loopback port that serves one JSON file at /android/stm32.json and answers 404
 * elsewhere. The app reaches it as an HTTP proxy (http.proxyHost/http.proxyPort), so its URL stays.
 */
package armdevices;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public class ArmDevicesServer {

	public static final String JSON_PATH = "/android/stm32.json";

	private final HttpServer server;
	private final byte[] json;

	/** Starts serving json on a free loopback port. */
	public ArmDevicesServer(byte[] json) throws IOException {
		this.json = json;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	private void handle(HttpExchange exchange) throws IOException {
		// Through a proxy the request line carries the whole URL; the path is what counts.
		boolean found = "GET".equals(exchange.getRequestMethod())
				&& JSON_PATH.equals(exchange.getRequestURI().getPath());
		byte[] body = found ? json : "Not found".getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", found ? "application/json" : "text/plain");
		exchange.sendResponseHeaders(found ? 200 : 404, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	/** Points the JVM's plain-HTTP traffic at this server. */
	public void useAsProxy() {
		System.setProperty("http.proxyHost", server.getAddress().getAddress().getHostAddress());
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	public void stop() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop(0);
	}
}
