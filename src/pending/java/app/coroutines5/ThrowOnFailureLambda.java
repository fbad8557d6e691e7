/*
 * Continuation step that passes its resumed result through throwOnFailure. If that call returns
 * normally, it hands back the very same object.
 */
package app.coroutines5;

import continuations.ContinuationBase;

import coroutines.Continuation;

import results.CoroutineResultHelper;

public final class ThrowOnFailureLambda extends ContinuationBase {

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineResultHelper.throwOnFailure(result);
    return result;
  }
  public ThrowOnFailureLambda(Continuation completion) {
    super(completion);
  }
}
