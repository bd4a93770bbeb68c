/*
 * Runs as a Robolectric test only to print the list, asserting nothing; the server is stopped in
 * finally, so its proxy settings never outlast the run, even on failure.
 */
package telmeno.pl.armstm32;

import armdevices.ArmDevicesServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README): serves the bundled stm32.json, or the file named by -Dstm32.json, from the
 * stand-in server, opens the device list and prints each row it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void run() throws Exception {
		String file = System.getProperty("stm32.json", Screens.BUNDLED_JSON);
		ArmDevicesServer server = Screens.serveFile(file);
		try {
			for (String row : Screens.rows(Screens.startList())) {
				System.out.println(row);
			}
		} finally {
			server.stop();
		}
	}
}
