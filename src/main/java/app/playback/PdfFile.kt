/*
 * Holds a single Uri as a FileSource value, compared and hashed by that Uri.
 */
package app.playback

import android.net.Uri

data class PdfFile(
    val uri: Uri
) : FileSource
