/*
 * Holds one static m1.e_2, built once at class load with ShareTopBar.INSTANCE.
 */
package pro.obnedor.feature.files.ui.elements.bottom_sheets.share;

public abstract class ShareSheetConstants {
   public static final m1.e_2 config = new m1.e_2(-360881078, ShareTopBar.INSTANCE, false);
}
