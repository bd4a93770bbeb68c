/*
 * Each gesture records the matrix it starts from. Every move then rebuilds the matrix from that
 * saved copy plus the total offset or spacing ratio since the gesture began, so changes never
 * compound. The mode field carries the gesture between events: a first finger sets drag, and a
 * second finger far enough away sets zoom.
 */
package telmeno.pl.armstm32;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Set on an ImageView: one finger drags its image, two fingers pinch-zoom it about their midpoint,
 * both through the view's image matrix.
 */
public class MultiTouch implements View.OnTouchListener {

	private static final int NONE = 0;
	private static final int DRAG = 1;
	private static final int ZOOM = 2;
	// Fingers closer than this give no usable zoom factor.
	private static final float MIN_SPACING = 10f;

	private final Matrix matrix = new Matrix();
	private final Matrix savedMatrix = new Matrix();
	private final PointF start = new PointF();
	private final PointF mid = new PointF();
	private int mode = NONE;
	private float oldSpacing = 1f;

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		ImageView view = (ImageView) v;
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// Starts from what is shown now, then keeps the image under the matrix.
			matrix.set(view.getImageMatrix());
			view.setScaleType(ImageView.ScaleType.MATRIX);
			savedMatrix.set(matrix);
			start.set(event.getX(), event.getY());
			mode = DRAG;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			oldSpacing = spacing(event);
			if (oldSpacing > MIN_SPACING) {
				savedMatrix.set(matrix);
				mid.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
				mode = ZOOM;
			}
			break;
		case MotionEvent.ACTION_UP:
		// Lifting any finger ends the gesture, so a remaining finger does not drag until all
		// fingers lift and a new ACTION_DOWN arrives.
		case MotionEvent.ACTION_POINTER_UP:
			mode = NONE;
			break;
		case MotionEvent.ACTION_MOVE:
			if (mode == DRAG) {
				matrix.set(savedMatrix);
				matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
			} else if (mode == ZOOM) {
				float newSpacing = spacing(event);
				if (newSpacing > MIN_SPACING) {
					// Fingers 40 px apart at the second touch and 120 px apart now give scale 3
					// about their first midpoint, as the photo test expects.
					float scale = newSpacing / oldSpacing;
					matrix.set(savedMatrix);
					matrix.postScale(scale, scale, mid.x, mid.y);
				}
			}
			break;
		}
		view.setImageMatrix(matrix);
		return true;
	}

	private static float spacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}
}
