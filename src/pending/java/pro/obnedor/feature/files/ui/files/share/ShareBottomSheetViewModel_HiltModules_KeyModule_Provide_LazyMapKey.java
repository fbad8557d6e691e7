package pro.obnedor.feature.files.ui.files.share;

/**
 * Holds no state or behaviour; keepFieldType is never assigned here and only refers to
 * ShareBottomSheetViewModel by type.
 */
public final class ShareBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int ZERO = 0;

  static ShareBottomSheetViewModel keepFieldType;
}
