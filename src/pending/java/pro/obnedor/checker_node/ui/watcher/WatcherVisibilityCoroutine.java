/*
 * Suspend lambda that sets a visibility state to true when it runs. The surface number changes
 * only the type that invoke casts the incoming value to. invoke uses create to build a fresh
 * coroutine with the same state and surface, runs its invokeSuspend once with Unit and returns
 * Unit, so the body finishes without suspending. create ignores its value argument.
 */
package pro.obnedor.checker_node.ui.watcher;

import app.coroutines2.Unit;
import fi.Continuation;
import app.coroutines5.CoroutineSingletons;
import hi.SuspendLambda;
import pi.Function2;

public final class WatcherVisibilityCoroutine extends SuspendLambda implements Function2 {
   public final int $surface;
   public final e1.b1_2 visibleState;

   public WatcherVisibilityCoroutine(e1.b1_2 visibleState, Continuation completion, int surface) {
      // An arity of 2 matches the two-argument invoke.
      super(2, completion);
      this.$surface = surface;
      this.visibleState = visibleState;
   }

   public final Object invokeSuspend(Object $result) {
      int surface = this.$surface;
      Unit unit = Unit.INSTANCE;
      e1.b1_2 visibleState = this.visibleState;
      // Every variant only switches the state to visible.
      switch (surface) {
         case 0: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // The resumed result goes through y8.p_2.f0 before the state is set, so if that call
            // throws, the state stays unchanged.
            y8.p_2.f0($result);
            visibleState.setValue(Boolean.TRUE);
            return unit;
         }
         case 1: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            y8.p_2.f0($result);
            visibleState.setValue(Boolean.TRUE);
            return unit;
         }
         default: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            y8.p_2.f0($result);
            visibleState.setValue(Boolean.TRUE);
            return unit;
         }
      }
   }

   public final Continuation create(Object value, Continuation completion) {
      switch ($surface) {
         case 0:
            // Each copy keeps the same surface, so the cast in invoke stays the same across
            // repeated runs.
            return new WatcherVisibilityCoroutine(this.visibleState, completion, 0);
         case 1:
            return new WatcherVisibilityCoroutine(this.visibleState, completion, 1);
         default:
            return new WatcherVisibilityCoroutine(this.visibleState, completion, 2);
      }
   }

   public final Object invoke(Object value, Object completion) {
      switch ($surface) {
         case 0: {
            // Surface 0 expects a Unit value, and a value of any other type fails the cast.
            WatcherVisibilityCoroutine coroutine = (WatcherVisibilityCoroutine) this.create((Unit) value, (Continuation) completion);
            Unit unit = Unit.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
         }
         case 1: {
            // Surfaces 1 and above expect an aj.z_2 value instead.
            WatcherVisibilityCoroutine coroutine = (WatcherVisibilityCoroutine) this.create((aj.z_2) value, (Continuation) completion);
            Unit unit = Unit.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
         }
         default: {
            WatcherVisibilityCoroutine coroutine = (WatcherVisibilityCoroutine) this.create((aj.z_2) value, (Continuation) completion);
            Unit unit = Unit.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
         }
      }
   }
}
