/*
 * Links-screen event that carries a single Uri as a LinksUiEvent.
 */
package pro.obnedor.feature.files.ui.links

import android.net.Uri

data class ImportFile(val uri: Uri) : LinksUiEvent
