/*
 * Abstract base for audio list rows. It holds four row views and a nullable AudioModel, which
 * subclasses set in setVariable and read when binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlenix.voiceavatar.changer.getApiData.allModel.AudioModel;

import databinding.DataBinding;

public abstract class AudioItemBinding extends DataBinding {

  /**
   * Raw Data: 
   * AudioModel
   */
  @Nullable
  public AudioModel audio;
  // views
  @NonNull
  public final ImageView avatarImage;
  @NonNull
  public final ImageView secondImage;
  @NonNull
  public final TextView tvDetail;
  @NonNull
  public final TextView titleText;

  /**
   * Parameters are renamed on storage: ivAvt becomes avatarImage, ivMenu becomes secondImage and
   * tvName becomes titleText.
   */
  public AudioItemBinding(View _root
      , ImageView ivAvt
      , ImageView ivMenu
      , TextView tvDetail
      , TextView tvName
  ) {
    super(null, _root, 0);
    this.avatarImage = ivAvt;
    this.secondImage = ivMenu;
    this.tvDetail = tvDetail;
    this.titleText = tvName;
  }

}
