/*
 * Runs MediaStoreSource under Robolectric against a provider registered for the media store
 * authority that always returns the same two rows. The test checks that the row with a null third
 * column is left out. The other row must keep its id, type, per-item Uri, album and added date.
 */
package app.backup

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import app.backup2.MediaType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MediaStoreSourceTest {
    /** The device's media store with two photos, one of them without a bucket name. */
    class FakeMediaStore : ContentProvider() {
        override fun onCreate() = true
        /**
         * The fake ignores the Uri, selection, arguments and sort order, so any filtering seen in
         * the result happens in MediaStoreSource itself.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply {
                addRow(arrayOf<Any?>(5L, 1700000000L, "Camera"))
                addRow(arrayOf<Any?>(6L, 1700000100L, null))
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun photosWithAnIdDateAndBucketAreListedWithTheirOwnUri() {
        // The provider is registered before the source is built, so its queries under this
        // authority reach FakeMediaStore.
        Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        val source = MediaStoreSource(ApplicationProvider.getApplicationContext())

        val media = source.queryMedia(MediaStoreSource.IMAGES_URI, MediaType.PHOTO)

        assertEquals(1, media.size)
        val photo = media.single()
        assertEquals(5L, photo.id)
        assertEquals(MediaType.PHOTO, photo.mediaType)
        // The item Uri is the collection Uri followed by a slash and the row id.
        assertEquals("${MediaStoreSource.IMAGES_URI}/5", photo.uri)
        assertEquals("Camera", photo.album)
        assertEquals(1700000000L, photo.addedDate)
    }
}
