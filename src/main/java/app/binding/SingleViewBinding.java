/*
 * Abstract base that keeps one extra view beside the root. rootLayout is nullable, so callers must
 * check it before use.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;

import databinding.DataBinding;

public abstract class SingleViewBinding extends DataBinding {

  // views
  @Nullable
  public final View rootLayout;

  public SingleViewBinding(View _root
      , View rootLayout
  ) {
    super(null, _root, 0);
    this.rootLayout = rootLayout;
  }

}
