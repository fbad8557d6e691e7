/*
 * Builds a title-bar composable lambda once at class load and exposes it as a shared static; a
 * preview content lambda is also constructed when the class initializes.
 */
package pro.obnedor.feature.files.ui.fullscreen;

public abstract class ComposableSingletons {
    public static final m1.e_2 titleBarLambda = new m1.e_2(234364257, TitleBarComposable.INSTANCE, false);

    static {
        FullScreenContentLambda previewContent = FullScreenContentLambda.INSTANCE;
        new m1.e_2(396575318, previewContent, false);
    }
}
