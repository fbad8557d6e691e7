package pro.obnedor.feature.files.ui.files.move;

/**
 * Holds no state or behaviour; it exists only so the type of keepFieldType refers to
 * MoveBottomSheetNewViewModel.
 */
public final class MoveBottomSheetNewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int ZERO = 0;

  static MoveBottomSheetNewViewModel keepFieldType;
}
