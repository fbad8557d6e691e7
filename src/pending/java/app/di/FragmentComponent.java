package app.di;

import app.inject.ComponentInjector;

/**
 * Holds only the app-wide component and adds no state of its own.
 */
public final class FragmentComponent implements og.a_2, ComponentInjector {
    public final AppComponent appComponent;

    public FragmentComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
