package app.voicechanger;

import app.core.BoundItem;
import app.functions.ResultCallback;

/**
 * Ignores its argument and always returns BoundItem.INSTANCE.
 */
public final class UnitCallback implements ResultCallback {
   @Override
   public final Object invoke(Object p1) {
      return BoundItem.INSTANCE;
   }
}
