/*
 * Combines five upstream values into one journey screen state for StorageBetaMyJourneyViewModel.
 * invoke unpacks the values, stores them on a fresh instance and runs invokeSuspend on that
 * instance. invokeSuspend then returns a loaded state, an error state or null.
 */
package pro.obnedor.feature.files.ui.storage_beta.my_journey;

import app.beta.BetaUserStatusData;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;

import java.util.List;

public final class MyJourneyStateCollector extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    /**
     * L$0 to L$2 and Z$0, Z$1 hold one call's inputs. Each invoke writes them to a new instance,
     * never to the receiver, so calls do not share them.
     */
    public BetaUserStatusData L$0;
    public boolean Z$0;
    public Throwable L$1;
    public boolean Z$1;
    public List L$2;
    public final StorageBetaMyJourneyViewModel viewModel;

    public MyJourneyStateCollector(StorageBetaMyJourneyViewModel storageBetaMyJourneyViewModel, Continuation continuation) {
        super(6, continuation);
        this.viewModel = storageBetaMyJourneyViewModel;
    }

    /**
     * loading and flagValue are unboxed to boolean, so a null in either throws
     * NullPointerException. status, throwable and items may be null.
     */
    @Override
    public final Object invoke(Object status, Object loading, Object throwable, Object flagValue, Object items, Object continuation) {
        BetaUserStatusData betaUserStatusData = (BetaUserStatusData) status;
        boolean isLoading = (Boolean) loading;
        Throwable error = (Throwable) throwable;
        boolean flag = (Boolean) flagValue;
        List list = (List) items;
        MyJourneyStateCollector myJourneyStateCollector = new MyJourneyStateCollector(this.viewModel, (Continuation) continuation);
        myJourneyStateCollector.L$0 = betaUserStatusData;
        myJourneyStateCollector.Z$0 = isLoading;
        myJourneyStateCollector.L$1 = error;
        myJourneyStateCollector.Z$1 = flag;
        myJourneyStateCollector.L$2 = (List) list;
        return myJourneyStateCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws only if the result passed in is a failure; invoke always passes Unit.INSTANCE
        // here.
        ResultKt.throwOnFailure(result);
        BetaUserStatusData betaUserStatusData = this.L$0;
        boolean isLoading = this.Z$0;
        Throwable error = this.L$1;
        boolean flag = this.Z$1;
        List list = (List) this.L$2;
        // Loaded status wins over an error; with neither there is no state yet
        if (betaUserStatusData != null) {
            // Example: a non-null status with a non-null error still yields MyJourneyLoadedState
            // and ignores the error. userId comes from the view model, not from the inputs.
            return new MyJourneyLoadedState(isLoading, betaUserStatusData, flag, list, this.viewModel.userId);
        }
        if (error != null) {
            // Example: status null, error set and loading true give ErrorState(true).
            return new ErrorState(isLoading);
        }
        return null;
    }
}
