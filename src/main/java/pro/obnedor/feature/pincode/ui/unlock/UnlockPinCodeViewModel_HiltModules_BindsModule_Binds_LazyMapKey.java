package pro.obnedor.feature.pincode.ui.unlock;

/**
 * Holds only a constant and a static field of the view model type, and has no methods.
 */
public final class UnlockPinCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    /**
     * KEY is a compile-time constant, so readers inline it and need recompiling after a change.
     */
    public static final int KEY = 0;

    // Keeps the view model type referenced.
    static UnlockPinCodeViewModel keepFieldType;
}
