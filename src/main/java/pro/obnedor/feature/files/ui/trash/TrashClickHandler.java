/*
 * Menu callback for a single trash entry. Every branch first calls onClose and then sends onEvent
 * one event built from the entry's ContentUiState. caseIndex 0 sends a recovery event, 1 a
 * ReplicationTestEvent, 2 a move to trash, and any other index a ClearFolderFilesEvent.
 */
package pro.obnedor.feature.files.ui.trash;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import pro.obnedor.core_compose.elements.content.ContentUiState;
import pro.obnedor.feature.files.ui.files.ClearFolderFilesEvent;
import pro.obnedor.feature.files.ui.files.MoveToTrashEvent;
import pro.obnedor.feature.files.ui.files.ReplicationTestEvent;

public final class TrashClickHandler implements Function0 {
    public final int caseIndex;
    public final Function0 $onClose;
    public final Function1 $onEvent;
    public final ContentUiState $state;

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // onClose runs before the event in every branch, so it has already been called
                // even if the event handler throws.
                this.$onClose.invoke();
                this.$onEvent.invoke(new OnRecoveryEvent(this.$state));
                break;
            case 1:
                this.$onClose.invoke();
                this.$onEvent.invoke(new ReplicationTestEvent(this.$state));
                break;
            case 2:
                this.$onClose.invoke();
                // MoveToTrashEvent takes a list, so the single entry is wrapped in a one-element
                // list.
                this.$onEvent.invoke(new MoveToTrashEvent(CollectionsKt.listOf(this.$state)));
                break;
            default:
                this.$onClose.invoke();
                this.$onEvent.invoke(new ClearFolderFilesEvent(this.$state));
                break;
        }
        return Unit.INSTANCE;
    }

    public TrashClickHandler(Function0 function0, Function1 function1, ContentUiState contentUiState, int i) {
        this.caseIndex = i;
        this.$onClose = function0;
        this.$onEvent = function1;
        this.$state = contentUiState;
    }
}
