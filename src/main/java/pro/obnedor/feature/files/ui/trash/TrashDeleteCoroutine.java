/*
 * Coroutine body with three variants, picked by caseIndex, that runs on the trash view model. Each
 * variant shows a toast and then launches follow-up work on the IO dispatcher in the captured
 * scope. Variant 0 posts EventClearTrash to the network service and launches
 * TrashScreenViewModelSelectionCoroutine. Variants 1 and 2 copy the selected items out of
 * playerPool, clear the selection and launch TrashItemsActionCoroutine with that copy, using the
 * deleted toast and the recovered toast in turn. invoke builds a fresh instance through create and
 * runs its body, which returns Unit without suspending.
 */
package pro.obnedor.feature.files.ui.trash;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import app.account.AppServices;
import app.events2.EventClearTrash;
import media.SelectionPool;
import app.sharing.ToastHelper;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.LinkedHashSet;
import java.util.List;

import pro.obnedor.storage.R;

/**
 * A suspend lambda of arity 2 (scope and continuation), whose caseIndex is fixed per instance and
 * carried into each copy that create makes.
 */
public final class TrashDeleteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;
    /**
     * Only create sets this, to the scope the lambda was started in, and it is null on an instance
     * built straight from the constructor. invokeSuspend casts it back to launch its child work.
     */
    public Object scope;
    public final TrashScreenViewModel viewModel;

    public TrashDeleteCoroutine(TrashScreenViewModel trashScreenViewModel, Continuation completion, int i) {
        super(2, completion);
        this.caseIndex = i;
        this.viewModel = trashScreenViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each branch rebuilds the same variant, so 0 and 1 keep their index while any other
        // caseIndex becomes 2.
        switch (this.caseIndex) {
            case 0:
                TrashDeleteCoroutine trashDeleteCoroutine = new TrashDeleteCoroutine(this.viewModel, completion, 0);
                trashDeleteCoroutine.scope = obj;
                return trashDeleteCoroutine;
            case 1:
                TrashDeleteCoroutine trashDeleteCoroutine2 = new TrashDeleteCoroutine(this.viewModel, completion, 1);
                trashDeleteCoroutine2.scope = obj;
                return trashDeleteCoroutine2;
            default:
                TrashDeleteCoroutine trashDeleteCoroutine3 = new TrashDeleteCoroutine(this.viewModel, completion, 2);
                trashDeleteCoroutine3.scope = obj;
                return trashDeleteCoroutine3;
        }
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope coroutineScope = (CoroutineScope) o;
        Continuation continuation = (Continuation) o1;
        Unit unitObject = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit returned. Every branch of the body
        // returns Unit with no suspension point, so the work is done by then.
        switch (this.caseIndex) {
            case 0:
                ((TrashDeleteCoroutine) create(coroutineScope, continuation)).invokeSuspend(unitObject);
                return unitObject;
            case 1:
                ((TrashDeleteCoroutine) create(coroutineScope, continuation)).invokeSuspend(unitObject);
                return unitObject;
            default:
                ((TrashDeleteCoroutine) create(coroutineScope, continuation)).invokeSuspend(unitObject);
                return unitObject;
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Unit unitObject = Unit.INSTANCE;
        TrashScreenViewModel trashScreenViewModel = this.viewModel;
        switch (this.caseIndex) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows when the body is resumed with a failure result, before any toast, post
                // or launch happens.
                ResultKt.throwOnFailure($result);
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                // The toast is shown on the thread running this body, before the network post and
                // before the IO work is launched.
                ToastHelper.showToast(R.string.toast_files_deleted, trashScreenViewModel.toastService, R.drawable.ic_24_trash_stroke, null, 4);
                ((AppServices) trashScreenViewModel.melraZoService).getNetworkService().post(EventClearTrash.INSTANCE);
                // launch returns at once, and the selection coroutine runs on the IO dispatcher as
                // a child of the captured scope, so this body does not wait for it.
                BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new TrashScreenViewModelSelectionCoroutine(trashScreenViewModel, null, 2));
                return unitObject;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
                ToastHelper.showToast(R.string.toast_files_deleted, trashScreenViewModel.toastService, R.drawable.ic_24_trash_stroke, null, 4);
                SelectionPool playerPool = trashScreenViewModel.playerPool;
                // The selection is copied into a new list before clearSelection empties the pool.
                // With three items selected, the launched coroutine gets those three while the
                // pool is left empty.
                List list = CollectionsKt.toList((LinkedHashSet) playerPool.items);
                playerPool.clearSelection();
                // Passes the copied list with trailing index 0, where the recovery branch below
                // passes 1.
                BuildersKt.launch(coroutineScope2, Dispatchers.getIO(), CoroutineStart.DEFAULT, new TrashItemsActionCoroutine(trashScreenViewModel, list, null, 0));
                return unitObject;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                CoroutineScope coroutineScope3 = (CoroutineScope) this.scope;
                // Same steps as the delete branch, but with the recovered text and icon and index
                // 1 for the launched coroutine.
                ToastHelper.showToast(R.string.toast_file_recovered, trashScreenViewModel.toastService, R.drawable.ic_24_recover, null, 4);
                SelectionPool playerPool2 = trashScreenViewModel.playerPool;
                List list2 = CollectionsKt.toList((LinkedHashSet) playerPool2.items);
                playerPool2.clearSelection();
                BuildersKt.launch(coroutineScope3, Dispatchers.getIO(), CoroutineStart.DEFAULT, new TrashItemsActionCoroutine(trashScreenViewModel, list2, null, 1));
                return unitObject;
        }
    }
}
