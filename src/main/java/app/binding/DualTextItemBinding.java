/*
 * Abstract base that keeps two TextViews from a bound layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import databinding.DataBinding;

public abstract class DualTextItemBinding extends DataBinding {

  // views
  @NonNull
  public final TextView firstText;
  @NonNull
  public final TextView secondText;

  /**
   * The first argument, tvDetail, lands in firstText and the second, tvName, in secondText; keep
   * that order when calling.
   */
  public DualTextItemBinding(View _root
      , TextView tvDetail
      , TextView tvName
  ) {
    super(null, _root, 0);
    this.firstText = tvDetail;
    this.secondText = tvName;
  }

}
