package app.toast;

import app.compose.SpecProvider;
import app.navigation3.ServiceProviderFactory;

public abstract class DefaultSpecHolder {

    /**
     * One SpecProvider created at class load and shared by every user of defaultSpec.
     */
    public static final SpecProvider defaultSpec =
            new SpecProvider(new ServiceProviderFactory(24));
}
