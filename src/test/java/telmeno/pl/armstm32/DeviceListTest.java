/*
 * Robolectric tests of the device list. Served online, it shows exactly the devices served;
 * offline, it shows the eight bundled ones; a device lacking a field stops the list at that
 * device. Each row is compared as its model and brief description joined by a dash.
 */
package telmeno.pl.armstm32;

import static org.junit.Assert.assertEquals;

import armdevices.ArmDevicesServer;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceListTest {

	private ArmDevicesServer server;

	@After
	public void stopServer() {
		if (server != null) {
			server.stop();
		}
	}

	/** A list of the bundled chips at the given indexes, numbered 1, 2, 3 in that order. */
	private static JSONObject devices(int... indexes) throws Exception {
		JSONArray all = Screens.bundledDevices().getJSONArray("android");
		JSONArray picked = new JSONArray();
		for (int index : indexes) {
			// The chip is copied through its text, so setting its id leaves the array read above
			// unchanged, even when an index repeats.
			picked.put(new JSONObject(all.getJSONObject(index).toString())
					.put("id", String.valueOf(picked.length() + 1)));
		}
		return new JSONObject().put("android", picked);
	}

	@Test
	public void onlineListsTheServedDevices() throws Exception {
		server = Screens.serve(devices(6, 7).toString().getBytes("UTF-8"));

		assertEquals(Arrays.asList(
				"STM32F407VGT6 - Cortex-M4F, 168 MHz, 1 MB Flash, LQFP100",
				"STM32F42x - Cortex-M4F, 180 MHz, up to 2 MB Flash, LQFP100 - BGA216"),
				Screens.rows(Screens.startList()));
	}

	@Test
	public void offlineListsTheBundledDevices() throws Exception {
		Screens.goOffline();

		java.util.List<String> rows = Screens.rows(Screens.startList());

		assertEquals(8, rows.size());
		assertEquals("STM32F030F4P6 - Cortex-M0, 48 MHz, 16 KB Flash, TSSOP20", rows.get(0));
		assertEquals("STM32F103RBT6 - Cortex-M3, 72 MHz, 128 KB Flash, LQFP64", rows.get(5));
	}

	@Test
	public void aDeviceMissingAFieldEndsTheListAfterTheRowsBeforeIt() throws Exception {
		JSONObject devices = devices(0, 1, 2);
		// Only the middle device loses its power field, so the expected list keeps the first
		// device and drops the third even though the third is complete.
		devices.getJSONArray("android").getJSONObject(1).remove("power");
		server = Screens.serve(devices.toString().getBytes("UTF-8"));

		assertEquals(Arrays.asList("STM32F030F4P6 - Cortex-M0, 48 MHz, 16 KB Flash, TSSOP20"),
				Screens.rows(Screens.startList()));
	}
}
