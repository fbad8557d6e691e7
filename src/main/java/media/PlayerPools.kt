/*
 * Caches one ExoPlayer per MediaId behind a mutex, building, configuring and releasing them on the
 * main thread; the session manager asks for players, preloads upcoming ones and prunes the rest
 * with retain or clear.
 */
package media

import androidx.media3.exoplayer.ExoPlayer
import app.adapter.DeviceHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The media viewer's part of the merged PlayerPool (src/pending/java/media/PlayerPool.kt, R8-merged
 * with selection, reflection and audio code, stays pending): one player per video session.
 */
class PlayerPool(val deviceHelper: DeviceHelper) {
    val players = HashMap<MediaId, ExoPlayer>()
    val mutex = Mutex()

    /** The session's player; built (and given [config]) the first time it is asked for. */
    suspend fun getOrCreatePlayer(mediaId: MediaId, config: ((ExoPlayer) -> Unit)?): ExoPlayer {
        // The lock is held only around map access, so building the player happens unlocked.
        mutex.withLock { players[mediaId] }?.let { return it }
        // Players are built and set up on the main thread, where the viewer drives them (a player
        // refuses calls from another thread).
        val newPlayer = withContext(Dispatchers.Main) {
            ExoPlayer.Builder(deviceHelper.context).build().also { player -> config?.let { it(player) } }
        }
        // Two callers may both have built a player for this id; getOrPut keeps the one stored
        // first, so all callers share one instance, and the extra one is released below.
        val stored = mutex.withLock { players.getOrPut(mediaId) { newPlayer } }
        if (stored !== newPlayer) withContext(Dispatchers.Main) { newPlayer.release() }
        return stored
    }

    /** Releases the players of every session not in [keep]. */
    suspend fun retain(keep: List<MediaId>) {
        mutex.withLock {
            val toRemove = players.filterKeys { it !in keep }
            // filterKeys makes a copy, so removing from players inside the loop is allowed, and no
            // released player stays in the map.
            toRemove.keys.forEach { players.remove(it)?.release() }
        }
    }

    /** The players of [mediaIds] are built ahead, so the next pages start at once. */
    suspend fun preload(mediaIds: List<MediaId>) {
        // Non-video ids are skipped; the others are built one after another, each call waiting for
        // the previous.
        mediaIds.filter { it.type == MediaKind.VIDEO }.forEach { getOrCreatePlayer(it, null) }
    }

    suspend fun clear() {
        mutex.withLock {
            // The map is emptied only after every player is released, all under the lock, so no
            // caller is handed a player mid-release.
            withContext(Dispatchers.Main) { players.values.forEach { it.release() } }
            players.clear()
        }
    }
}
