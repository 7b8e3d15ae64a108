/*
 * Abstract base for bindings that keep only their root view.
 */
package app.binding;

import android.view.View;

import databinding.DataBinding;

public abstract class SimpleBinding extends DataBinding {

  public SimpleBinding(View _root
  ) {
    super(null, _root, 0);
  }

}
