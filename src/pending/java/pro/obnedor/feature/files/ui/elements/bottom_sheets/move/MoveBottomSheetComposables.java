/*
 * Holds one shared m1.e_2 built around the MoveBottomSheetIcon singleton.
 */
package pro.obnedor.feature.files.ui.elements.bottom_sheets.move;

public abstract class MoveBottomSheetComposables {

    public static final m1.e_2 content = new m1.e_2(-619790043, MoveBottomSheetIcon.INSTANCE, false);
}
