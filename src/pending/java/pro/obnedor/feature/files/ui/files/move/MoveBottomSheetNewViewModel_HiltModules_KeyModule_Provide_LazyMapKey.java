package pro.obnedor.feature.files.ui.files.move;

/**
 * Holds no state or behaviour; keepFieldType is never assigned here and only refers to
 * MoveBottomSheetNewViewModel by type.
 */
public final class MoveBottomSheetNewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int ZERO = 0;

  static MoveBottomSheetNewViewModel keepFieldType;
}
