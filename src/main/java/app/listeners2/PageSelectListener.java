/*
 * Takes a type-effect item and its position and moves the activity's pager to that position.
 */
package app.listeners2;

import kotlin.jvm.functions.Function2;
import com.norlenix.voiceavatar.changer.activity.ChangeEffectActivity;
import com.norlenix.voiceavatar.changer.getApiData.allModel.TypeEffectModel;

import app.binding.VideoPlayerBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PageSelectListener implements Function2 {
  public final ChangeEffectActivity activity;

  public PageSelectListener(ChangeEffectActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object first, Object second) {
    TypeEffectModel data = (TypeEffectModel) first;
    // pos is unboxed for setCurrentItem, so a null position throws NullPointerException.
    Integer pos = (Integer) second;
    // A null item throws NullPointerException before the pager moves.
    Intrinsics.checkNotNullParameter(data, "data");
    ((VideoPlayerBinding) activity.getBinding()).pager.setCurrentItem(pos);
    return null;
  }
}
