/*
 * Holds a single Uri as another FileSource value; two instances are equal when their Uris are.
 */
package app.playback

import android.net.Uri

data class PhotoFile(
    val uri: Uri
) : FileSource
