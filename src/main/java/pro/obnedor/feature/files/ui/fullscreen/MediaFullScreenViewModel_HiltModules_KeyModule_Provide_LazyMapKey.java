/*
 * Holds an int key constant of 0 alongside a static field typed as MediaFullScreenViewModel.
 */
package pro.obnedor.feature.files.ui.fullscreen;

public final class MediaFullScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int KEY = 0;
    static MediaFullScreenViewModel keepFieldType;
}
