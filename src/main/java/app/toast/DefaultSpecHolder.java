package app.toast;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.navigation3.ServiceProviderFactory;

public abstract class DefaultSpecHolder {

    /**
     * One local created at class load and shared by every user of defaultSpec.
     */
    public static final ProvidableCompositionLocal defaultSpec =
            CompositionLocalKt.staticCompositionLocalOf(new ServiceProviderFactory(24));
}
