/*
 * Continuation frame for the suspending MessageParser.parse: on resume it stores the result, flags
 * the state, and calls parse again with itself so parsing continues from its saved state.
 */
package app.sharing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import message.MessageParser;

public final class ResumeContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final MessageParser owner;

   public ResumeContinuation(MessageParser owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the continuation as being resumed.
      this.state |= Integer.MIN_VALUE;
      return this.owner.parse(this);
   }
}
