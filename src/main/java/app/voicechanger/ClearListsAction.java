/*
 * Clears or publishes FileListState's lists according to the kind fixed at construction, ignoring
 * invoke's argument. Kinds 1, 3, 7 and 9 empty items, kind 5 empties selectedItems, and kind 6
 * posts selectedItems to liveData. Kind 0 changes nothing.
 */
package app.voicechanger;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClearListsAction implements Function1 {
   public final int kind;
   public final FileListState state;

   public ClearListsAction(FileListState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object result) {
      // Every kind except 0 returns Unit.INSTANCE, including kinds not listed, which change
      // nothing.
      Unit unit = Unit.INSTANCE;
      int kind = this.kind;
      FileListState state = this.state;
      switch (kind) {
         case 0 -> {
            // Kind 0 is the only kind that returns null instead of Unit.
            return null;
         }
         case 1 -> {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Dereferencing state here makes a null state throw before any list is touched.
            state.getClass();
            state.items.clear();
            return unit;
         }
         case 3 -> {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            state.getClass();
            state.items.clear();
            return unit;
         }
         case 5 -> {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            state.getClass();
            state.selectedItems.clear();
            return unit;
         }
         case 6 -> {
            // The posted value is the selectedItems object itself, so a later kind 5 empties the
            // list that observers hold as well.
            state.liveData.postValue(state.selectedItems);
            return unit;
         }
         case 7 -> {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            state.getClass();
            state.items.clear();
            return unit;
         }
         case 9 -> {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            state.getClass();
            state.items.clear();
            return unit;
         }
         default -> {
            return unit;
         }
      }
   }
}
