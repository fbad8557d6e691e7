/*
 * Runs TaskProcessor over a FileRepository test class that hands out queued uploads and counts how
 * many run at once. Queue gives uploads through resumeAsFile, reports no downloads, and records
 * each finished key. The file manager is never used. run() starts the processor on its own scope,
 * then waits until every queued key has either finished or been reported as an error.
 */
package dataload

import android.app.Application
import app.content.Content
import app.content.ContentFull
import app.transfer3.DownloadFile
import app.transfer3.FileManager
import app.transfer3.FileRepository
import app.transfer3.QueueItem
import app.transfer3.UploadFile
import billing.MelraZoService
import java.io.File
import java.io.InputStream
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.obnedor.core.domain.model.ContentMode
import java.lang.reflect.Proxy

/** The transfer engine drains the queue, two uploads at a time, and reports failures. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaskProcessorTest {
    private fun content(key: String) = ContentFull(
        key, "root", key, "txt", 0L, 0L, 10L,
        ContentMode(false, true, false, false, false, false, false, false),
        seed = "seed", poolId = 1, hashes = emptyList(),
    )

    /** Queue of uploads; uploadFile takes a while and fails for the key "bad". */
    private class Queue(keys: List<ContentFull>) : FileRepository {
        val uploads = ArrayDeque(keys.map { UploadFile(it, "content://" + it.originKey) })
        val queued = keys.size
        // Starts at the queue size and falls as each item is taken.
        override val statusFlow = MutableStateFlow(uploads.size)
        val done = mutableListOf<String>()
        val running = AtomicInteger()
        var mostAtOnce = 0

        // Taken under a lock, so two callers never get the same item.
        override suspend fun resumeAsFile(): UploadFile? = synchronized(uploads) {
            uploads.removeFirstOrNull().also { statusFlow.value = uploads.size }
        }
        override suspend fun resumeAsMetadata(): DownloadFile? = null
        override suspend fun uploadFile(content: ContentFull, filePath: String, type: Boolean, onChunkUploaded: Function1<Any, Unit>) {
            // The count rises before the delay and falls in finally, even when the upload throws,
            // so mostAtOnce is the peak number of overlapping uploads.
            val now = running.incrementAndGet()
            synchronized(this) { mostAtOnce = maxOf(mostAtOnce, now) }
            try {
                // The delay keeps uploads running long enough to overlap, so a limit above two
                // would show in mostAtOnce.
                delay(50)
                // Thrown after the delay, so the failed upload still counts toward the peak.
                if (content.originKey == "bad") throw IllegalStateException("node refused")
                synchronized(done) { done += content.originKey }
            } finally {
                running.decrementAndGet()
            }
        }
        override suspend fun getByOriginKey(key: String): Any? = null
        override suspend fun enqueueSync(list: List<QueueItem>) = Unit
        override suspend fun scheduleUpload(e: Content?) = Unit
        override suspend fun cleanupStaleUploads() = Unit
        override suspend fun getFilesInDirectory(path: String): List<Content> = emptyList()
        override suspend fun getAllFiles(): List<Content> = emptyList()
        override suspend fun updateContents(list: List<Content>) = Unit
        override suspend fun getCoroutine(content: ContentFull, onProgress: (Double) -> Unit): File = error("no downloads queued")
        override suspend fun addEntries(list: List<ContentFull>) = Unit
        override suspend fun awaitSync() = Unit
    }

    private val noFiles = object : FileManager {
        override val filesPath = ""
        override suspend fun copyToFile(content: Content, destFile: File) = Unit
        override fun getFileName(uri: String) = uri
        override fun getFileSize(uri: String) = 0L
        override fun openStream(uri: String): InputStream = error("unused")
        override fun getMimeType(uri: String): String? = null
    }

    private val melraZo = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MelraZoService::class.java)) { _, _, _ -> null } as MelraZoService

    private fun run(queue: Queue, errors: MutableList<Throwable>) = runBlocking {
        // The callback appends each reported failure to errors. Under a SupervisorJob, one failing
        // child does not cancel the others.
        val processor = TaskProcessor(queue, noFiles, CoroutineScope(SupervisorJob() + Dispatchers.Default), { errors += it }, melraZo)
        withTimeout(10_000) { processor.run() }
        // run() may return while its last upload still runs in the processor's own upload scope.
        withTimeout(5_000) { while (synchronized(queue.done) { queue.done.size } + errors.size < queue.queued) delay(10) }
    }

    @Test
    fun uploadsEveryQueuedFileAtMostTwoAtATime() {
        val queue = Queue((1..5).map { content("f$it") })
        run(queue, mutableListOf())
        assertEquals(setOf("f1", "f2", "f3", "f4", "f5"), queue.done.toSet())
        // At least one upload ran, and never more than two at once.
        assertTrue(queue.mostAtOnce in 1..2)
    }

    @Test
    fun failedUploadIsReportedAndTheRestContinue() {
        val errors = mutableListOf<Throwable>()
        val queue = Queue(listOf(content("a"), content("bad"), content("c")))
        run(queue, errors)
        assertEquals(setOf("a", "c"), queue.done.toSet())
        // Exactly one error is reported, carrying the thrown exception's message.
        assertEquals("node refused", errors.single().message)
    }
}
