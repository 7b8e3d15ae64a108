/*
 * Holds a screen's six RelativeLayout slots and its content layout; getRoot returns the root
 * ConstraintLayout.
 */
package binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MultiLayoutBinding implements ViewBinding {
	public final ConstraintLayout contentLayout;
	public final RelativeLayout layoutFifth;
	public final RelativeLayout layoutFirst;
	public final RelativeLayout layoutFourth;
	public final RelativeLayout layoutSecond;
	public final RelativeLayout layoutSixth;
	public final RelativeLayout layoutThird;
	public final ConstraintLayout root;
	/**
	 * Arguments are positional and all slots share one type. Passing layoutFirst through
	 * layoutSixth out of order still compiles but puts views in the wrong fields.
	 */
	public MultiLayoutBinding(ConstraintLayout root, RelativeLayout layoutFirst, RelativeLayout layoutSecond, RelativeLayout layoutThird,
	RelativeLayout layoutFourth, RelativeLayout layoutFifth, RelativeLayout layoutSixth, RelativeLayout layout,
	ConstraintLayout contentLayout) {
		this.root = root;
		this.layoutFirst = layoutFirst;
		this.layoutSecond = layoutSecond;
		this.layoutThird = layoutThird;
		this.layoutFourth = layoutFourth;
		this.layoutFifth = layoutFifth;
		this.layoutSixth = layoutSixth;
		this.contentLayout = contentLayout;
	}

	@Override
	public final View getRoot() {
		return this.root;
	}
}
