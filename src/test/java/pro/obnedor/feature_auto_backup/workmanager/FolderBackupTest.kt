/*
 * Backs up one picked phone folder. A fake documents provider serves a small tree, the auto-backup
 * worker walks it, and the test checks two things: folder entries mirror the tree under the
 * sync-key folder, and every file is uploaded into its own folder. The provider answers document
 * and children queries by the document id in the uri. The worker is wired with the same fakes as
 * the gallery test, and its results are read from RecordingFiles after doWork returns.
 */
package pro.obnedor.feature_auto_backup.workmanager

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.DocumentsContract.Document
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import app.backup.GalleryBackupWorker
import app.backup2.AutoBackupSettings
import app.coroutines6.FolderListLoader
import app.events.Utils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A picked phone folder is backed up as folders and files under the account's "Auto Backup" folder. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FolderBackupTest {
    /** A granted tree "Docs" holding a.txt and the folder "sub" with c.txt. */
    class Tree : ContentProvider() {
        /**
         * Display name for each document id; the root's name is Docs.
         */
        private val names = mapOf("root" to "Docs", "a.txt" to "a.txt", "sub" to "sub", "c.txt" to "c.txt")
        /**
         * Ids that have children count as folders in query; a.txt and c.txt are files.
         */
        private val children = mapOf("root" to listOf("a.txt", "sub"), "sub" to listOf("c.txt"))
        override fun onCreate() = true
        /**
         * Answers by the shape of the documents uri: /tree/<tree>/document/<id> for one document,
         * and the same path ending in /children for its child list.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val segments = uri.pathSegments
            // Index 3 holds the document id in both shapes, for example sub in
            // /tree/root/document/sub/children.
            val id = segments[3]
            val cursor = MatrixCursor(projection)
            if (segments.last() == "children") {
                // Each child row carries one value, the child's id; an id without children gives
                // no rows.
                children[id].orEmpty().forEach { cursor.addRow(arrayOf<Any?>(it)) }
            } else {
                // root and sub are folders; every other id is text/plain.
                val mime = if (id in children) Document.MIME_TYPE_DIR else "text/plain"
                // Fills the display-name column with the name and every other requested column
                // with the mime type; a projection must be given.
                cursor.addRow(projection!!.map { if (it == Document.COLUMN_DISPLAY_NAME) names[id] else mime }.toTypedArray())
            }
            return cursor
        }
        /**
         * The tree is read-only: no type, no inserts and no rows changed, since only query is
         * needed.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun theFolderTreeIsRecreatedAndItsFilesUploaded() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        // Registers the provider under the authority of the tree uri below, so the worker's
        // queries reach it.
        Robolectric.setupContentProvider(Tree::class.java, "tree.test")
        val tree = Uri.parse("content://tree.test/tree/root")
        // No albums are chosen, so the only work is the Docs folder tree.
        val repository = FakeBackupRepository(AutoBackupSettings(false, false, true, emptyList(), false, 6, listOf("Docs" to tree)))
        val files = RecordingFiles()
        val factory = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = AutoBackupWorker(
                appContext, workerParameters, GalleryBackupWorker(appContext, repository, files, NamedFiles()),
                FolderListLoader(repository), NamedFiles(), files, repository, FakeAccount(), Utils(),
            )
        }

        val result = TestListenableWorkerBuilder<AutoBackupWorker>(context).setWorkerFactory(factory).build().doWork()

        assertEquals(ListenableWorker.Result.success(), result)
        // Folder entries keyed by origin key, used to look up the top folder by the sync key.
        val folders = files.added.associateBy { it.originKey }
        // "Auto Backup" (the sync key) > Docs > sub
        val docs = files.added.single { it.name == "Docs" }
        val sub = files.added.single { it.name == "sub" }
        // Docs sits directly in the Auto Backup folder.
        assertEquals("sync", docs.dirKey)
        // sub's parent key is Docs' own key, so the tree's nesting is kept.
        assertEquals(docs.originKey, sub.dirKey)
        assertEquals("Auto Backup", folders.getValue("sync").name)
        // Uploaded records keyed by the last segment of their source path, which here is the
        // document id.
        val uploads = files.uploads.associate { it.second.substringAfterLast('/') to it.first }
        assertEquals(setOf("a.txt", "c.txt"), uploads.keys)
        // a.txt lies in Docs, and its key, key:a.txt, is the fake's derivation from a.txt.
        assertEquals(docs.originKey to "key:a.txt", uploads.getValue("a.txt").let { it.dirKey to it.originKey })
        // c.txt lies in sub, one level deeper.
        assertEquals(sub.originKey, uploads.getValue("c.txt").dirKey)
    }
}
