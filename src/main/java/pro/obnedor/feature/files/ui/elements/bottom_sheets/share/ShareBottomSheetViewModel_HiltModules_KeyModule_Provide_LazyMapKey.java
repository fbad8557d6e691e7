/*
 * Same shape as its sibling: a KEY of 0 plus a static field typed to ShareBottomSheetViewModel.
 */
package pro.obnedor.feature.files.ui.elements.bottom_sheets.share;

public final class ShareBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
  static ShareBottomSheetViewModel keepFieldType;
}
