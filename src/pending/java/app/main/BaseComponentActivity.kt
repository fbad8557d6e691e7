package app.main

import android.os.Bundle
import appcomponents.ActivityComponentImpl
import base.BaseActivity
import base.ContextListener
import base.StateSaver
import components.ComponentProvider
import factories.ViewModelFactory
import java.util.Objects
import managers.ActivityComponentManager
import managers.RetainedComponentHolder
import savedhandle.SavedStateHolder
import savedstate.ComponentBuilder
import savedstate.StateRegistry
import viewmodels.FactoryEntryPoint
import viewmodels.InjectingFactory

abstract class BaseComponentActivity : BaseActivity(), ComponentProvider {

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
        // This cast makes MainActivity the only subclass that can be constructed; any other fails
        // here.
        val activity = this as MainActivity
        (savedStateController.registry as StateRegistry).registerProvider("androidx:appcompat", StateSaver(activity))
        addContextListener(ContextListener(activity, 0))
        // The flag is cleared between the two listener registrations, so listener 0 is registered
        // before the reset and listener 1 after it.
        injected = false
        addContextListener(ContextListener(activity, 1))
    }

    final override fun generatedComponent(): Any = getComponentManager().generatedComponent()

    /**
     * Wraps the default factory so view models come from the activity's retained component.
     * Objects.requireNonNull throws a NullPointerException if the base factory is missing.
     */
    final override fun defaultViewModelCreationExtras(): ViewModelFactory {
        val base = super.defaultViewModelCreationExtras()
        val entryPoint = android.support.v4.media.session.a_2.Q(
            FactoryEntryPoint::class.java,
            this,
        ) as ActivityComponentImpl
        val keys = entryPoint.viewModelKeys()
        val builder = ComponentBuilder(6, entryPoint.parentComponent, entryPoint.retainedComponent)
        return InjectingFactory(keys, Objects.requireNonNull(base), builder)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // The retained holder is only set up when the application provides components; otherwise
        // componentHolder stays null.
        if (application is ComponentProvider) {
            val retainedManager = getComponentManager().delegate as ActivityComponentManager
            val holder = (
                ActivityComponentManager.viewModelProvider(
                    retainedManager.owner,
                    retainedManager.delegate as BaseComponentActivity,
                ).get(RetainedComponentHolder::class) as RetainedComponentHolder
                ).savedStateHolder
            componentHolder = holder
            // The holder outlives the activity through the view model provider, so extras are only
            // filled when a previous onDestroy has cleared them or none were ever set.
            if (holder.extras == null) {
                holder.extras = viewModelExtras()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        componentHolder?.let {
            it.extras = null
        }
    }

    /**
     * Double-checked locking on a volatile field creates the manager once, even when several
     * threads call this, so the final null check cannot fail.
     */
    fun getComponentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this, 0)
                }
            }
        }
        return checkNotNull(componentManager)
    }
}
