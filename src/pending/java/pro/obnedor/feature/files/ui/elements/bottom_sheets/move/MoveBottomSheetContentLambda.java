/*
 * Captures every argument of a moveBottomSheetContent call so that composable can be invoked again
 * later with a new composer. The generic invoke casts its first argument to o_2, unboxes the
 * second as an int and returns i0_2.a.
 */
package pro.obnedor.feature.files.ui.elements.bottom_sheets.move;

import app.coroutines2.i0_2;

import e1.o_2;
import e1.u_2;

import java.util.List;

import pro.obnedor.core_compose.elements.content.ContentUiState;

import sheet.ContentSelectionSheet;

public final class MoveBottomSheetContentLambda implements pi.e_2 {
    public final int $$changed1;
    public final long $folderId;
    public final List $items;
    public final pi.e_2 $onCancel;
    public final pi.e_2 $onConfirm;
    public final ContentUiState $uiState;
    public final MoveBottomSheetNewViewModel $viewModel;

    public MoveBottomSheetContentLambda(MoveBottomSheetNewViewModel viewModel, ContentUiState uiState, long folderId, List items, pi.e_2 onConfirm, pi.e_2 onCancel, int changed, int changed1) {
        this.$viewModel = viewModel;
        this.$uiState = uiState;
        this.$folderId = folderId;
        this.$items = items;
        this.$onConfirm = onConfirm;
        this.$onCancel = onCancel;
        this.$$changed1 = changed1;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // A second argument that is not a Number fails with ClassCastException here.
        invoke((o_2) p1, ((Number) p2).intValue());
        return i0_2.a;
    }

    public final void invoke(o_2 composer, int changed) {
        // The first flag word comes from the constant 1 alone through u_2.J, not from the changed
        // argument, while the stored $$changed1 is passed unchanged as the second.
        int updatedFlags = u_2.J(1);
        ContentSelectionSheet.moveBottomSheetContent(this.$viewModel, this.$uiState, this.$folderId, this.$items, this.$onConfirm, this.$onCancel, composer, updatedFlags, this.$$changed1);
    }
}
