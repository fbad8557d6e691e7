/*
 * Continuation that carries resume state for CalculatorViewModel.runLocked: the resumed result, a
 * label, a saved ij.d_2 and a WatcherCallback.
 */
package pro.obnedor.feature_store_to_earn.ui.screens.calculator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import pro.obnedor.checker_node.ui.watcher.WatcherCallback;

public final class CalculatorViewModelContinuation extends ContinuationImpl {
   public final CalculatorViewModel viewModel;
   public Object result;
   public int label;
   public ij.d_2 sharedFlow;
   public WatcherCallback collector;

   public CalculatorViewModelContinuation(CalculatorViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of label is set before runLocked is re-entered with a null callback and this
      // object as its continuation.
      label |= -2147483648;
      return CalculatorViewModel.runLocked(this.viewModel, null, this);
   }
}
