/*
 * Continuation step that works like ThrowOnFailureLambda but is built on ContinuationImpl with an
 * explicit context holder. Resuming runs throwOnFailure on the result and returns that object
 * unchanged.
 */
package app.coroutines5;

import continuations.ContinuationImpl;

import coroutines.Continuation;

import coroutines.CoroutineContextHolder;

import results.CoroutineResultHelper;

public final class ThrowOnFailureSuspendLambda extends ContinuationImpl {

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineResultHelper.throwOnFailure(result);
    return result;
  }
  public ThrowOnFailureSuspendLambda(Continuation completion,
      CoroutineContextHolder completionContext) {
    super(completion, completionContext);
  }
}
