/*
 * Abstract base holding a title-bar binding and a ViewPager.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import databinding.DataBinding;
import viewbinding.TitleBarBinding;

public abstract class ViewPagerBinding extends DataBinding {

  // views
  @Nullable
  public final TitleBarBinding toolbar;
  @NonNull
  public final ViewPager viewPager;

  /**
   * toolbar can be null because ActivityOpenFileBinding passes null when its toolbar slot is
   * empty; viewPager is declared non-null.
   */
  public ViewPagerBinding(View _root
      , TitleBarBinding toolbar
      , ViewPager viewPager
  ) {
    super(null, _root, 0);
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

}
