/*
 * Fetches a JSON document over HTTP, or reads one from a stream, and parses it into one object.
 * The URL path hands the connection's body to the stream path, and both turn any read or parse
 * failure into an empty object rather than an exception.
 */
package telmeno.pl.armstm32;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the device list JSON over HTTP or from a stream and parses it. On a failure it returns an
 * empty object, so the caller's JSONException handler ends the list.
 */
public class JSONParser {

	public JSONObject getJSONFromUrl(String url) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			// An error status such as 404 makes getInputStream throw an IOException, so the result
			// is the empty object.
			return getJSONFromFile(connection.getInputStream());
		} catch (IOException e) {
			e.printStackTrace();
			return new JSONObject();
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	public JSONObject getJSONFromFile(InputStream json_stream) {
		try {
			ByteArrayOutputStream json_bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int count;
			while ((count = json_stream.read(buffer)) != -1) {
				json_bytes.write(buffer, 0, count);
			}
			return new JSONObject(json_bytes.toString("UTF-8"));
		} catch (IOException | JSONException e) {
			e.printStackTrace();
			return new JSONObject();
		} finally {
			try {
				json_stream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
