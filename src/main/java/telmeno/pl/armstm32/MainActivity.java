/*
 * Loads a catalogue of microcontroller entries as JSON in a background task and lists each entry's
 * version and brief description. The source is a web address when a network is active, or else a
 * bundled raw resource. onCreate starts the task: onPreExecute shows a progress dialog,
 * doInBackground picks the source through isOnline, and onPostExecute parses each array element.
 * For each element it fills a list row and stores the detail fields in a shared Bundle keyed by
 * that entry's id. Tapping a row passes that whole Bundle, plus a position-based id and the row's
 * version text, to a detail screen. The options menu opens a family overview or the about screen.
 */
package telmeno.pl.armstm32;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity {

	// JSON node keys
	private static final String TAG_ANDROID = "android";
	/**
	 * Keys read from each element of the "android" array; memory, pinouts, peripherals, links and
	 * power are nested objects whose fields use the keys listed after them.
	 */
	private static final String TAG_ID = "id";
	private static final String TAG_VER = "ver";
	private static final String TAG_BRIEF_DESCRIPTION = "brief_description";
	private static final String TAG_LINKS = "links";
	private static final String TAG_WWW = "www";
	private static final String TAG_MEMORY = "memory";
	private static final String TAG_FLASH_MEMORY = "flash";
	private static final String TAG_RAM_MEMORY = "ram";
	private static final String TAG_PINOUTS = "pinouts";
	private static final String TAG_IO_PINS = "io_pins";
	private static final String TAG_ALL_PINS = "all_pins";
	private static final String TAG_PERIPHERALS = "peripherals";
	private static final String TAG_PWM = "pwm";
	private static final String TAG_ADC12BIT = "adc_12bit";
	private static final String TAG_TIMERS16BIT = "timers_16bit";
	private static final String TAG_TIMERS_ADVANCED = "timers_advanced_control";

	private static final String TAG_TIMERS_GENERAL = "timers_general_purpose";
	private static final String TAG_TIMERS_BASIC = "timers_basic";
	private static final String TAG_I2C = "i2c";
	private static final String TAG_USART = "usart";
	private static final String TAG_SPI = "spi";
	private static final String TAG_DMA = "dma";
	private static final String TAG_USB = "usb";
	private static final String TAG_CAN = "can";

	private static final String TAG_POWER = "power";
	private static final String TAG_SUPPLY_VOLTAGE_STM32 = "supply_voltage_stm32";
	private static final String TAG_POWER_CONSUMPTION_MODES = "low_power_modes";

	/**
	 * Overwritten on each pass of the parsing loop, so after the loop they hold the last element's
	 * values.
	 */
	private String string_id;
	private String string_ver;
	private String string_brief_description;
	private String string_www;

	/**
	 * Created anew on each doInBackground call.
	 */
	JSONParser jsonParser;

	// url to get all device list

	private static String url = "http://www.armdevices.example/android/stm32.json";

	// Device JSONArray
	JSONArray json_array = null;
	// Hashmap for ListView
	ArrayList<HashMap<String, String>> device_list = new ArrayList<HashMap<String, String>>();

	Button Btngetdata;
	ListView list;
	TextView ver, brief_description, full_description;
	/**
	 * Collects one 19-string array per device, keyed by its id string. The whole Bundle goes out
	 * with every row click, so the detail screen receives every device's data, not only the tapped
	 * one; a repeated id replaces the earlier array.
	 */
	Bundle bundle = new Bundle();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Replaces the list made by the field initializer, so each onCreate starts from an empty
		// list.
		device_list = new ArrayList<HashMap<String, String>>();
		// calling background Async task to load Json
		// from the network or from the bundled file
		new JSONParse().execute();
	}

	private class JSONParse extends AsyncTask<String, String, JSONObject> {

		private ProgressDialog pDialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			ver = (TextView) findViewById(R.id.vers);
			brief_description = (TextView) findViewById(R.id.brief_description);

			pDialog = new ProgressDialog(MainActivity.this);
			pDialog.setMessage("Getting Data ...");
			pDialog.setIndeterminate(false);
			// Back can dismiss the dialog, but the task itself is not cancelled and onPostExecute
			// still runs.
			pDialog.setCancelable(true);
			pDialog.show();
		}

		@Override
		protected JSONObject doInBackground(String... args) {
			jsonParser = new JSONParser();

			JSONObject jsonObj;

			// Only the network state picks the source; the bundled file is read only when no
			// active or connecting network is found.
			if (isOnline()) {
				// Getting JSON from URL
				jsonObj = jsonParser.getJSONFromUrl(url);
			} else {
				// Getting JSON from file
				jsonObj = jsonParser.getJSONFromFile(getJSONStream());
			}
			return jsonObj;
		}

		@Override
		protected void onPostExecute(JSONObject jsonobject) {

			// Dismissed before parsing, so the dialog closes even when parsing throws
			// JSONException.
			pDialog.dismiss();
			try {
				// Getting JSON Array
				json_array = jsonobject.getJSONArray(TAG_ANDROID);
				for (int i = 0; i < json_array.length(); i++) {
					JSONObject j_o = json_array.getJSONObject(i);
					
					string_id = j_o.getString(TAG_ID);
					string_ver = j_o.getString(TAG_VER);
					string_brief_description = j_o.getString(TAG_BRIEF_DESCRIPTION);
					
					
					JSONObject j_links = j_o.getJSONObject(TAG_LINKS);
					string_www = j_links.getString(TAG_WWW);
					
					JSONObject j_memory = j_o.getJSONObject(TAG_MEMORY);
					String string_flash_memory = j_memory.getString(TAG_FLASH_MEMORY);
					String string_ram_memory = j_memory.getString(TAG_RAM_MEMORY);
					
					JSONObject j_pinouts = j_o.getJSONObject(TAG_PINOUTS);
					String string_all_pins = j_pinouts.getString(TAG_ALL_PINS);
					String string_io_pins = j_pinouts.getString(TAG_IO_PINS);
					
					JSONObject j_peripherals = j_o.getJSONObject(TAG_PERIPHERALS);
					String string_timers_16bit = j_peripherals.getString(TAG_TIMERS16BIT);
					String string_timers_advanced_control = j_peripherals.getString(TAG_TIMERS_ADVANCED);
					String string_timers_general_purpose = j_peripherals.getString(TAG_TIMERS_GENERAL);
					String string_timers_basic = j_peripherals.getString(TAG_TIMERS_BASIC);
					String string_pwm = j_peripherals.getString(TAG_PWM);
					String string_adc12bit = j_peripherals.getString(TAG_ADC12BIT);
					String string_i2c = j_peripherals.getString(TAG_I2C);
					String string_usart = j_peripherals.getString(TAG_USART);
					String string_spi = j_peripherals.getString(TAG_SPI);
					String string_dma = j_peripherals.getString(TAG_DMA);
					String string_usb = j_peripherals.getString(TAG_USB);
					String string_can = j_peripherals.getString(TAG_CAN);
					
					JSONObject j_power = j_o.getJSONObject(TAG_POWER);
					String string_supply_voltage_stm32 = j_power.getString(TAG_SUPPLY_VOLTAGE_STM32);
					String string_power_consumption_modes = j_power.getString(TAG_POWER_CONSUMPTION_MODES);
				
					// Only version and description go into the row map; the SimpleAdapter binds
					// them to the row's vers and brief_description views.
					HashMap<String, String> map = new HashMap<String, String>();
					map.put(TAG_VER, string_ver);
					map.put(TAG_BRIEF_DESCRIPTION, string_brief_description);
					
					// The order is fixed: 0 flash, 1 ram, 2 all pins, 3 io pins, 4 to 7 the four
					// timer fields, 8 pwm, 9 adc, 10 i2c, 11 usart, 12 spi, 13 dma, 14 usb, 15
					// can, 16 supply voltage, 17 low-power modes, 18 www link.
					bundle.putStringArray(string_id, new String[] {
							string_flash_memory, string_ram_memory, string_all_pins, string_io_pins,
							string_timers_16bit, string_timers_advanced_control, string_timers_general_purpose,
							string_timers_basic, string_pwm, string_adc12bit, string_i2c, string_usart,
							string_spi, string_dma, string_usb, string_can, string_supply_voltage_stm32,
							string_power_consumption_modes, string_www});

					device_list.add(map);
					list = (ListView) findViewById(R.id.list);

					// The adapter and listener are rebuilt on every pass over the growing list, so
					// after the last pass the list shows all parsed rows.
					ListAdapter adapter = new SimpleAdapter(MainActivity.this,
							device_list, R.layout.all_items_list, new String[] {
									TAG_VER, TAG_BRIEF_DESCRIPTION }, new int[] {
									R.id.vers, R.id.brief_description });

					list.setAdapter(adapter);

					list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> parent,
								View view, int position, long id) {
							// The version is read back from the tapped row's view rather than from
							// device_list.
							String device_ver = ((TextView) view
									.findViewById(R.id.vers)).getText()
									.toString();

							Intent in = new Intent(getApplicationContext(),
									SingleMenuItemActivity.class);

							// The id sent is the 1-based position as a string: the first row
							// (position 0) sends "1". It matches a bundle key only when the JSON
							// ids run "1", "2", ... in array order.
							in.putExtra(TAG_ID, "" + (position + 1));
							in.putExtra(TAG_VER, device_ver);
							// Copies every bundle entry into the intent extras alongside the id
							// and ver extras.
							in.putExtras(bundle);

							startActivity(in);

						}
					});
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.info, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Returns true for every item, matched or not.
		super.onOptionsItemSelected(item);
		Intent in;
		switch (item.getItemId()) {
		case R.id.stm32_family:
			in = new Intent(getApplicationContext(), STM32Family.class);
			startActivity(in);
			break;
		case R.id.about_application:
			in = new Intent(getApplicationContext(), AboutApplication.class);
			startActivity(in);
			break;
		default:
			in = new Intent(getApplicationContext(), AboutApplication.class);
			break;
		}
		return true;
	}

	/**
	 * True when an active network exists and is connected or still connecting; a null NetworkInfo
	 * means no active network.
	 */
	private boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		}
		return false;
	}

	/**
	 * Opens the packaged copy of the catalogue that is used when offline.
	 */
	public InputStream getJSONStream() {
		return getResources().openRawResource(R.raw.stm32);
	}
}
