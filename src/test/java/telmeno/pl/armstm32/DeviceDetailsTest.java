/*
 * Robolectric tests of the details screen reached by tapping a row of the device list. One test
 * checks the fields, picture and web link of the sixth bundled chip while online. The other checks
 * that, offline, the web item shows only the internet prompt.
 */
package telmeno.pl.armstm32;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import armdevices.ArmDevicesServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceDetailsTest {

	private ArmDevicesServer server;

	@After
	public void stopServer() {
		if (server != null) {
			server.stop();
		}
	}

	@Test
	public void aRowOpensThatDevicesDetailsAndItsWebPage() throws Exception {
		// Serving the bundled file makes the online list match the bundled one, so row 5 is the
		// same chip either way.
		server = Screens.serveFile(Screens.BUNDLED_JSON);
		SingleMenuItemActivity details = Screens.openDetails(Screens.startList(), 5);

		assertEquals("STM32F103RBT6", Screens.text(details, R.id.model_label));
		// Each field line starts with a space and ends with a newline, so the whole text block is
		// compared exactly.
		assertEquals(" Flash: 128 KB\n RAM: 20 KB\n", Screens.text(details, R.id.textView_description_memory));
		assertEquals(" All pins: 64\n I/O pins: 51\n", Screens.text(details, R.id.textView_description_pinouts));
		assertTrue(Screens.text(details, R.id.textView_description_peripherals).contains(" USART: 3\n"));
		assertTrue(Screens.text(details, R.id.textView_description_power)
				.startsWith(" Supply Voltage: 2.0 V - 3.6 V\n"));
		BitmapDrawable picture = (BitmapDrawable) ((ImageView) details
				.findViewById(R.id.member_image_View)).getDrawable();
		assertEquals(96, picture.getBitmap().getWidth());

		Screens.chooseMenuItem(details, R.id.www_link);

		Intent web = shadowOf(details).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("http://www.st.com/en/microcontrollers-microprocessors/stm32f103rb.html",
				web.getDataString());
	}

	@Test
	public void offlineTheWebPageItemAsksForTheInternet() throws Exception {
		// Offline the list comes from the bundled file, so no server is started here.
		Screens.goOffline();
		SingleMenuItemActivity details = Screens.openDetails(Screens.startList(), 7);

		Screens.chooseMenuItem(details, R.id.www_link);

		Screens.assertAsksForTheInternet(details);
	}
}
