package pro.obnedor.feature.files.ui.elements.bottom_sheets.move;

/**
 * The class has no methods and no instance state, only static declarations.
 */
public final class MoveBottomSheetNewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    public static final int stable = 0;

    // Keeps a reference to the view model type for the lazy map key.
    static MoveBottomSheetNewViewModel keepFieldType;
}
