/*
 * Combines three inputs into a screen state for one of two screens, chosen by caseIndex. invoke
 * casts its arguments, stores them in a fresh instance whose caseIndex is 0 or 1, and runs
 * invokeSuspend at once, which never suspends and returns the state directly. For case 0 the
 * result is an error state, the Coordinates singleton or a LoadedState. Otherwise it is a
 * CreatePasswordState that uses the view model's account address.
 */
package pro.obnedor.checker_node.ui.grow_program;

import app.content.ObservableStore;
import app.rewards2.ClientTaskData;
import billing.DataState;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import pro.zenronex.feature.auth.ui.changepassword.CreatePasswordState;
import pro.zenronex.feature.auth.ui.changepassword.CreatePasswordViewModel;
import pro.zenronex.feature.auth.ui.changepassword.PasswordState;

// caseIndex 0 combines the grow program state, any other value the create password state.
public final class PrireNoLoadSuspend extends SuspendLambda implements Function4 {
    /**
     * Shared slots whose meaning depends on caseIndex. Case 0 puts the Boolean in flag, the
     * DataState in firstValue and the Throwable in secondValue; otherwise flag gets the first
     * argument and the two PasswordStates fill the values.
     */
    public boolean flag;
    public Object firstValue;
    public Object secondValue;
    /**
     * With 0, the view model must be a PrireNoViewModel and the arguments are (DataState,
     * Throwable, Boolean). Any other value needs a CreatePasswordViewModel and (Boolean,
     * PasswordState, PasswordState). A mismatch throws ClassCastException in invoke.
     */
    public final int caseIndex;
    /**
     * invoke casts this to PrireNoViewModel or CreatePasswordViewModel; only the default branch of
     * invokeSuspend reads it, to get accountAddress.
     */
    public final ObservableStore viewModel;

    public PrireNoLoadSuspend(ObservableStore observableStore, Continuation continuation, int n) {
        // Arity 4 means the three values plus the continuation.
        super(4, continuation);
        this.caseIndex = n;
        this.viewModel = observableStore;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (this.caseIndex) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                DataState dataState = (DataState) this.firstValue;
                Throwable throwable = (Throwable) this.secondValue;
                boolean bl = this.flag;
                // A null dataState throws here, and the cast requires data to be ClientTaskData or
                // null.
                ClientTaskData taskData = (ClientTaskData) dataState.data;
                boolean bl2 = dataState.isLoading;
                Object result;
                // The checks run in order. Missing data with an error gives PrireNoErrorState,
                // e.g. isLoading false gives PrireNoErrorState(false). Missing data alone gives
                // Coordinates.INSTANCE. Present data gives LoadedState, even when an error is also
                // set.
                if (taskData == null && throwable != null) {
                    result = new PrireNoErrorState(bl2);
                } else if (taskData == null) {
                    result = Coordinates.INSTANCE;
                } else {
                    long amount = taskData.amount;
                    List tasks = taskData.tasks;
                    result = new LoadedState(bl2, amount, tasks, bl);
                }
                return result;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                boolean bl = this.flag;
                PasswordState firstState = (PasswordState) this.firstValue;
                PasswordState secondState = (PasswordState) this.secondValue;
                // accountAddress is read from the view model on each run, so it reflects the value
                // at that moment.
                return new CreatePasswordState(((CreatePasswordViewModel) this.viewModel).accountAddress, firstState, secondState, bl);
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        switch (this.caseIndex) {
            case 0: {
                DataState dataState = (DataState) object;
                Throwable throwable = (Throwable) object2;
                boolean bl = (Boolean) object3;
                Continuation continuation = (Continuation) object4;
                // A new instance per call keeps concurrent runs from sharing the mutable slots.
                PrireNoLoadSuspend prireNoLoadSuspend = new PrireNoLoadSuspend((PrireNoViewModel) this.viewModel, continuation, 0);
                prireNoLoadSuspend.firstValue = dataState;
                prireNoLoadSuspend.secondValue = throwable;
                prireNoLoadSuspend.flag = bl;
                return prireNoLoadSuspend.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                boolean bl = (Boolean) object;
                PasswordState firstState = (PasswordState) object2;
                PasswordState secondState = (PasswordState) object3;
                Continuation continuation = (Continuation) object4;
                // Any non-zero caseIndex becomes 1 in the copy, e.g. 3 yields a copy with
                // caseIndex 1, which takes the same default branch.
                PrireNoLoadSuspend prireNoLoadSuspend = new PrireNoLoadSuspend((CreatePasswordViewModel) this.viewModel, continuation, 1);
                prireNoLoadSuspend.flag = bl;
                prireNoLoadSuspend.firstValue = firstState;
                prireNoLoadSuspend.secondValue = secondState;
                return prireNoLoadSuspend.invokeSuspend(Unit.INSTANCE);
            }
        }
    }
}
