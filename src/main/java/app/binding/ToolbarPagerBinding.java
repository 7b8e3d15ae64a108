/*
 * Base binding that stores a title bar binding and a ViewPager; StudioBinding passes null as the
 * title bar when its toolbar slot is empty.
 */
package app.binding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import databinding.DataBinding;
import viewbinding.TitleBarBinding;

public abstract class ToolbarPagerBinding extends DataBinding {
    public final TitleBarBinding toolbar;
    public final ViewPager pager;

    public ToolbarPagerBinding(View view, TitleBarBinding titleBar, ViewPager viewPager) {
        super(null, view, 0);
        this.toolbar = titleBar;
        this.pager = viewPager;
    }
}
