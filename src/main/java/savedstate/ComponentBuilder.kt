/*
 * Hilt builder for a view-model component: the framework calls the two setters, then build, which
 * creates the component from the captured app and activity components and the two values. build
 * needs both setters called first.
 */
package savedstate

import androidx.lifecycle.SavedStateHandle
import app.di.ActivityComponent
import app.di.AppComponent
import app.di.AppServiceFactory
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder

/**
 * Builds the component of one view model (kind 6) from its saved state handle and lifecycle.
 */
class ComponentBuilder(
    private val kind: Int,
    private val appComponent: AppComponent,
    private val activityComponent: ActivityComponent,
) : ViewModelComponentBuilder {
    /**
     * Both fields stay null until their setter is called.
     */
    private var savedStateHandle: SavedStateHandle? = null
    private var viewModelLifecycle: ViewModelLifecycle? = null

    /**
     * apply returns this builder, so the setter calls can be chained.
     */
    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = apply { savedStateHandle = handle }

    override fun viewModelLifecycle(lifecycle: ViewModelLifecycle): ViewModelComponentBuilder = apply { viewModelLifecycle = lifecycle }

    /**
     * checkNotNull throws IllegalStateException if either setter was skipped; kind is not read
     * here.
     */
    override fun build(): ViewModelComponent =
        AppServiceFactory(appComponent, activityComponent, checkNotNull(savedStateHandle), checkNotNull(viewModelLifecycle))
}
