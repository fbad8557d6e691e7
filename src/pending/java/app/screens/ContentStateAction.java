/*
 * A no-argument callback that forwards a captured content state to an event handler, either as it
 * is or wrapped in an event.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import pro.obnedor.core_compose.elements.content.ContentUiState;
import pro.obnedor.feature.files.ui.elements.bottom_sheets.move.OpenFolderEvent;

public final class ContentStateAction implements Function0 {

    public final int kind;
    public final Function1 onEvent;
    public final ContentUiState uiState;

    public ContentStateAction(final Function1 $onEvent, final ContentUiState $uiState, final int i) {
        this.kind = i;
        this.onEvent = $onEvent;
        this.uiState = $uiState;
    }

    @Override
    public final Object invoke() {
        // Kind 0 hands the raw ContentUiState to onEvent. Any other value, such as 1, sends an
        // OpenFolderEvent built from that state instead.
        switch (kind) {
            case 0:

        this.onEvent.invoke(this.uiState);
        break;
            default:

        final OpenFolderEvent value = new OpenFolderEvent(this.uiState);
        this.onEvent.invoke(value);
        break;
        }
        return Unit.INSTANCE;
    }
}
