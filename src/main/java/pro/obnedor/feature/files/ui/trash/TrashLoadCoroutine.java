/*
 * Two coroutine bodies on the trash view model, picked by caseIndex. Variant 0 starts the upload
 * worker on the file repository. Any other variant toggles selection of every file in the current
 * screen state through playerPool: it maps each file to its content, adds them all to or removes
 * them all from the pool's set, then publishes a new object on the pool's flow. invoke builds a
 * copy through create and runs its body, which returns Unit without suspending.
 */
package pro.obnedor.feature.files.ui.trash;

import kotlinx.coroutines.CoroutineScope;

import media.SelectionPool;
import app.storage.selection.SelectedContent;
import app.transfer3.SyncRepository;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class TrashLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public final TrashScreenViewModel viewModel;

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Any caseIndex other than 0 becomes 1, the toggle variant.
        switch (this.caseIndex) {
            case 0:
                return new TrashLoadCoroutine(this.viewModel, completion, 0);
            default:
                return new TrashLoadCoroutine(this.viewModel, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope coroutineScope = (CoroutineScope) o;
        Continuation continuation = (Continuation) o1;
        Unit unitObject = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                ((TrashLoadCoroutine) create(coroutineScope, continuation)).invokeSuspend(unitObject);
                return unitObject;
            default:
                ((TrashLoadCoroutine) create(coroutineScope, continuation)).invokeSuspend(unitObject);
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
                ResultKt.throwOnFailure($result);
                ((SyncRepository) trashScreenViewModel.fileRepository).startUploadWorker();
                return unitObject;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                // Files are read once from the state flow's current value, so a later state change
                // does not affect this toggle.
                Iterable files = (Iterable) ((TrashScreenState) trashScreenViewModel.getScreenState().getValue()).getFiles();
                // Selects every file unless all of them are already selected, in which case they are unselected
                boolean allSelected = true;
                // Stops at the first unselected file. An empty list leaves allSelected true, so
                // the removal branch runs and removes nothing.
                Iterator it = files.iterator();
                while (it.hasNext()) {
                    if (!((SelectedContent) it.next()).getSelected()) {
                        allSelected = false;
                        break;
                    }
                }
                SelectionPool playerPool = trashScreenViewModel.playerPool;
                // Sized to the real count when files is a Collection, otherwise to 10.
                ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files, 10));
                for (Object item : files) {
                    destination.add(((SelectedContent) item).getContent());
                }
                // The pool's LinkedHashSet is changed in place, so adding content that is already
                // there keeps a single entry and leaves insertion order as it was.
                Set items = (LinkedHashSet) playerPool.items;
                if (!allSelected) {
                    // With A selected and B not, allSelected is false and both are added, so the
                    // set that held A now holds A and B.
                    items.addAll(destination);
                } else {
                    items.removeAll((Collection) CollectionsKt.toSet(destination));
                }
                MutableStateFlow stateFlowImpl = playerPool.getFlow();
                // A fresh Object never equals the current value, so setValue always emits. A
                // StateFlow skips a value equal to its current one, which would hide the in-place
                // change to the set.
                Object obj = new Object();
                stateFlowImpl.setValue(obj);
                return unitObject;
        }
    }

    public TrashLoadCoroutine(TrashScreenViewModel trashScreenViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.viewModel = trashScreenViewModel;
    }
}
