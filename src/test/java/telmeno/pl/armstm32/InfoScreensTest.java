/*
 * Robolectric tests of the two screens opened from the device list's options menu: the families
 * screen and the about screen, including the about logo's link online and its internet prompt
 * offline.
 */
package telmeno.pl.armstm32;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import armdevices.ArmDevicesServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

	private ArmDevicesServer server;

	@After
	public void stopServer() {
		if (server != null) {
			server.stop();
		}
	}

	/** Picks the item in the device list's menu and opens the screen it starts. */
	private static <T extends Activity> T openFromMenu(int itemId, Class<T> screen) throws Exception {
		MainActivity main = Screens.startList();
		Screens.chooseMenuItem(main, itemId);
		Intent started = shadowOf(main).getNextStartedActivity();
		// Fails early if the menu item starts a different screen, before building that screen from
		// the very intent the list sent.
		assertEquals(screen.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(screen, started).setup().get();
	}

	private static String text(Activity activity, String idName) {
		// Resolves the view id from its name at run time, so the families test can build each
		// family's ids from strings; an unknown name gives 0, and then no view is found.
		return Screens.text(activity, activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
	}

	@Test
	public void theFamiliesItemShowsAllEightFamilies() throws Exception {
		Screens.goOffline();
		STM32Family families = openFromMenu(R.id.stm32_family, STM32Family.class);

		// The eight families are checked in the order given, each through its title, usage and
		// description views.
		for (String family : new String[] {"F4", "F3", "F2", "F1", "F0", "L1", "L0", "W"}) {
			assertEquals("STM32" + family, text(families, "textView_STM32" + family));
			assertFalse(text(families, "textView_STM32" + family + "_usage").isEmpty());
			String description = text(families, "textView_description_STM32" + family);
			// Passing the description as the message prints the offending text when either
			// condition fails.
			assertTrue(description, description.startsWith("Cortex-M") && !description.contains("<"));
		}
	}

	@Test
	public void aboutShowsItsTextsAndTheLogoOpensTheWebSite() throws Exception {
		// A server runs here because, online, the list screen opened first fetches its devices
		// over HTTP.
		server = Screens.serveFile(Screens.BUNDLED_JSON);
		AboutApplication about = openFromMenu(R.id.about_application, AboutApplication.class);

		assertTrue(Screens.text(about, R.id.textView_aboutApplication).startsWith("ARM STM32 is a pocket"));
		assertEquals("www.armdevices.example", Screens.text(about, R.id.TextView_textWwwLink));

		about.findViewById(R.id.imageView_telmeno).performClick();

		Intent web = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("http://www.armdevices.example", web.getDataString());
	}

	@Test
	public void offlineTheLogoAsksForTheInternet() throws Exception {
		Screens.goOffline();
		AboutApplication about = openFromMenu(R.id.about_application, AboutApplication.class);

		about.findViewById(R.id.imageView_telmeno).performClick();

		Screens.assertAsksForTheInternet(about);
	}
}
