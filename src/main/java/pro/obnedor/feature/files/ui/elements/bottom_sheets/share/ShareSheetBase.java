/*
 * Empty abstract base class with no members, so it cannot be instantiated directly.
 */
package pro.obnedor.feature.files.ui.elements.bottom_sheets.share;

public abstract class ShareSheetBase {
}
