/*
 * Tests that ContentUriResolver copies a downloaded file into a public folder chosen by its
 * extension without overwriting an existing file, and that it opens file URIs as streams.
 * Robolectric supplies the context and the emulated external storage.
 */
package app.transfer3

import android.app.Application
import android.net.Uri
import android.os.Environment
import androidx.test.core.app.ApplicationProvider
import app.content.Content
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.obnedor.core.domain.model.ContentMode

/** The device file manager: a downloaded file is saved under a free name in the public folder for its type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentUriResolverTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val resolver = ContentUriResolver(context, Dispatchers.IO)

    /**
     * Only name and extension vary, so they alone decide where the copy goes.
     */
    private fun content(name: String, ext: String) = Content(
        "key", "root", name, ext, 0L, 0L, 3L,
        ContentMode(false, true, false, false, false, false, false, false), null, null,
    )

    @Test
    fun downloadedFilesGoToTheirTypeFolderUnderFreeNames() = runBlocking {
        val downloaded = File(context.cacheDir, "part").apply { writeBytes(byteArrayOf(1, 2, 3)) }

        resolver.copyToFile(content("report", "txt"), downloaded)
        // The same name a second time gets a numbered suffix, report (1).txt, instead of replacing
        // the first copy.
        resolver.copyToFile(content("report", "txt"), downloaded)
        resolver.copyToFile(content("photo", "jpg"), downloaded)

        // txt files go to the downloads folder and jpg files to pictures, each in the app's own
        // subfolder.
        val docs = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Example Vault")
        assertEquals(setOf("report.txt", "report (1).txt"), docs.list()!!.toSet())
        val pictures = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Example Vault")
        assertArrayEquals(byteArrayOf(1, 2, 3), File(pictures, "photo.jpg").readBytes())
    }

    @Test
    fun fileUriIsOpened() {
        val file = File(context.cacheDir, "data.bin").apply { writeBytes(ByteArray(10) { it.toByte() }) }
        val uri = Uri.fromFile(file).toString()

        assertArrayEquals(file.readBytes(), resolver.openStream(uri).readBytes())
        // The path ends in a separator, so a file name can be appended to it directly.
        assertTrue(resolver.filesPath.endsWith("/files/"))
    }
}
