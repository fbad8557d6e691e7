/*
 * A Hilt view model component that builds the view model map and the objects view models take. The
 * map holds one ViewModelProvider per key name, each told its position; the other methods build
 * session, feedback and file-action objects from the application component's providers.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.LazyClassKeyMap
import javax.inject.Provider

/**
 * The component of one view model: its saved state handle and lifecycle, and a provider for each
 * of the app's view models (ViewModelProvider, by index in the order of the activity's keys).
 */
class AppServiceFactory(
    @JvmField val component: AppComponent,
    @JvmField val activityComponent: ActivityComponent,
    @JvmField val contextHolder: SavedStateHandle,
    @JvmField val viewModelLifecycle: ViewModelLifecycle,
) : ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> {
        val providers = LinkedHashMap<String, Provider<ViewModel>>()
        // index is the key's position in keyNames' iteration order: with keys A, B, C, B's
        // provider gets 1, so key order and ViewModelProvider's index cases must agree.
        ViewModelMapProvider.keyNames().keys.forEachIndexed { index, name ->
            @Suppress("UNCHECKED_CAST")
            providers[name] = ViewModelProvider(component, this, index) as Provider<ViewModel>
        }
        // The LinkedHashMap keeps that order; LazyClassKeyMap.of serves these class-name keys as
        // the Class keys Hilt asks for.
        return LazyClassKeyMap.of(providers)
    }

    /**
     * No assisted view models, so Hilt's factory finds none here.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    /** The signed-in account's store (account screens). */
    fun createStorageSession() = file.ops.JsonConverters(component.appPreference.get())

    /** The feedback client (help and feedback, storage beta feedback). */
    fun createAccountFormatter() = app.core.FeedbackClient()

    /** The file links' saver of shared files (a new one each call). */
    fun createCacheSession() = file.ops.JsonConverters(component.appPreference.get())

    /** The file actions of the files tab and the media viewer (create folder, move, rename): a new one each call. */
    fun createCheckerSession() = file.ops.FolderManager(
        component.fileRepositoryProvider.get() as app.transfer3.FileRepository,
        component.melraZoServiceProvider.get() as billing.MelraZoService,
        component.moduleHolder.context,
    )

    /** The same file actions for the model's second slot (a new one each call). */
    fun createCheckerSessionAlt() = createCheckerSession()

    /** The Store & Earn models' session holder (a new one each call). */
    fun createNodeSyncTask() = app.state.StateHolder()
}
