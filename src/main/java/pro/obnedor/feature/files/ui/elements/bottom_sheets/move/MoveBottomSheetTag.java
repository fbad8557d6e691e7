/*
 * Empty interface that declares no methods.
 */
package pro.obnedor.feature.files.ui.elements.bottom_sheets.move;

public interface MoveBottomSheetTag {
}
