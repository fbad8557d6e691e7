/*
 * Service-scoped component returned by AppComponent.serviceComponentBuilder; it holds only the
 * application component it was built from.
 */
package app.di;

import app.inject.ComponentInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class FragmentComponent implements GeneratedComponent, ComponentInjector, ServiceComponent {
    public final AppComponent appComponent;

    public FragmentComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
