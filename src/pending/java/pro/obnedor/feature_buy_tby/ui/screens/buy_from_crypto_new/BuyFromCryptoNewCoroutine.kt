/*
 * Runs one of nine suspend bodies, chosen by step, each starting a single view-model, use-case or
 * repository operation. create builds a fresh instance with the same viewModel and step, bound to
 * the given completion; invoke calls create and starts that instance with Unit, so every launch
 * gets its own label. Each body is a two-state machine on label. At 0 it rethrows a failed input,
 * sets label to 1 and calls the suspending operation. At 1 it has been resumed and only rethrows a
 * failure; any other label throws IllegalStateException. A body returns the suspension marker when
 * its operation suspends, and otherwise returns a result or Unit.
 */
package pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new

import continuations.ContinuationRef
import coroutines.CoroutineScopeHandle
import coroutines.ScopeBuilders
import flow.CollectorLambda
import flowsupport.FlowAdapters
import functions.Invokable2
import intrinsics.SuspendSignal
import lang.UnitValue
import model.BaseViewModel
import repository.CryptoRepositoryImpl
import result.ResultChecks
import shared.RepositoryActionLambda
import shared.ViewModelScopeLambda
import state.StateReader
import suspending.SuspendBlock

// Suspend blocks of the view model, selected by step.
class BuyFromCryptoNewCoroutine(
    val viewModel: BuyFromCryptoNewViewModel,
    completion: ContinuationRef?,
    val step: Int
) : SuspendBlock(2, completion), Invokable2 {
    /**
     * 0 means the body has not run yet and 1 means it is waiting to be resumed; the value is per
     * instance because create always builds a new object.
     */
    var label: Int = 0

    /**
     * Every branch passes the same step to the new instance, and value is ignored. A step outside
     * 0 to 7 becomes 8, which invokeSuspend handles in the same else branch as any such step.
     */
    override fun create(value: Any?, completion: ContinuationRef?): ContinuationRef {
        return when (step) {
            0 -> BuyFromCryptoNewCoroutine(viewModel, completion, 0)
            1 -> BuyFromCryptoNewCoroutine(viewModel, completion, 1)
            2 -> BuyFromCryptoNewCoroutine(viewModel, completion, 2)
            3 -> BuyFromCryptoNewCoroutine(viewModel, completion, 3)
            4 -> BuyFromCryptoNewCoroutine(viewModel, completion, 4)
            5 -> BuyFromCryptoNewCoroutine(viewModel, completion, 5)
            6 -> BuyFromCryptoNewCoroutine(viewModel, completion, 6)
            7 -> BuyFromCryptoNewCoroutine(viewModel, completion, 7)
            else -> BuyFromCryptoNewCoroutine(viewModel, completion, 8)
        }
    }

    /**
     * p1 is cast to a scope handle but create ignores it; only the completion links the new
     * instance to its caller.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val currentStep = step
        val scope = p1 as CoroutineScopeHandle?
        val completion = p2 as ContinuationRef?
        return when (currentStep) {
            0 -> (create(scope, completion) as BuyFromCryptoNewCoroutine).invokeSuspend(UnitValue.INSTANCE)
            1 -> (create(scope, completion) as BuyFromCryptoNewCoroutine).invokeSuspend(UnitValue.INSTANCE)
            2 -> (create(scope, completion) as BuyFromCryptoNewCoroutine).invokeSuspend(UnitValue.INSTANCE)
            3 -> (create(scope, completion) as BuyFromCryptoNewCoroutine).invokeSuspend(UnitValue.INSTANCE)
            4 -> (create(scope, completion) as BuyFromCryptoNewCoroutine).invokeSuspend(UnitValue.INSTANCE)
            5 -> (create(scope, completion) as BuyFromCryptoNewCoroutine).invokeSuspend(UnitValue.INSTANCE)
            6 -> (create(scope, completion) as BuyFromCryptoNewCoroutine).invokeSuspend(UnitValue.INSTANCE)
            7 -> (create(scope, completion) as BuyFromCryptoNewCoroutine).invokeSuspend(UnitValue.INSTANCE)
            else -> (create(scope, completion) as BuyFromCryptoNewCoroutine).invokeSuspend(UnitValue.INSTANCE)
        }
    }

    /**
     * value is the resume result: Unit on the first run, or the operation's outcome when resumed.
     */
    override fun invokeSuspend(value: Any?): Any? {
        var outcome = value
        when (step) {
            0 -> {
                var suspended: Any? = SuspendSignal.COROUTINE_SUSPENDED
                val currentLabel = label
                val unit = UnitValue.INSTANCE
                // Resume path: the operation has finished, so only a failure result needs
                // rethrowing.
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    // label is set before the call so that a later resume enters the label-1 path
                    // instead of rerunning the work.
                    label = 1
                    // Runs ViewModelScopeLambda in a scope; any result other than the suspension
                    // marker is replaced by Unit.
                    val scoped = ScopeBuilders.runInScope(ViewModelScopeLambda(viewModel, null, 4), this)
                    if ((if (scoped !== suspended) unit else scoped) === suspended) {
                        return suspended
                    }
                }
                suspended = unit
                return suspended
            }
            1 -> {
                val suspended = SuspendSignal.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val vm = viewModel
                    val repository = vm.repository
                    // The selection state is read once, before fetching, so later changes to it do
                    // not affect this call.
                    val selection = StateReader.read(vm.selection)
                    label = 1
                    outcome = (repository as CryptoRepositoryImpl).fetch(selection, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                // Returns the marker while the fetch is suspended; on resume it returns the
                // resumed value unchanged.
                return outcome
            }
            2 -> {
                val suspended = SuspendSignal.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val vm = viewModel
                    val useCase = vm.useCase
                    // The use case loads data for the target id of the current selection.
                    val targetId = StateReader.read(vm.selection).target.id
                    label = 1
                    outcome = useCase.load(targetId, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            3 -> {
                var suspended: Any? = SuspendSignal.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val baseModel: BaseViewModel = viewModel
                    // The view model's uiState is collected as a flow into CollectorLambda; this
                    // body finishes only when collect returns.
                    val stateFlow = FlowAdapters.toFlow(baseModel.uiState)
                    val collector = CollectorLambda(baseModel, 28)
                    label = 1
                    if (stateFlow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                suspended = UnitValue.INSTANCE
                return suspended
            }
            4 -> {
                var suspended: Any? = SuspendSignal.COROUTINE_SUSPENDED
                val currentLabel = label
                val unit = UnitValue.INSTANCE
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    label = 1
                    val vm = viewModel
                    // Does the same work as step 0: runs ViewModelScopeLambda in a scope and
                    // yields Unit unless suspended.
                    val scoped = ScopeBuilders.runInScope(ViewModelScopeLambda(vm, null, 4), this)
                    if ((if (scoped !== suspended) unit else scoped) === suspended) {
                        return suspended
                    }
                }
                suspended = unit
                return suspended
            }
            5 -> {
                val suspended = SuspendSignal.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val useCase = viewModel.useCase
                    label = 1
                    // Unlike step 1, the selection is read from the use case, and the use case's
                    // repository is refreshed with it.
                    val selection = StateReader.read(useCase.selection)
                    outcome = (useCase.repository as CryptoRepositoryImpl).refresh(selection, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            6 -> {
                val suspended = SuspendSignal.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val useCase = viewModel.useCase
                    label = 1
                    val selection = StateReader.read(useCase.selection)
                    val repository = useCase.repository
                    // The source id of the selection is captured into the RepositoryActionLambda
                    // that execute receives.
                    val sourceId = selection.source.id
                    val repositoryImpl = repository as CryptoRepositoryImpl
                    outcome = repositoryImpl.execute(selection, RepositoryActionLambda(repositoryImpl, sourceId, null, 16), this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            7 -> {
                val suspended = SuspendSignal.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    label = 1
                    val vm = viewModel
                    // Runs BuyFromCryptoNewScopedTask with argument 1 in a scope and returns its
                    // result or the suspension marker.
                    outcome = ScopeBuilders.runInScope(BuyFromCryptoNewScopedTask(vm, null, 1), this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val suspended = SuspendSignal.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    label = 1
                    val vm = viewModel
                    // Same as step 7 but with argument 0; this branch serves every step other than
                    // 0 to 7.
                    outcome = ScopeBuilders.runInScope(BuyFromCryptoNewScopedTask(vm, null, 0), this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
