/*
 * Click handler that turns a tap into a selection. It acts only when the item is not in
 * multiselect mode, the action is enabled and the content state allows selection. It then reports
 * a CheckEvent, marks the selection as changed to true and plays haptic feedback type 0, in that
 * order.
 */
package app.download.screen;

import app.coroutines2.UnitObject;
import app.haptics.HapticFeedback;

import pro.obnedor.core_compose.elements.content.ContentUiState;
import pro.obnedor.feature.files.ui.files.CheckEvent;
import pro.obnedor.feature.files.ui.files.LoadedState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectFileAction implements Function0 {

    public final LoadedState item;
    public final boolean enabled;
    public final ContentUiState uiState;
    public final Function1 onSelect;
    public final Function1 onSelectedChange;
    public final HapticFeedback haptics;

	public SelectFileAction(
            LoadedState item, boolean enabled, ContentUiState uiState,
            Function1 onSelect, Function1 onSelectedChange, HapticFeedback haptics) {
        this.item = item;
        this.enabled = enabled;
        this.uiState = uiState;
        this.onSelect = onSelect;
        this.onSelectedChange = onSelectedChange;
        this.haptics = haptics;
    }

	@Override
    public Object invoke() {
        // A multiselect item or a disabled action makes the call a no-op that still returns Unit.
        if (!this.item.isMultiselect && this.enabled) {
            ContentUiState uiState = this.uiState;
            if (uiState.isSelectable()) {
                this.onSelect.invoke(new CheckEvent(uiState));
                this.onSelectedChange.invoke(Boolean.TRUE);
                this.haptics.perform(0);
            }
        }
        return UnitObject.INSTANCE;
    }
}
