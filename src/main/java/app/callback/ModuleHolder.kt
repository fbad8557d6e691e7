/*
 * Hands Hilt's component manager an application component built around the application's context.
 */
package app.callback

import android.app.Application
import app.di.AppComponent
import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.android.internal.modules.ApplicationContextModule

/**
 * Supplies the application component to the application's component manager. Kind 11 builds it
 * on the application's context.
 */
class ModuleHolder(private val application: Application, private val kind: Int) : ComponentSupplier {
    /**
     * Every get builds a new AppComponent, so any reuse depends on the caller keeping the first
     * one.
     */
    override fun get(): Any = AppComponent(ApplicationContextModule(application))
}
