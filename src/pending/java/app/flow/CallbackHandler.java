/*
 * Forwards back-gesture callbacks to coroutines in the stored scope. Start and progress events
 * each launch a GroupingScope task carrying the event, as variants 0 and 1. A cancel launches a
 * ListeningExecutorWrapper task, and a commit invokes the deferred handler directly in the calling
 * method. Each launched task receives this handler, which gives it access to the scope, the
 * dismiss animation and the handler.
 */
package app.flow;

import app.actions.BackCallback;
import app.actions.BackEventCompat;
import app.anim.AnimatedFloat;
import app.coroutines.DeferredAction;
import app.coroutines.ListeningExecutorWrapper;
import app.ui.dispatch.CoroutineBuilders;
import app.ui.dispatch.CoroutineScope;

public final class CallbackHandler extends BackCallback {
   public final CoroutineScope scope;
   public final AnimatedFloat dismissAction;
   public final DeferredAction handler;

   public CallbackHandler(boolean enabled, CoroutineScope scope, AnimatedFloat dismissAction, DeferredAction handler) {
      super(enabled);
      this.scope = scope;
      this.dismissAction = dismissAction;
      this.handler = handler;
   }

   @Override
   public void onCancel() {
      ListeningExecutorWrapper task = new ListeningExecutorWrapper(this, null, 1);
      CoroutineBuilders.launch(this.scope, null, null, task, 3);
   }

   @Override
   public void onCommit() {
      DeferredAction action = this.handler;
      action.invoke();
   }

   @Override
   public void onStart(BackEventCompat backEvent) {
      GroupingScope task = new GroupingScope(this, backEvent, null, 0);
      CoroutineBuilders.launch(this.scope, null, null, task, 3);
   }

   @Override
   public void onProgress(BackEventCompat backEvent) {
      // Every progress event starts a new coroutine rather than feeding one that is already
      // running.
      GroupingScope task = new GroupingScope(this, backEvent, null, 1);
      CoroutineBuilders.launch(this.scope, null, null, task, 3);
   }
}
