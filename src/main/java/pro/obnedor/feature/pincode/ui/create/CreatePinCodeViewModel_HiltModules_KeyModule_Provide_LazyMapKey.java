package pro.obnedor.feature.pincode.ui.create;

/**
 * Holds only a constant and a static field of the view model type, and has no methods.
 */
public final class CreatePinCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    /**
     * KEY is a compile-time constant, so any reader gets the value inlined and must be recompiled
     * if it changes.
     */
    public static final int KEY = 0;

    // Keeps the view model type referenced.
    static CreatePinCodeViewModel keepFieldType;
}
