/*
 * Builds a SingletonComponent lazily from the module holder's context. The field is volatile and
 * creation is guarded by a private lock, so concurrent callers of get all receive the same
 * instance.
 */
package app.inject;

import components.ComponentManager;

import di.AppContext;
import di.SingletonComponent;

import modules.ModuleHolder;

import seed.ComponentSeed;

public final class LazyComponentProvider implements ComponentManager
{

    /**
     * volatile ensures a thread that sees a non-null value also sees the fully built component.
     */
    public volatile SingletonComponent component;

    public final Object lock = new Object();

    public final ModuleHolder moduleSource;

    public LazyComponentProvider(ModuleHolder moduleSource) {
        this.moduleSource = moduleSource;
    }

    @Override
    public final Object get() {
        // double-checked locking: the component is created at most once
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    // The module holder's context is cast to AppContext, so it must be one or this
                    // throws ClassCastException.
                    component = new SingletonComponent(new ComponentSeed(
                            (AppContext) moduleSource.context, 1
                    ));
                }
            }
        }
        return component;
    }
}
