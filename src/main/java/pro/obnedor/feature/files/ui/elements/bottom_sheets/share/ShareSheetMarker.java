/*
 * Empty interface with no methods, usable only as a type tag.
 */
package pro.obnedor.feature.files.ui.elements.bottom_sheets.share;

public interface ShareSheetMarker {
}
