/*
 * Flow collector for CalculatorViewModel whose behaviour is chosen by $switch_field. With 0, each
 * f_2 value is applied inside CalculatorViewModel.runLocked through a WatcherCallback. With any
 * other value, each emitted Throwable is passed to the view model's toastService.
 */
package pro.obnedor.feature_store_to_earn.ui.screens.calculator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

import app.store.f_2;

import pro.obnedor.checker_node.ui.watcher.WatcherCallback;

public final class CalculatorCollector implements FlowCollector {
   public final int $switch_field;
   public final CalculatorViewModel viewModel;

   public CalculatorCollector(CalculatorViewModel viewModel, int $switch_field) {
      this.$switch_field = $switch_field;
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      switch (this.$switch_field) {
         case 0: {
            f_2 it = (f_2)value;
            CalculatorViewModel viewModel = this.viewModel;
            Object result = CalculatorViewModel.runLocked(viewModel, new WatcherCallback(15, viewModel, it), continuation);
            // If runLocked suspends, the suspension marker is returned so the collection waits;
            // otherwise emit completes with Unit.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }

            return Unit.INSTANCE;
         }
         default: {
            Throwable err = (Throwable)value;
            this.viewModel.toastService.a(err);
            return Unit.INSTANCE;
         }
      }
   }
}
