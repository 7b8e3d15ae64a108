/*
 * Abstract base for effect list rows. It holds an icon, a layout, two text views and a nullable
 * EffectModel that subclasses set and read.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.norlenix.voiceavatar.changer.getApiData.allModel.EffectModel;

import databinding.DataBinding;

public abstract class EffectItemBinding extends DataBinding {

  /**
   * Raw Data: 
   * EffectModel
   */
  @Nullable
  public EffectModel effect;
  // views
  @NonNull
  public final ShapeableImageView iconImage;
  @NonNull
  public final LinearLayout llAv;
  @NonNull
  public final AppCompatTextView nameText;
  @NonNull
  public final TextView detailText;

  /**
   * Storage renames three parameters: ivAvt becomes iconImage, selecticon becomes nameText and
   * tvDetail becomes detailText; llAv keeps its name.
   */
  public EffectItemBinding(View _root
      , ShapeableImageView ivAvt
      , LinearLayout llAv
      , AppCompatTextView selecticon
      , TextView tvDetail
  ) {
    super(null, _root, 0);
    this.iconImage = ivAvt;
    this.llAv = llAv;
    this.nameText = selecticon;
    this.detailText = tvDetail;
  }

}
