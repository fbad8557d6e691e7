/*
 * Holds an ActivityComponent and a MessageParser. When cleared, it reaches the retained lifecycle
 * through that component and clears it, so it ends together with this instance.
 */
package app.inject;

import app.di.ActivityComponent;

import lifecycle.ViewModelInstance;

import modules.MessageParser;

import retained.RetainedLifecycle;

public final class ServiceEntryPoint extends ViewModelInstance {

    public final ActivityComponent componentSource;
    public final MessageParser entryPoint;

    public ServiceEntryPoint(ActivityComponent componentSource, MessageParser entryPoint) {
        this.componentSource = componentSource;
        this.entryPoint = entryPoint;
    }

    @Override
    public final void onCleared() {
        ((RetainedLifecycle) ((ActivityComponent) android.support.v4.media.session.a_2.Q(
                RetainedLifecycleEntryPoint.class, componentSource
        )).lifecycleProvider.get()).clear();
    }
}
