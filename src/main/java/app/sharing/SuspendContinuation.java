/*
 * Continuation frame for a suspending importSharedLink call: when resumed it stores the result,
 * flags the state, and calls importSharedLink on the owning importer again with itself as the
 * continuation.
 */
package app.sharing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
   public SharedLinkImporter delegate;
   public Object result;
   public int state;
   public final SharedLinkImporter owner;

   public SuspendContinuation(SharedLinkImporter owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the continuation as being resumed.
      this.state |= Integer.MIN_VALUE;
      return this.owner.importSharedLink(null, this);
   }
}
