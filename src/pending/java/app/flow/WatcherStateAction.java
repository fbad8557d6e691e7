/*
 * Packs many small state callbacks into one no-argument function whose behaviour is picked by
 * kind. Every branch works on the single shared MutableState: some read and cast its value, some
 * set it to true, false or null, one flips it, and some call a stored one-shot callback with true
 * or false and then clear it. One branch maps a loaded state to a GlowState.
 */
package app.flow;

import app.compose.MutableState;
import app.compose.State;
import app.coroutines2.UnitObject;
import app.functions.Function0;
import app.functions.Function1;
import app.lazy.LazyItemsScope;
import app.lazylist.LazyListScope;
import app.measure.MeasureResult;
import app.state.ScrollPosition;
import java.util.List;
import pro.obnedor.checker_node.ui.watcher.GlowState;
import pro.obnedor.checker_node.ui.watcher.LoadedState;

public final class WatcherStateAction implements Function0 {
   /**
    * Chooses the branch in invoke; any value outside 0 to 28 falls to the default, which clears
    * the state to null.
    */
   public final int kind;
   public final MutableState state;

   /**
    * Arguments arrive state first, then kind.
    */
   public WatcherStateAction(MutableState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            // Returns the stored value cast to MeasureResult; a value of another type throws
            // ClassCastException.
            return (MeasureResult) this.state.getValue();
         case 1:
            this.state.setValue(Boolean.TRUE);
            return UnitObject.INSTANCE;
         case 2:
            // Wraps the stored function in a new LazyItemsScope on every call, so callers get a
            // fresh instance each time.
            return new LazyItemsScope((Function1) this.state.getValue());
         case 3:
            {
               MutableState current = this.state;
               // Flips the stored boolean; a null value fails on unboxing with
               // NullPointerException.
               current.setValue(!(Boolean) current.getValue());
               return UnitObject.INSTANCE;
            }
         case 4:
            return new LazyListScope((Function1) this.state.getValue());
         case 5:
            // The state holds a supplier, which is called anew on each invoke rather than cached.
            return (ScrollPosition) ((Function0) this.state.getValue()).invoke();
         case 6:
            this.state.setValue(Boolean.TRUE);
            return UnitObject.INSTANCE;
         case 7:
            this.state.setValue(Boolean.FALSE);
            return UnitObject.INSTANCE;
         case 8:
            this.state.setValue(Boolean.TRUE);
            return UnitObject.INSTANCE;
         case 9:
            this.state.setValue(Boolean.FALSE);
            return UnitObject.INSTANCE;
         case 10:
            {
               State current = this.state;
               // The only branch that tolerates a null state field, returning null in that case.
               return current != null ? (List) current.getValue() : null;
            }
         case 11:
            return (Boolean) this.state.getValue();
         case 12:
            this.state.setValue(Boolean.FALSE);
            return UnitObject.INSTANCE;
         case 13:
            {
               MutableState current = this.state;
               // A null callback is skipped, but the state is still cleared, so the stored
               // callback fires at most once per value set.
               Function1 callback = (Function1) current.getValue();
               if (callback != null) {
                  callback.invoke(Boolean.FALSE);
               }
               // Clearing happens after the callback returns; if the callback throws, the state
               // keeps the callback.
               current.setValue(null);
               return UnitObject.INSTANCE;
            }
         case 14:
            {
               MutableState current = this.state;
               Function1 callback = (Function1) current.getValue();
               // Same one-shot pattern, answering true instead of false.
               if (callback != null) {
                  callback.invoke(Boolean.TRUE);
               }
               current.setValue(null);
               return UnitObject.INSTANCE;
            }
         case 15:
            {
               MutableState current = this.state;
               Function1 callback = (Function1) current.getValue();
               if (callback != null) {
                  callback.invoke(Boolean.FALSE);
               }
               current.setValue(null);
               return UnitObject.INSTANCE;
            }
         case 16:
            {
               MutableState current = this.state;
               Function1 callback = (Function1) current.getValue();
               if (callback != null) {
                  callback.invoke(Boolean.FALSE);
               }
               current.setValue(null);
               return UnitObject.INSTANCE;
            }
         case 17:
            {
               MutableState current = this.state;
               Function1 callback = (Function1) current.getValue();
               if (callback != null) {
                  callback.invoke(Boolean.TRUE);
               }
               current.setValue(null);
               return UnitObject.INSTANCE;
            }
         case 18:
            {
               MutableState current = this.state;
               Function1 callback = (Function1) current.getValue();
               if (callback != null) {
                  callback.invoke(Boolean.FALSE);
               }
               current.setValue(null);
               return UnitObject.INSTANCE;
            }
         case 19:
            this.state.setValue(Boolean.TRUE);
            return UnitObject.INSTANCE;
         case 20:
            this.state.setValue(Boolean.FALSE);
            return UnitObject.INSTANCE;
         case 21:
            this.state.setValue(Boolean.FALSE);
            return UnitObject.INSTANCE;
         case 22:
            this.state.setValue(Boolean.FALSE);
            return UnitObject.INSTANCE;
         case 23:
            this.state.setValue(Boolean.FALSE);
            return UnitObject.INSTANCE;
         case 24:
            {
               State current = this.state;
               // Priority order: active loaders give FORBIDDEN first; otherwise a charge fraction
               // of exactly 1.0 gives GLOWING, and anything else, such as 0.99, gives NO_GLOWING.
               return ((LoadedState) current.getValue()).loaders.active
                     ? GlowState.FORBIDDEN
                     : ((LoadedState) current.getValue()).chargeState.current().fraction() == 1.0F
                     ? GlowState.GLOWING
                     : GlowState.NO_GLOWING;
            }
         case 25:
            this.state.setValue(Boolean.FALSE);
            return UnitObject.INSTANCE;
         case 26:
            // Clears the state to null without calling anything stored in it.
            this.state.setValue(null);
            return UnitObject.INSTANCE;
         case 27:
            this.state.setValue(Boolean.FALSE);
            return UnitObject.INSTANCE;
         case 28:
            this.state.setValue(Boolean.FALSE);
            return UnitObject.INSTANCE;
         default:
            // Kinds without their own branch, including negative values, end here and clear the
            // state to null.
            this.state.setValue(null);
            return UnitObject.INSTANCE;
      }
   }
}
