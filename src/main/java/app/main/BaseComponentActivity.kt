/*
 * Connects the activity to Hilt dependency injection. Construction clears `injected` and registers
 * a `ContextListener` (with 1) for the `MainActivity` subclass. An `ActivityComponentManager` is
 * built lazily and then backs both `generatedComponent` and the lifecycle of the saved-state
 * holders. The manager is created under double-checked locking on `componentLock`, and the field
 * is volatile so other threads see a fully built instance. `onCreate` sets up the holders,
 * `onDestroy` clears them if a manager exists, and the ViewModel factory wraps the default factory
 * in an injecting one.
 */
package app.main

import android.os.Bundle
import app.di.ViewModelMapProvider as ActivityComponentImpl
import androidx.appcompat.app.AppCompatActivity as BaseActivity
import base.ContextListener
import dagger.hilt.internal.GeneratedComponentManager as ComponentProvider
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import java.util.Objects
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder as SavedStateHolder
import savedstate.ComponentBuilder
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint as FactoryEntryPoint
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory as InjectingFactory

abstract class BaseComponentActivity : BaseActivity(), ComponentProvider<Any> {

    @JvmField
    var componentHolder: SavedStateHolder? = null

    @Volatile
    @JvmField
    var componentManager: ActivityComponentManager? = null

    @JvmField
    val componentLock = Any()

    @JvmField
    var injected = false

    init {
        // The cast makes constructing any subclass other than `MainActivity` fail with a
        // `ClassCastException`.
        val activity = this as MainActivity
        // The flag is cleared before the injecting listener is registered.
        injected = false
        addOnContextAvailableListener(ContextListener(activity, 1))
    }

    final override fun generatedComponent(): Any = getComponentManager().generatedComponent()

    /**
     * This is rebuilt on every access. The activity entry point supplies the key set from `a()`
     * and both components, which go into a `ComponentBuilder` with mode 6. The super factory must
     * be non-null to be passed alongside them.
     */
    final override val defaultViewModelProviderFactory: ViewModelFactory get() {
        val base = super.defaultViewModelProviderFactory
        val entryPoint = EntryPoints.get(
            this,
            FactoryEntryPoint::class.java,
        ) as ActivityComponentImpl
        val keys = entryPoint.a()
        val builder = ComponentBuilder(6, entryPoint.appComponent, entryPoint.activityComponent)
        return InjectingFactory(keys, Objects.requireNonNull(base), builder)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // The retained holder is only set up when the application provides components.
        if (application is ComponentProvider<*>) {
            getComponentManager().initSavedStateHandleHolders()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The null check means destroy never creates a manager just to clear it.
        componentManager?.clearSavedStateHandleHolders()
    }

    /**
     * The unlocked read skips locking once the manager is set. The second read inside the lock
     * stops two racing threads from each building a manager.
     */
    fun getComponentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return checkNotNull(componentManager)
    }
}
