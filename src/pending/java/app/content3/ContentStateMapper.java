package app.content3;

import app.content.DownloadingState;
import app.content.UploadingState;
import pro.obnedor.core.domain.model.ContentActionState;
import pro.obnedor.core.domain.model.DownloadAwaitState;
import pro.obnedor.core.domain.model.EncryptingState;
import pro.obnedor.core.domain.model.PrepareState;
import pro.obnedor.core.domain.model.SyncState;
import pro.obnedor.core.domain.model.UploadAwaitState;
import pro.obnedor.core.domain.model.UploadErrorState;
import pro.obnedor.core_compose.elements.content.ContentShareUiState;

public final class ContentStateMapper {

    /**
     * The first matching type wins. PLAIN needs both the state and the share state to be null. Any
     * other unmatched case gives NONE, including a null state with a share state present.
     */
    public static BuildContinuation toContentState(ContentActionState state, ContentShareUiState shareState) {

        return state instanceof DownloadAwaitState ? BuildContinuation.DOWNLOAD_AWAIT
                : state instanceof PrepareState ? BuildContinuation.PREPARE
                : state instanceof DownloadingState ? BuildContinuation.DOWNLOADING
                : state instanceof UploadAwaitState ? BuildContinuation.UPLOAD_AWAIT
                : state instanceof EncryptingState ? BuildContinuation.ENCRYPTING
                : state instanceof UploadingState ? BuildContinuation.UPLOADING
                : state instanceof SyncState ? BuildContinuation.SYNC
                : state instanceof UploadErrorState ? BuildContinuation.UPLOAD_ERROR
                : state == null && shareState == null ? BuildContinuation.PLAIN
                : BuildContinuation.NONE;
    }
}
