/*
 * Maps each MediaId to a state flow of page content that a producer coroutine fills: it resolves
 * the file key to a Uri, then builds image, video, link or empty content, video content holding a
 * player from PlayerPool. Flows and jobs sit in two maps under one mutex; the other methods trim
 * or restart them as the viewer pages, and clearSessions ends the scope for good.
 */
package media

import app.content.NetworkWaiter
import content.DirectUriContent
import content.EmptyContent
import content.LinkedUriContent
import content.MediaPageContent
import content.PlayerContent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import androidx.media3.common.MediaItem
import android.net.Uri
import usecase.MediaFileResolver
import values.ValueWrapper

/**
 * The media viewer's sessions: one flow and one producer job per [MediaId], guarded by a mutex.
 * The session part of the merged PlayerSessionManager (src/pending/java/media/PlayerSessionManager.kt,
 * R8-merged with the audio output tracking, stays pending).
 */
class PlayerSessionManager(
    dispatcher: CoroutineDispatcher,
    val source: PlayerPool,
    val controller: NetworkWaiter,
    val support: MediaFileResolver,
    val settings: ValueWrapper,
) {
    // SupervisorJob keeps one failing producer from cancelling the other session producers.
    val scope = CoroutineScope(dispatcher + SupervisorJob())
    /**
     * Each id has at most one flow here and one job in jobs; every access to either map is under
     * lock.
     */
    val sessions = HashMap<MediaId, MutableStateFlow<MediaPageContent?>>()
    val jobs = HashMap<MediaId, Job>()
    val lock = Mutex()

    /** Must be set before create or releaseSession is called. */
    var errorCallback: CoroutineExceptionHandler? = null

    /** Whether the viewer shows a shared link's files. */
    var shared: Boolean = false

    /** The session of [mediaId]; repeated calls for one id share a single producer. */
    suspend fun create(mediaId: MediaId): StateFlow<MediaPageContent?> {
        lock.withLock { sessions[mediaId] }?.let { return it }
        val sessionFlow = MutableStateFlow<MediaPageContent?>(null)
        // The producer is launched before the map is checked again, so racing callers may each
        // start one.
        val sessionJob = launchProducer(mediaId, sessionFlow)
        lock.withLock {
            // The caller that stored first wins: this producer is cancelled and the winner's flow
            // returned.
            sessions[mediaId]?.let { sessionJob.cancel(); return it }
            sessions[mediaId] = sessionFlow
            jobs[mediaId] = sessionJob
        }
        return sessionFlow
    }

    /** Finds the file's local copy and builds what the page shows. */
    fun launchProducer(mediaId: MediaId, sessionFlow: MutableStateFlow<MediaPageContent?>): Job {
        // Without an errorCallback this throws IllegalStateException before any job starts, and
        // create stores nothing.
        val exceptionHandler = errorCallback ?: throw IllegalStateException("Exception handler not set")
        return scope.launch(exceptionHandler) {
            val uri = support.resolve(mediaId.key)
            // The flow stays null until content is built; a failure goes to the handler and leaves
            // it null.
            sessionFlow.value = resolveMedia(this@PlayerSessionManager, mediaId, uri)
        }
    }

    /** An unknown id is a no-op. */
    suspend fun removeSession(mediaId: MediaId) {
        lock.withLock {
            sessions.remove(mediaId)
            jobs.remove(mediaId)?.cancel()
        }
    }

    /** Cancelling the scope also cancels every producer job, so the maps are only cleared afterwards. */
    suspend fun clearSessions() {
        source.clear()
        // Once the scope is cancelled, a later launch starts an already cancelled job, so the
        // manager produces no new content.
        scope.cancel()
        lock.withLock {
            sessions.clear()
            jobs.clear()
        }
    }

    /** Keeps the sessions of [mediaIds] and [mediaId], dropping and cancelling all others. */
    suspend fun retainSessions(mediaId: MediaId, mediaIds: List<MediaId>) {
        // The pool retains every kept id but preloads only mediaIds.
        val keptIds = mediaIds + mediaId
        // E.g. with mediaId A and mediaIds [B, C], the players and sessions of A, B and C stay,
        // everything else goes, and only B and C are preloaded.
        source.retain(keptIds)
        source.preload(mediaIds)
        lock.withLock {
            sessions.keys.filter { it !in keptIds }.forEach { sessions.remove(it) }
            jobs.filterKeys { it !in keptIds }.forEach { (key, job) ->
                job.cancel()
                jobs.remove(key)
            }
        }
    }

    /** Cancels the producer of an existing session and starts a new one on the same flow. */
    suspend fun releaseSession(mediaId: MediaId) {
        // An id without a session returns without starting anything.
        val sessionFlow = lock.withLock { sessions[mediaId] } ?: return
        lock.withLock { jobs.remove(mediaId) }?.cancel()
        // The new producer writes into the same flow, so collectors see the rebuilt content
        // without subscribing again.
        val sessionJob = launchProducer(mediaId, sessionFlow)
        lock.withLock { jobs[mediaId] = sessionJob }
    }

    companion object {
        /** Builds the content for [mediaId]; a video gets its session's player, holding the file. */
        @JvmStatic
        suspend fun resolveMedia(manager: PlayerSessionManager, mediaId: MediaId, uri: Uri): MediaPageContent {
            return when (mediaId.type) {
                MediaKind.IMAGE -> DirectUriContent(uri)
                MediaKind.VIDEO -> {
                    // The player gets the Uri and is prepared only when the pool builds it; a
                    // pooled player comes back as it is.
                    val player = manager.source.getOrCreatePlayer(mediaId) { player ->
                        player.setMediaItem(MediaItem.fromUri(uri))
                        player.prepare()
                    }
                    PlayerContent(player)
                }
                MediaKind.FILE -> LinkedUriContent(uri)
                MediaKind.NONE -> EmptyContent
            }
        }
    }
}
