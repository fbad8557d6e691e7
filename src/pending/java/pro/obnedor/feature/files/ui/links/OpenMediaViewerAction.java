/*
 * Passes a MediaViewer destination for one content item to onOpen, but only when the item's action
 * state is null; otherwise invoke does nothing. The destination takes the item's origin key,
 * SizeAsc sorting and the media-files-and-links-only flag set to true. It goes to onOpen together
 * with the shared AppNavigatorCallback instance, and i0_2.a is returned in both branches.
 */
package pro.obnedor.feature.files.ui.links;

import app.coroutines2.i0_2;

import pro.obnedor.core.domain.model.SortValue;
import pro.obnedor.core.navigation.AppDestinations;
import pro.obnedor.core_compose.elements.content.ContentUiState;

public final class OpenMediaViewerAction implements pi.a_2 {
    public final ContentUiState state;
    public final pi.e_2 onOpen;

    public OpenMediaViewerAction(ContentUiState state, pi.e_2 onOpen) {
        this.state = state;
        this.onOpen = onOpen;
    }

    @Override
    public final Object invoke() {
        ContentUiState state = this.state;
        if (state.getActionState() == null) {
            String originKey = state.getOriginKey();
            SortValue sortValue = SortValue.SizeAsc;
            boolean mediaFilesAndLinksOnly = true;

            String directoryKey = "";

            AppDestinations.MediaViewer mediaViewer = new AppDestinations.MediaViewer(originKey, directoryKey, sortValue, mediaFilesAndLinksOnly);

            AppNavigatorCallback instance = AppNavigatorCallback.instance;
            this.onOpen.invoke(mediaViewer, instance);
        }
        return i0_2.a;
    }
}
