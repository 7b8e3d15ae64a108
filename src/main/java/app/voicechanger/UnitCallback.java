package app.voicechanger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Ignores its argument and always returns Unit.INSTANCE.
 */
public final class UnitCallback implements Function1 {
   @Override
   public final Object invoke(Object p1) {
      return Unit.INSTANCE;
   }
}
