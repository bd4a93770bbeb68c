/*
 * Shared helpers that build the app's screens under Robolectric, route its HTTP to a local server
 * or cut its network, and wait out each screen's background loading. Callers set the network
 * first, then start the list, and hand the returned activities on to open details or pick menu
 * items.
 */
package telmeno.pl.armstm32;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import armdevices.ArmDevicesServer;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Drives the app the way its screens join up, for the tests and the start. */
final class Screens {

	/**
	 * This is a relative path, read from disk rather than as a resource, so it resolves against
	 * the working directory the tests run in.
	 */
	static final String BUNDLED_JSON = "src/main/res/raw/stm32.json";

	private Screens() {
	}

	static JSONObject bundledDevices() throws Exception {
		return new JSONObject(new String(Files.readAllBytes(Paths.get(BUNDLED_JSON)), "UTF-8"));
	}

	/** Starts the stand-in www.armdevices.example serving the file at path. */
	static ArmDevicesServer serveFile(String path) throws Exception {
		return serve(Files.readAllBytes(Paths.get(path)));
	}

	/** Starts the stand-in www.armdevices.example and routes plain HTTP to it. */
	static ArmDevicesServer serve(byte[] json) throws Exception {
		ArmDevicesServer server = new ArmDevicesServer(json);
		// This sets JVM-wide proxy properties, so each test that serves must stop its server
		// afterwards to clear them.
		server.useAsProxy();
		return server;
	}

	static void goOffline() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, InternetConnectivity.isOnline returns false; nothing else about
		// the network changes.
		shadowOf(cm).setActiveNetworkInfo(null);
	}

	/** Waits until the screen's background task has closed its progress dialog. */
	static void finishTask() throws InterruptedException {
		long deadline = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < deadline) {
			// Each pass runs the main-thread work queued so far, then sleeps, giving work on other
			// threads time to post more.
			shadowOf(Looper.getMainLooper()).idle();
			Dialog progress = ShadowDialog.getLatestDialog();
			// The latest dialog of any screen is taken as the progress dialog; while there is
			// none, the loop keeps waiting and fails at the deadline.
			if (progress != null && !progress.isShowing()) {
				return;
			}
			Thread.sleep(10);
		}
		throw new AssertionError("the background task did not finish");
	}

	static MainActivity startList() throws InterruptedException {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		finishTask();
		return activity;
	}

	/** Each row's view as the list's adapter makes it. */
	static List<View> rowViews(MainActivity activity) {
		ListView list = (ListView) activity.findViewById(R.id.list);
		ListAdapter adapter = list.getAdapter();
		List<View> rows = new ArrayList<View>();
		// A list with no adapter yet gives no rows rather than failing.
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			rows.add(adapter.getView(i, null, list));
		}
		return rows;
	}

	/** Taps a row of the list and opens the screen that the tap starts. */
	static SingleMenuItemActivity openDetails(MainActivity activity, int position)
			throws InterruptedException {
		ListView list = (ListView) activity.findViewById(R.id.list);
		// The row id passed is the position itself, and the clicked view is one freshly built by
		// the adapter.
		list.performItemClick(rowViews(activity).get(position), position, position);
		Intent started = shadowOf(activity).getNextStartedActivity();
		SingleMenuItemActivity details = Robolectric
				.buildActivity(SingleMenuItemActivity.class, started).setup().get();
		finishTask();
		return details;
	}

	/** Picks an item of the options menu that the activity inflated. */
	static void chooseMenuItem(Activity activity, int itemId) {
		Menu menu = shadowOf(activity).getOptionsMenu();
		menu.performIdentifierAction(itemId, 0);
		// Idling lets any work the menu action posted to the main thread run before the caller
		// checks for started screens or dialogs.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Offline, the screen shows the dialog that asks for the internet and starts nothing. */
	static void assertAsksForTheInternet(Activity activity) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Please turn on the internet and wait for the connection",
				shadowOf(dialog).getMessage().toString());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	/** Each row's model and brief description. */
	static List<String> rows(MainActivity activity) {
		List<String> rows = new ArrayList<String>();
		for (View row : rowViews(activity)) {
			rows.add(((TextView) row.findViewById(R.id.vers)).getText() + " - "
					+ ((TextView) row.findViewById(R.id.brief_description)).getText());
		}
		return rows;
	}
}
