package pro.obnedor.feature.files.ui.files.share;

/**
 * Holds no state or behaviour; it exists only so the type of keepFieldType refers to
 * ShareBottomSheetViewModel.
 */
public final class ShareBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int ZERO = 0;

  static ShareBottomSheetViewModel keepFieldType;
}
