/*
 * Callback that first sends a CheckItemEvent carrying uiState to onContent and then calls
 * onDismiss, so the event always arrives before dismissal. It returns i0_2.a.
 */
package pro.obnedor.feature.files.ui.links;

import app.coroutines2.i0_2;

import pro.obnedor.core_compose.elements.content.ContentUiState;

public final class LinksContentAction implements pi.a_2 {
    public final ContentUiState uiState;
    public final pi.c_2 onContent;
    public final pi.a_2 onDismiss;

    public LinksContentAction(pi.c_2 onContent, ContentUiState uiState, pi.a_2 onDismiss) {
        this.onContent = onContent;
        this.uiState = uiState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        this.onContent.invoke(new CheckItemEvent(this.uiState));
        this.onDismiss.invoke();
        return i0_2.a;
    }
}
