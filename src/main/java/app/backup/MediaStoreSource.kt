/*
 * Lists photos or videos from the device media store as MediaData records. Each record holds the
 * row id, the given type, a content URI string, the bucket name and the date-added value. Callers
 * pass one of the companion's two collection URIs to queryMedia, which reads three columns, walks
 * every cursor row and keeps only complete rows.
 */
package app.backup

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.core.database.getLongOrNull
import androidx.core.database.getStringOrNull
import app.backup2.MediaData
import app.backup2.MediaType

class MediaStoreSource(
    val context: Context
) : DeviceMediaSource {
    fun queryMedia(uri: Uri, mediaType: MediaType): ArrayList<MediaData> {
        val projection = arrayOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME
        )
        val mediaList = ArrayList<MediaData>()
        
        // A null cursor from the resolver yields an empty list, and use closes the cursor even if
        // reading throws.
        context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val idCol = cursor.getColumnIndex(MediaStore.MediaColumns._ID)
                val dateCol = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED)
                val bucketCol = cursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)
                
                do {
                    val id = cursor.getLongOrNull(idCol)
                    val bucketName = cursor.getStringOrNull(bucketCol)
                    val dateAdded = cursor.getLongOrNull(dateCol)
                    
                    // Rows missing any of the three values are dropped, not added with gaps.
                    if (id != null && bucketName != null && dateAdded != null) {
                        val contentUri = ContentUris.withAppendedId(uri, id).toString()
                        mediaList.add(MediaData(id, mediaType, contentUri, bucketName, dateAdded, null, null))
                    }
                } while (cursor.moveToNext())
            }
        }
        return mediaList
    }

    companion object {
        val IMAGES_URI: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val VIDEO_URI: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    }
}
