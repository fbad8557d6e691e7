package pro.obnedor.feature.files.ui.trash;

import app.coroutines2.i0_2;

import pro.obnedor.core_compose.elements.content.ContentUiState;
import pro.obnedor.feature.files.ui.files.ClearFolderFilesEvent;
import pro.obnedor.feature.files.ui.files.MoveToTrashEvent;
import pro.obnedor.feature.files.ui.files.ReplicationTestEvent;

public final class TrashClickHandler implements pi.a_2 {
    public final int caseIndex;
    public final pi.a_2 $onClose;
    public final pi.c_2 $onEvent;
    public final ContentUiState $state;

    @Override
    public final Object invoke() {
        // Every case calls onClose before emitting its event: 0 recovery, 1 replication test, 2
        // move to trash, any other index clears folder files. Case 2 passes a value derived from
        // the state, not the state itself.
        switch (this.caseIndex) {
            case 0:
                this.$onClose.invoke();
                this.$onEvent.invoke(new OnRecoveryEvent(this.$state));
                break;
            case 1:
                this.$onClose.invoke();
                this.$onEvent.invoke(new ReplicationTestEvent(this.$state));
                break;
            case 2:
                this.$onClose.invoke();
                this.$onEvent.invoke(new MoveToTrashEvent(xa.i_2.U(this.$state)));
                break;
            default:
                this.$onClose.invoke();
                this.$onEvent.invoke(new ClearFolderFilesEvent(this.$state));
                break;
        }
        return i0_2.a;
    }

    public TrashClickHandler(pi.a_2 function0, pi.c_2 function1, ContentUiState contentUiState, int i) {
        this.caseIndex = i;
        this.$onClose = function0;
        this.$onEvent = function1;
        this.$state = contentUiState;
    }
}
