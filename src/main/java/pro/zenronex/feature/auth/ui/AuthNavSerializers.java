package pro.zenronex.feature.auth.ui;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class AuthNavSerializers {
    /**
     * The sign-in graph's nav controller, provided by its host; read outside it, it throws.
     * Built once when the class loads, so every reader shares one local.
     */
    public static final ProvidableCompositionLocal navControllerLocal = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("LocalAuthNavController is not initialized");
    });
}
