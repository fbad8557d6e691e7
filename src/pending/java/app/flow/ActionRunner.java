/*
 * Runs one of three sheet actions as a no-argument callback. The constructor overload fixes the
 * action: mode 0 comes from (state, scope, onDone), mode 1 from (state, onDone, scope) and mode 2
 * from (scope, state, onDone). Each mode reads the sheet state held in SwitchState. It then either
 * calls onDone at once or launches a DrawerHost coroutine in the stored scope, with a different
 * task number for each case.
 */
package app.flow;

import app.coroutines2.UnitObject;
import app.ui.dispatch.CoroutineBuilders;
import app.ui.dispatch.CoroutineScope;
import functions.Function0;

public final class ActionRunner implements Function0 {
   public final int mode;
   public final SwitchState state;
   public final CoroutineScope scope;
   public final Function0 onDone;

   public ActionRunner(SwitchState state, CoroutineScope scope, Function0 onDone) {
      this.mode = 0;
      this.state = state;
      this.scope = scope;
      this.onDone = onDone;
   }

   @Override
   public Object invoke() {
      switch (this.mode) {
         case 0: {
            SwitchState current = this.state;
            // Mode 0 hides only when the sheet's confirmValueChange accepts
            // NavigationEvent.Hidden. A refusal returns Unit without launching anything and
            // without calling onDone.
            if ((Boolean)current.sheetState.confirmValueChange.invoke(NavigationEvent.Hidden)) {
               DrawerHost task = new DrawerHost(current, null, 3);
               // onDone runs through CompletionCallback once the hide coroutine finishes, not when
               // launch returns.
               CoroutineBuilders.launch(this.scope, null, null, task, 3).invokeOnCompletion(new CompletionCallback(current, this.onDone, 0));
            }

            return UnitObject.INSTANCE;
         }
         case 1: {
            SwitchState current = this.state;
            int ordinal = ((NavigationEvent)current.sheetState.currentValue.getValue()).ordinal();
            // Ordinal 1 calls onDone directly, ordinal 2 launches task 4, and every other ordinal
            // launches task 5.
            if (ordinal != 1) {
               CoroutineScope scope = this.scope;
               if (ordinal != 2) {
                  CoroutineBuilders.launch(scope, null, null, new DrawerHost(current, null, 5), 3);
               } else {
                  CoroutineBuilders.launch(scope, null, null, new DrawerHost(current, null, 4), 3);
               }
            } else {
               this.onDone.invoke();
            }

            return UnitObject.INSTANCE;
         }
         default: {
            DrawerHost task = new DrawerHost(this.state, null, 13);
            // Unlike the other two modes, this one returns the handle from invokeOnCompletion
            // instead of Unit.
            return CoroutineBuilders.launch(this.scope, null, null, task, 3).invokeOnCompletion(new CallbackAdapter(14, this.onDone));
         }
      }
   }

   public ActionRunner(SwitchState state, Function0 onDone, CoroutineScope scope) {
      this.mode = 1;
      this.state = state;
      this.onDone = onDone;
      this.scope = scope;
   }

   public ActionRunner(CoroutineScope scope, SwitchState state, Function0 onDone) {
      this.mode = 2;
      this.scope = scope;
      this.state = state;
      this.onDone = onDone;
   }
}
