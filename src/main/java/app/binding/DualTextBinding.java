/*
 * Abstract base holding two TextViews for a row layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import databinding.DataBinding;

public abstract class DualTextBinding extends DataBinding {

  // views
  @NonNull
  public final TextView firstText;
  @NonNull
  public final TextView secondText;

  /**
   * tvDetail is stored as firstText and tvName as secondText, so callers must pass the detail view
   * first.
   */
  public DualTextBinding(View _root
      , TextView tvDetail
      , TextView tvName
  ) {
    super(null, _root, 0);
    this.firstText = tvDetail;
    this.secondText = tvName;
  }

}
