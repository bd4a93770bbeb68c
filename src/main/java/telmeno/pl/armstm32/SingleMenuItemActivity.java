/*
 * Shows a detail screen for one microcontroller chosen on the previous screen. onCreate reads an
 * "id", a "ver" title and a string array stored under that id from the launching Intent, fills the
 * labelled text views from array slots 0 to 17, and keeps slot 18 as a web address. The id minus
 * one indexes the parallel tables tabNumberOfImages, tabName and tabAllName to resolve drawable
 * resource ids. An AsyncTask decodes the first image behind a progress dialog, onClick passes all
 * resolved ids to PhotoActivity, and the options menu opens the web address when
 * InternetConnectivity reports a connection.
 */
package telmeno.pl.armstm32;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

public class SingleMenuItemActivity extends Activity {
	
	
	 private int[] imageIDs; // tablica, która zawiera id przypisana do kazdego pliku grafiki
	 private int imageID;	 
	 /**
	  * Number of pictures per entry, indexed by id minus one; the last entry has 3, so
	  * fillImageIDs resolves three drawables for it.
	  */
	 public static int[] tabNumberOfImages = {1,1,1,1,1,1,1,3};	 
	 private ProgressDialog simpleWaitDialog;
	 private ImageView downloadedImg;
	 /**
	  * Name of the first drawable for each entry, always the matching tabAllName prefix plus "1";
	  * it is the image decoded by ImageDownloader.
	  */
	 private String[] tabName = {"stm32f030_tssop20_1" , "stm32f030_lqfp32_1", "stm32f030_lqfp48_1", "stm32f030_lqfp48_1",
			 "stm32f030_lqfp64_1", "stm32f103rb_lqfp64_1", "stm32f407vg_lqfp100_1", "stm32f42x_1"};
	 /**
	  * Name prefixes that fillImageIDs extends with 1, 2, ... to find every picture of an entry.
	  */
	 private String[] tabAllName = {"stm32f030_tssop20_" , "stm32f030_lqfp32_", "stm32f030_lqfp48_", "stm32f030_lqfp48_",
		 "stm32f030_lqfp64_", "stm32f103rb_lqfp64_", "stm32f407vg_lqfp100_", "stm32f42x_"};
	 
	 private String string_www;
	  public  String[] allFiles;
	 private int object_id;
	 String[] detailsArray;
	 private String string_id; 
	 private String string_ver;
	 
	 public static final int RESULT_LOAD_IMAGE = 0; 
	 boolean sdCopy = false;
	 
	       
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_list_item);
  
        Intent in = getIntent();
        // Get values from previous intent
        string_id = in.getStringExtra("id");
        string_ver = in.getStringExtra("ver");
        
        Bundle bu = in.getExtras();
        // The details array is stored under a key equal to the id string itself, and it needs at
        // least 19 elements because onCreate reads slots 0 to 18.
        detailsArray = bu.getStringArray(string_id);
        
        // Id "1" becomes index 0; a non-numeric id throws NumberFormatException, and an id outside
        // 1 to 8 throws ArrayIndexOutOfBoundsException on the next line.
        object_id = Integer.parseInt(getIntent().getStringExtra("id")) -1;
        imageIDs = new int[tabNumberOfImages[object_id]];
        // getIdentifier returns 0 when no drawable has that name.
        imageID =  getResources( ).getIdentifier(tabName[object_id], "drawable", getPackageName());
        TextView textModel 							= (TextView) findViewById(R.id.model_label);
        TextView textMemory 						= (TextView) findViewById(R.id.textView_memory);
        TextView textMemoryDescription 				= (TextView) findViewById(R.id.textView_description_memory);
        TextView textPinouts						= (TextView) findViewById(R.id.textView_pinouts);
        TextView textPinoutsDescription 			= (TextView) findViewById(R.id.textView_description_pinouts);
        TextView textPeripherals					= (TextView) findViewById(R.id.textView_peripherals);
        TextView textPeripheralsDescription 		= (TextView) findViewById(R.id.textView_description_peripherals);
        TextView textPower							= (TextView) findViewById(R.id.textView_power);
        TextView textPowerDescription 				= (TextView) findViewById(R.id.textView_description_power);
        
        textModel.setText(string_ver);
        textMemory.setText(" Memory");
        String string_memory_description = " Flash: "+ detailsArray[0] + "\n"+ " RAM: "+ detailsArray[1] + "\n";
        textMemoryDescription.setText(string_memory_description);
        textPinouts.setText(" Pinouts");
        String string_pinouts_description = " All pins: "+ detailsArray[2] + "\n" + " I/O pins: "+ detailsArray[3] + "\n";
        textPinoutsDescription.setText(string_pinouts_description);
        

        
        textPeripherals.setText(" Peripherals");
        String string_peripherals_description = " Timers(16-bit): "   + detailsArray[4] + "\n" + " Advanced Control Timers: " + detailsArray[5] + "\n" + " General Purpose Timers: " + detailsArray[6] + "\n" + " Basic Timers: " + detailsArray [7] + "\n" + " PWM Channels: " + detailsArray [8] + "\n" + " ADC(12-bit): " + detailsArray [9] + "\n" + " I2C(TWI): " + detailsArray [10] + "\n" + " USART: " + detailsArray [11] + "\n" + " SPI: " + detailsArray [12] + "\n" + " DMA: " + detailsArray [13] + "\n" + " USB: " + detailsArray [14] + "\n"  + " CAN: " + detailsArray [15] + "\n";
        textPeripheralsDescription.setText(string_peripherals_description);
        
        textPower.setText(" Power");
        String string_power_description = " Supply Voltage: "   + detailsArray[16] + "\n" + " Low power Modes: " + detailsArray[17] + "\n";
        textPowerDescription.setText(string_power_description);
        
        // Slot 18 is the address that runWwwIntent opens from the options menu.
        string_www = detailsArray[18];
            
     
        downloadedImg= (ImageView) findViewById(R.id.member_image_View);
    		
		 
	    // Must run after imageIDs is allocated above, since fillImageIDs writes into it and its
	    // count must not exceed the array length.
	    fillImageIDs(tabAllName[object_id], tabNumberOfImages[object_id], object_id);
	    
	    // Started last so downloadedImg is already set when onPostExecute writes the bitmap into
	    // it.
	    new ImageDownloader().execute();   

    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	  	super.onCreateOptionsMenu(menu);
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.www_link, menu);
	    return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	  super.onOptionsItemSelected(item);
	
	  // Any menu item takes this path: offline shows a non-cancelable dialog whose OK button only
	  // closes it, online opens the page; true is returned in both cases.
	  if (InternetConnectivity.isOnline(getApplicationContext())== false){
	  	   AlertDialog.Builder builder = new AlertDialog.Builder(this);
	  	   builder.setMessage("Please turn on the internet and wait for the connection")
	  	       .setCancelable(false)
	  	       .setPositiveButton("OK", new DialogInterface.OnClickListener() {
	  	           public void onClick(DialogInterface dialog, int id) {
	  	           }
	  	       });
	  	   AlertDialog alert = builder.create();
	  	   alert.show();	
	  	 }
	  else{
	  	  	runWwwIntent();	
	    }
	  return true;
	}  
	
	public void runWwwIntent(){
		Uri uri_www= Uri.parse(string_www);

		   // ACTION_VIEW with the parsed address lets the system choose an app to show the page.
		   Intent wwwIntent = new Intent(Intent.ACTION_VIEW, uri_www);
		   startActivity(wwwIntent);
	     
	}
    /**
     * Fills imageIDs[0..numberOfImages-1]; for example "stm32f42x_" with 3 looks up "stm32f42x_1",
     * "stm32f42x_2" and "stm32f42x_3", and any name with no drawable yields 0.
     */
    public void fillImageIDs(String name,int numberOfImages, int id){	
		 for (int i = 0; i < numberOfImages; i++){
			 imageIDs[i]=  getResources( ).getIdentifier(name+(i+1), "drawable", getPackageName());
		 }		 
	}
  
    
    public void onClick(View v){

    	switch(v.getId()){
	
		case R.id.member_image_View: 		
			Context ctx = getApplicationContext();
			Intent intentImage = new Intent(ctx, PhotoActivity.class);
			// PhotoActivity receives every resolved id and is told to start at the first one.
			intentImage.putExtra("image_number",0);           
			intentImage.putExtra("ImagesArray", imageIDs);
			startActivity(intentImage);
			
		break;	
		}	
    }			
	
	
	private class ImageDownloader extends AsyncTask<String, Void, Bitmap> {
	
		
		@Override
		protected Bitmap doInBackground(String... param) {
			
			Bitmap bitmap = null;
			try {
				bitmap = downloadBitmapFromFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
	 
			return bitmap;
		}
	
		// Before the tasks execution
		protected void onPreExecute() {
			// Display the progress dialog on async task start
			simpleWaitDialog = ProgressDialog.show(SingleMenuItemActivity.this,
					"Operation in progress", "Image downloading");
		}
	
		// Once the image is loaded, associates it to the imageView
		protected void onPostExecute(Bitmap result) {
			downloadedImg.setImageBitmap(result);
			// Close progress dialog
			simpleWaitDialog.dismiss();
		}
	
		private Bitmap downloadBitmapFromFile() throws IOException {
			// The drawable id is opened as a raw stream, and the finally block closes it even when
			// decoding throws.
			InputStream is=	getResources().openRawResource(imageID);
			Bitmap bitmap;
			try {
				bitmap = BitmapFactory.decodeStream(is);
			} finally {
				is.close();
			}
	 
			return bitmap;
		}
	}

}
