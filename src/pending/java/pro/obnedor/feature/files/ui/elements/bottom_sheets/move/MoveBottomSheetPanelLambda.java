/*
 * Captures the arguments of a moveBottomSheetPanel call so the composable can be invoked again
 * with a composer. The generic invoke unboxes the flag argument and returns i0_2.a.
 */
package pro.obnedor.feature.files.ui.elements.bottom_sheets.move;

import app.coroutines2.i0_2;

import e1.o_2;
import e1.u_2;

import content.model.FolderUiState;

import sheet.ContentSelectionSheet;

public final class MoveBottomSheetPanelLambda implements pi.e_2 {
    public final int $$changed;
    public final int $$changed1;
    public final boolean $enabled;
    public final long $id;
    public final pi.c_2 $onAction;
    public final pi.c_2 $onDismiss;
    public final pi.c_2 $onSelect;
    public final FolderUiState $state;

    public MoveBottomSheetPanelLambda(FolderUiState state, boolean enabled, long id, pi.c_2 onSelect, pi.c_2 onDismiss, pi.c_2 onAction, int changed, int changed1) {
        this.$state = state;
        this.$enabled = enabled;
        this.$id = id;
        this.$onSelect = onSelect;
        this.$onDismiss = onDismiss;
        this.$onAction = onAction;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((o_2) p1, ((Number) p2).intValue());
        return i0_2.a;
    }

    public final void invoke(o_2 composer, int changed) {
        // Sets bit 0 on the stored $$changed before u_2.J, so a stored 6 becomes 7, and passes
        // $$changed1 through as it is.
        int updatedFlags = u_2.J(this.$$changed | 1);
        ContentSelectionSheet.moveBottomSheetPanel(this.$state, this.$enabled, this.$id, this.$onSelect, this.$onDismiss, this.$onAction, composer, updatedFlags, this.$$changed1);
    }
}
