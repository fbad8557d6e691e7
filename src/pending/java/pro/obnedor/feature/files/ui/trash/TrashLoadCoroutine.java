package pro.obnedor.feature.files.ui.trash;

import app.ui.dispatch.z_2;

import media.PlayerPool;
import app.storage.selection.SelectedContent;
import app.transfer3.SyncRepository;

import app.coroutines2.i0_2;

import app.flow2.t1_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Case 0 starts the upload worker. Any other index toggles the selection of all listed files.
 */
public final class TrashLoadCoroutine extends hi.j implements pi.e_2 {
    public final int caseIndex;
    public final TrashScreenViewModel viewModel;

    @Override
    public final fi.d_2 create(Object obj, fi.d_2 completion) {
        switch (this.caseIndex) {
            case 0:
                return new TrashLoadCoroutine(this.viewModel, completion, 0);
            default:
                return new TrashLoadCoroutine(this.viewModel, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        z_2 coroutineScope = (z_2) o;
        fi.d_2 continuation = (fi.d_2) o1;
        i0_2 unitObject = i0_2.a;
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
        i0_2 unitObject = i0_2.a;
        TrashScreenViewModel trashScreenViewModel = this.viewModel;
        switch (this.caseIndex) {
            case 0:
                gi.a_2 coroutineSingletons = gi.a_2.COROUTINE_SUSPENDED;
                y8.p_2.f0($result);
                ((SyncRepository) trashScreenViewModel.fileRepository).startUploadWorker();
                return unitObject;
            default:
                gi.a_2 coroutineSingletons2 = gi.a_2.COROUTINE_SUSPENDED;
                y8.p_2.f0($result);
                // The files are read from the current screen state at call time.
                Iterable files = (Iterable) ((TrashScreenState) ((t1_2) trashScreenViewModel.screenState.flow).getValue()).files;
                // Selects every file unless all of them are already selected, in which case they are unselected
                boolean allSelected = true;
                // An empty list counts as all selected, so the remove branch runs and changes
                // nothing.
                Iterator it = files.iterator();
                while (it.hasNext()) {
                    if (!((SelectedContent) it.next()).isSelected) {
                        allSelected = false;
                        break;
                    }
                }
                PlayerPool playerPool = trashScreenViewModel.selection;
                ArrayList destination = new ArrayList<>(ci.o_2.o0(files, 10));
                for (Object item : files) {
                    destination.add(((SelectedContent) item).content);
                }
                // items is changed in place; no new set is made.
                Set items = (LinkedHashSet) playerPool.items;
                if (!allSelected) {
                    items.addAll(destination);
                } else {
                    items.removeAll((Collection) ci.n_2.g1(destination));
                }
                t1_2 stateFlowImpl = (t1_2) playerPool.players;
                // After the in-place change, a new Object is written to players. It is unequal to
                // any earlier value.
                Object obj = new Object();
                stateFlowImpl.k(null, obj);
                return unitObject;
        }
    }

    public TrashLoadCoroutine(TrashScreenViewModel trashScreenViewModel, fi.d_2 continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.viewModel = trashScreenViewModel;
    }
}
