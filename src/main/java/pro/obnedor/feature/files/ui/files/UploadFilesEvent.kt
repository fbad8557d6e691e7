/*
 * Event carrying the platform Uris to upload together with their UploadType.
 */
package pro.obnedor.feature.files.ui.files

import android.net.Uri as PlatformUri

data class UploadFilesEvent(val uris: List<PlatformUri>, val type: UploadType) : FilesEvent {
	override fun toString(): String = "UploadFiles(uris=$uris, type=$type)"
}
