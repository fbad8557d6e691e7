/*
 * When invoked, emits the MediaViewer destination given at construction through the view model's
 * uiResourceProvider; the coroutine scope argument is not used.
 */
package pro.obnedor.feature.files.ui.files

import kotlinx.coroutines.CoroutineScope
import pro.obnedor.core.navigation.AppDestinations

internal class MediaViewerOpenJob(
    private val viewModel: FilesNewViewModel,
    private val viewer: AppDestinations.MediaViewer
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var events = this.viewModel.uiResourceProvider
        val mediaViewer = viewer

        events.emit(mediaViewer)
    }
}
