package pro.obnedor.feature.files.ui.trash;

import app.ui.dispatch.c0_2;
import app.ui.dispatch.r1_2;
import app.ui.dispatch.z_2;

import app.account.AppServices;
import app.events2.EventClearTrash;
import media.PlayerPool;
import app.toast.ToastHelper;

import app.coroutines2.i0_2;

import java.util.LinkedHashSet;
import java.util.List;

import pro.obnedor.storage.R;

/**
 * Three bodies chosen by caseIndex. 0 clears the trash, 1 acts on the selected items under the
 * deleted toast, and 2 does the same under the recovered toast.
 */
public final class TrashDeleteCoroutine extends hi.j implements pi.e_2 {
    public final int caseIndex;
    public Object scope;
    public final TrashScreenViewModel viewModel;

    public TrashDeleteCoroutine(TrashScreenViewModel trashScreenViewModel, fi.d_2 completion, int i) {
        super(2, completion);
        this.caseIndex = i;
        this.viewModel = trashScreenViewModel;
    }

    @Override
    public final fi.d_2 create(Object obj, fi.d_2 completion) {
        switch (this.caseIndex) {
            case 0:
                TrashDeleteCoroutine trashDeleteCoroutine = new TrashDeleteCoroutine(this.viewModel, completion, 0);
                // The copy keeps the case index and stores the scope, so invokeSuspend can launch
                // follow-up work in it.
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
        z_2 coroutineScope = (z_2) o;
        fi.d_2 continuation = (fi.d_2) o1;
        i0_2 unitObject = i0_2.a;
        // Every case runs the body at once and returns Unit; invokeSuspend always returns Unit
        // here, so nothing is lost by dropping its result.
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
        i0_2 unitObject = i0_2.a;
        TrashScreenViewModel trashScreenViewModel = this.viewModel;
        switch (this.caseIndex) {
            case 0:
                gi.a_2 coroutineSingletons = gi.a_2.COROUTINE_SUSPENDED;
                y8.p_2.f0($result);
                z_2 coroutineScope = (z_2) this.scope;
                // The toast shows before the clear-trash event is posted and before the follow-up
                // is launched.
                ToastHelper.showToast(R.string.toast_files_deleted, trashScreenViewModel.toastService, R.drawable.ic_24_trash_stroke, null, 4);
                ((AppServices) trashScreenViewModel.melraZoService).networkService.post(EventClearTrash.INSTANCE);
                // The follow-up is launched in the captured scope, so this body returns without
                // waiting for it.
                c0_2.z(coroutineScope, r1_2.b, null, new TrashScreenViewModelSelectionCoroutine(trashScreenViewModel, null, 2), 2);
                return unitObject;
            case 1:
                gi.a_2 coroutineSingletons2 = gi.a_2.COROUTINE_SUSPENDED;
                y8.p_2.f0($result);
                z_2 coroutineScope2 = (z_2) this.scope;
                ToastHelper.showToast(R.string.toast_files_deleted, trashScreenViewModel.toastService, R.drawable.ic_24_trash_stroke, null, 4);
                PlayerPool playerPool = trashScreenViewModel.selection;
                // Order matters here. The list is taken from the selected items before
                // clearSelection runs, and the launched job receives that list.
                List list = ci.n_2.c1((LinkedHashSet) playerPool.items);
                playerPool.clearSelection();
                c0_2.z(coroutineScope2, r1_2.b, null, new TrashItemsActionCoroutine(trashScreenViewModel, list, null, 0), 2);
                return unitObject;
            default:
                gi.a_2 coroutineSingletons3 = gi.a_2.COROUTINE_SUSPENDED;
                y8.p_2.f0($result);
                z_2 coroutineScope3 = (z_2) this.scope;
                // Same steps as case 1, but with the recovered toast and action index 1.
                ToastHelper.showToast(R.string.toast_file_recovered, trashScreenViewModel.toastService, R.drawable.ic_24_recover, null, 4);
                PlayerPool playerPool2 = trashScreenViewModel.selection;
                List list2 = ci.n_2.c1((LinkedHashSet) playerPool2.items);
                playerPool2.clearSelection();
                c0_2.z(coroutineScope3, r1_2.b, null, new TrashItemsActionCoroutine(trashScreenViewModel, list2, null, 1), 2);
                return unitObject;
        }
    }
}
