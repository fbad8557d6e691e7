/*
 * Maps a fixed index to the event sent through onEvent for one ContentUiState. Index 0 wraps the
 * state in OpenContent, index 1 sends the bare state, and any other index sends a CheckEvent and
 * then opens FILES_ACTION_BOTTOM_SHEET.
 */
package pro.obnedor.feature.files.ui.elements.bottom_sheets.share;

import pro.obnedor.core_compose.elements.content.ContentUiState;
import pro.obnedor.feature.files.ui.files.ActiveOverlay;
import pro.obnedor.feature.files.ui.files.CheckEvent;
import pro.obnedor.feature.files.ui.files.OpenOverlayEvent;

public final class ShareSheetContentLambda implements pi.a_2 {
    // Selects which event this shared lambda sends
    public final int index;
    public final pi.c_2 onEvent;
    public final ContentUiState state;

    /**
     * Parameter order differs from field order: index comes last here.
     */
    public ShareSheetContentLambda(pi.c_2 onEvent, ContentUiState state, int index) {
        this.index = index;
        this.onEvent = onEvent;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                {
                    OpenContent event = new OpenContent(state);
                    this.onEvent.invoke(event);
                    return bi.i0_2.a;
                }
            case 1:
                {
                    // The raw state object is sent with no event wrapper, so the receiver must
                    // accept a ContentUiState directly.
                    this.onEvent.invoke(state);
                    return bi.i0_2.a;
                }
            default:
                {
                    CheckEvent event = new CheckEvent(state);
                    pi.c_2 onEvent = this.onEvent;
                    onEvent.invoke(event);
                    // Order matters: the CheckEvent for this state is sent before the overlay
                    // request.
                    onEvent.invoke(new OpenOverlayEvent(ActiveOverlay.FILES_ACTION_BOTTOM_SHEET));
                    return bi.i0_2.a;
                }
        }
    }
}
