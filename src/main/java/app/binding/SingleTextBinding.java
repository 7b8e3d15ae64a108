/*
 * Abstract base that keeps one TextView beside the root view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import databinding.DataBinding;

public abstract class SingleTextBinding extends DataBinding {

  // views
  @NonNull
  public final TextView typeText;

  /**
   * The txtEffectType argument is stored as typeText.
   */
  public SingleTextBinding(View _root
      , TextView txtEffectType
  ) {
    super(null, _root, 0);
    this.typeText = txtEffectType;
  }

}
