/*
 * Robolectric tests of the photo screen opened from a chip's picture: stepping through its
 * pictures with the arrows, releasing the activity after destroy, and pinch-zoom then drag on the
 * displayed image. Touch events are built by hand with exact pointer coordinates so the resulting
 * matrix can be computed.
 */
package telmeno.pl.armstm32;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PhotoViewerTest {

	/**
	 * Goes offline so the list and details come from bundled data, and returns the controller so a
	 * test can also drive the lifecycle.
	 */
	private ActivityController<PhotoActivity> openPhotosOfTheF42x() throws Exception {
		Screens.goOffline();
		SingleMenuItemActivity details = Screens.openDetails(Screens.startList(), 7);
		details.findViewById(R.id.member_image_View).performClick();
		return Robolectric.buildActivity(PhotoActivity.class,
				shadowOf(details).getNextStartedActivity()).setup();
	}

	private static int shown(PhotoActivity photos) {
		ImageView image = (ImageView) photos.findViewById(R.id.imageDisplay);
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void theArrowsStepThroughTheModelsPicturesAndStopAtBothEnds() throws Exception {
		PhotoActivity photos = openPhotosOfTheF42x().get();
		assertEquals(R.drawable.stm32f42x_1, shown(photos));

		// An arrow press past the last picture leaves that picture shown, which is why the third
		// expected value repeats.
		int[] afterRight = {R.drawable.stm32f42x_2, R.drawable.stm32f42x_3, R.drawable.stm32f42x_3};
		for (int expected : afterRight) {
			photos.findViewById(R.id.imageView_right_arrow).performClick();
			assertEquals(expected, shown(photos));
		}
		int[] afterLeft = {R.drawable.stm32f42x_2, R.drawable.stm32f42x_1, R.drawable.stm32f42x_1};
		for (int expected : afterLeft) {
			photos.findViewById(R.id.imageView_left_arrow).performClick();
			assertEquals(expected, shown(photos));
		}
	}

	@Test
	public void aClosedPhotoScreenIsFreed() throws Exception {
		ActivityController<PhotoActivity> controller = openPhotosOfTheF42x();
		WeakReference<PhotoActivity> closed = new WeakReference<>(controller.get());
		controller.pause().stop().destroy();
		// Clearing the controller leaves the weak reference as the only link the test holds; the
		// loop below then asks for collection up to 20 times, 10 ms apart, since one request may
		// not clear it.
		controller = null;
		for (int i = 0; i < 20 && closed.get() != null; i++) {
			System.gc();
			Thread.sleep(10);
		}
		assertNull(closed.get());
	}

	/** A touch event with one pointer for each x, y pair. */
	private static MotionEvent touch(int action, float... xy) {
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		long now = SystemClock.uptimeMillis();
		// After the pointers come meta state and buttons at 0, x and y precision at 1, then
		// device, edge flags, source and flags at 0.
		return MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	private static float[] matrixOf(ImageView image) {
		float[] values = new float[9];
		image.getImageMatrix().getValues(values);
		return values;
	}

	@Test
	public void twoFingersZoomThePictureAndOneDragsIt() throws Exception {
		ImageView image = (ImageView) openPhotosOfTheF42x().get().findViewById(R.id.imageDisplay);
		float scaleBefore = matrixOf(image)[Matrix.MSCALE_X];

		image.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
		// The pointer index shift marks the second pointer, index 1, as the one going down; the
		// fingers start 40 apart, with midpoint (120, 100).
		image.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN
				| (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 140, 100));
		// Moving to 120 apart gives scale 120 / 40 = 3 about (120, 100), as asserted below.
		image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 60, 100, 180, 100));
		image.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP
				| (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60, 100, 180, 100));
		image.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 60, 100));
		float[] zoomed = matrixOf(image);
		// Comparing with the matrix from before the gesture allows for whatever scale the screen
		// first applied to the picture.
		assertEquals(3 * scaleBefore, zoomed[Matrix.MSCALE_X], 0.001f);

		image.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
		// The new ACTION_DOWN saves the zoomed matrix, so the move of 30, 20 only translates it
		// and keeps the zoom.
		image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 130, 120));
		float[] dragged = matrixOf(image);
		assertEquals(zoomed[Matrix.MTRANS_X] + 30, dragged[Matrix.MTRANS_X], 0.001f);
		assertEquals(zoomed[Matrix.MTRANS_Y] + 20, dragged[Matrix.MTRANS_Y], 0.001f);
		assertTrue(dragged[Matrix.MSCALE_X] > scaleBefore);
	}
}
