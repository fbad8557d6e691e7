/*
 * Empty abstract class that declares no members or behavior.
 */
package pro.obnedor.feature.files.ui.elements.bottom_sheets.move;

public abstract class MoveBottomSheetBase {
}
