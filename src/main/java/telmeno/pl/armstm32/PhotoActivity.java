/*
 * Shows the image at the index passed in the intent. The left and right arrows step through the
 * array, and the index is clamped at both ends. Touches on the image go to a MultiTouch listener.
 */
package telmeno.pl.armstm32;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

/**
 * Shows one image at a time from an array of drawable ids passed in the intent; the position and
 * the ids are static and shared.
 */
public class PhotoActivity extends Activity {

	public ImageView imageView;
	/**
	 * Static, so a later instance overwrites the index and array seen by any other instance.
	 */
	public static int position;
	public static int[] ImagesIntArray = new int[8];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo);

		imageView = (ImageView) findViewById(R.id.imageDisplay);

		// Defaults to 0 when the extra is absent; the caller must pass an index within the array.
		position = getIntent().getIntExtra("image_number", 0);
		ImagesIntArray = getIntent().getIntArrayExtra("ImagesArray");

		imageView.setImageResource(ImagesIntArray[position]);

		findViewById(R.id.imageView_left_arrow).setOnClickListener(
				myClickListener);
		findViewById(R.id.imageView_right_arrow).setOnClickListener(
				myClickListener);

		imageView.setOnTouchListener(new MultiTouch());
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

	}

	View.OnClickListener myClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.imageView_left_arrow:
				// Clamped at 0: pressing left on the first image redraws the same image.
				if (position > 0) {
					position--;
				}
				imageView.setImageResource(ImagesIntArray[position]);
				break;
			case R.id.imageView_right_arrow:
				// With an 8-element array, position stops at 7, and pressing right there redraws
				// image 7.
				if (position < (ImagesIntArray.length - 1)) {
					position++;
				}
				imageView.setImageResource(ImagesIntArray[position]);
				break;
			}
		}
	};

}
