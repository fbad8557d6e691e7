/*
 * Click callback that opens a file item. When built enabled, each invoke wraps the stored content
 * state in a ClickItemEvent and hands it to onOpen. When built disabled, invoke does nothing.
 * Every call returns the Unit singleton as its Function0 result.
 */
package app.download.screen;

import app.coroutines2.UnitObject;

import pro.obnedor.core_compose.elements.content.ContentUiState;
import pro.obnedor.feature.files.ui.files.ClickItemEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OpenFileAction implements Function0 {

    public final boolean enabled;
    public final Function1 onOpen;
    public final ContentUiState uiState;

	public OpenFileAction(boolean enabled, Function1 onOpen, ContentUiState uiState) {
        this.enabled = enabled;
        this.onOpen = onOpen;
        this.uiState = uiState;
    }

	@Override
    public Object invoke() {
        if (this.enabled) {
            ContentUiState uiState = this.uiState;
            this.onOpen.invoke(new ClickItemEvent(uiState));
        }
        return UnitObject.INSTANCE;
    }
}
