/*
 * Forwards each layout change of a watched view to CarouselLayoutManager.e, along with the stored
 * manager and the new and old bounds.
 */
package carousel;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {
	public final int type;
	public final CarouselLayoutManager layoutManager;

	public CarouselLayoutChangeListener(CarouselLayoutManager carouselLayoutManager, int type) {
		this.type = type;
		this.layoutManager = carouselLayoutManager;
	}

	@Override
	public final void onLayoutChange(View view, int left, int top, int right, int bottom,
	int oldLeft, int oldTop, int oldRight, int oldBottom) {
		// Type 0 and every other value make the identical call, so the stored type does not change
		// behavior.
		switch (this.type) {
			case 0:
				CarouselLayoutManager.e(this.layoutManager, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
				return;
			default:
				CarouselLayoutManager.e(this.layoutManager, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
		}
	}
}
