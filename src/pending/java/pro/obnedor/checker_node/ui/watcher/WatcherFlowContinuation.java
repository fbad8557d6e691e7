/*
 * Continuation that, when resumed, stores the result, flags the label and then re-enters its block
 * with itself. This hands the block the public result and label fields it continues from.
 */
package pro.obnedor.checker_node.ui.watcher;

import fi.Continuation;
import hi.ContinuationImpl;

public final class WatcherFlowContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final dj.f_2 block;

   public WatcherFlowContinuation(dj.f_2 block, Continuation completion) {
      super(completion);
      this.block = block;
   }

   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The sign bit marks a resumption through this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.block.a(null, this);
   }
}
