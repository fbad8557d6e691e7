/*
 * Boolean check over a watcher state, where the surface picks the test. Surface 0, and any value
 * above 1, test whether a.h() is positive, and surface 1 tests whether a.h() is below e.h().
 */
package pro.obnedor.checker_node.ui.watcher;

import pi.Function0;

public final class WatcherPredicate implements Function0 {
   public final int $surface;
   public final y.v1_2 watcherState;

   public WatcherPredicate(y.v1_2 watcherState, int $surface) {
      this.$surface = $surface;
      this.watcherState = watcherState;
   }

   // Compares the state's current value with zero or with its upper bound.
   public final Object invoke() {
      switch (this.$surface) {
         case 0:
            return this.watcherState.a.h() > 0;
         case 1: {
            y.v1_2 state = this.watcherState;
            // For example, values 3 and 5 give true, and 5 and 5 give false.
            return state.a.h() < state.e.h();
         }
         default:
            return this.watcherState.a.h() > 0;
      }
   }
}
