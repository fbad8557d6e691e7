/*
 * A continuation that stores each resumed result and hands itself back to its owner's execute
 * method.
 */
package app.flow;

import continuation.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SuspendOwner owner;

   public SuspendContinuation(SuspendOwner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // -1 << 31 is Integer.MIN_VALUE, so this sets the sign bit of label and keeps its lower
      // bits.
      this.label |= -1 << 31;
      return this.owner.execute(this);
   }
}
