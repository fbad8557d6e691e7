/*
 * Combines several unrelated jobs in one class: a selection set with a change-signalling flow, a
 * mutex-guarded pool of ExoPlayer instances keyed by MediaId, a reflective method caller for
 * SSLSocket, a regex match cursor, and audio-routing and screen wiring. Which job an instance does
 * depends only on its constructor, because the three untyped fields hold different objects in each
 * case. Every method casts those fields to the types its own constructor stored, so a method only
 * works on an instance built by the matching constructor; a mismatch throws ClassCastException.
 * The player methods all hold the CoroutineMutex while they touch the map, and the reflective
 * calls all resolve through findMethodWithReturnType.
 */
package media

import android.media.AudioTrack
import android.os.Handler
import android.os.Looper
import androidx.media3.exoplayer.ExoPlayer
import app.flow2.CombinedFlowSource
import app.flow2.StateFlowImpl
import app.flow2.StateFlows
import app.ui4.CoroutineMutex
import j1.BoundLambda
import mo.MediaId
import pro.obnedor.core_compose.elements.content.ContentUiState
import r5.StateChecks
import v5.PlayerBuilder
import v5.PlayerImpl
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.LinkedHashSet
import java.util.regex.Matcher
import javax.net.ssl.SSLSocket

/**
 * Unchecked casts of the untyped fields to generic sets, maps and flows are allowed for the whole
 * class.
 */
@Suppress("UNCHECKED_CAST")
class PlayerPool {

    /**
     * items, players and mutex keep no fixed meaning: each constructor puts its own objects in
     * them, and the methods read them back with casts.
     */
    @JvmField
    val items: Any?

    @JvmField
    val players: Any?

    @JvmField
    var mutex: Any?

    constructor() {
        // The selection set keeps insertion order, and players starts as a flow holding a marker
        // object.
        this.items = LinkedHashSet<ContentUiState>()
        this.players = StateFlows.create(Any())
        this.mutex = CombinedFlowSource(20, players, this)
    }

    /**
     * The pool keeps one player per MediaId, guarded by a CoroutineMutex, and takes its Context
     * from the DeviceHelper when it builds a player.
     */
    constructor(deviceHelper: app.adapter.DeviceHelper) {
        this.items = deviceHelper
        this.players = HashMap<MediaId, ExoPlayer>()
        this.mutex = CoroutineMutex()
    }

    /**
     * Keeps the lookup key for findMethodWithReturnType; a null returnType accepts a method with
     * any return type.
     */
    constructor(returnType: Class<*>?, methodName: String, vararg parameterTypes: Class<*>) {
        this.items = returnType
        this.players = methodName
        this.mutex = parameterTypes
    }

    /**
     * The matcher must already hold a match, since Matcher.start and end throw
     * IllegalStateException otherwise.
     */
    constructor(matcher: Matcher, input: CharSequence) {
        this.items = matcher
        this.players = input
        this.mutex = BoundLambda(this, 1)
    }

    /**
     * Looper.myLooper()!! requires a thread with a Looper, and routing callbacks are delivered on
     * that thread.
     */
    constructor(audioTrack: AudioTrack, capabilities: AudioCapabilitiesMonitor) {
        this.items = audioTrack
        this.players = capabilities
        this.mutex = RoutingChangedListener(this)
        val handler = Handler(Looper.myLooper()!!)
        audioTrack.addOnRoutingChangedListener(mutex as RoutingChangedListener, handler)
    }

    constructor(sink: StreakScreen) {
        this.mutex = sink
        this.items = Handler(Looper.myLooper()!!)
        this.players = BackupUiState(this)
    }

    companion object {

        // Walks up to the first public class and returns the method only if it is public too.
        @JvmStatic
        fun findAccessibleMethod(cls: Class<*>?, methodName: String, parameterTypes: Array<Class<*>>): Method? {
            if (cls == null) {
                return null
            }
            return try {
                if (Modifier.isPublic(cls.modifiers)) {
                    val m = cls.getMethod(methodName, *parameterTypes)
                    if (Modifier.isPublic(m.modifiers)) {
                        m
                    } else {
                        null
                    }
                } else {
                    // A class that isn't public is skipped and the search climbs to its
                    // superclass, for example from a private SSLSocket implementation up to
                    // SSLSocket; past Object the superclass is null, which returns null.
                    findAccessibleMethod(cls.superclass, methodName, parameterTypes)
                }
            } catch (e: NoSuchMethodException) {
                // A missing method on the first public class ends the search with null, and no
                // further ancestor is tried.
                null
            }
        }
    }

    fun setItemSelected(item: Any, isSelected: Boolean) {
        val state = item as ContentUiState
        val selected = items as LinkedHashSet<ContentUiState>
        // The set ignores a duplicate add and a remove of an item it doesn't hold, but the flow is
        // still updated.
        if (isSelected) {
            selected.add(state)
        } else {
            selected.remove(state)
        }
        // A fresh object so that collectors always see a change
        (players as StateFlowImpl<Any>).updateState(null, Any())
    }

    fun clearSelection() {
        (items as LinkedHashSet<ContentUiState>).clear()
        (players as StateFlowImpl<Any>).updateState(null, Any())
    }

    /**
     * Holding the lock while releasing and clearing means getOrCreatePlayer can't add a player
     * halfway through.
     */
    suspend fun releaseAllPlayers() {
        val m = mutex as CoroutineMutex
        m.lock()
        try {
            for (entry in (players as HashMap<MediaId, ExoPlayer>).entries) {
                (entry.value as PlayerImpl).release()
            }
            (players as HashMap<MediaId, ExoPlayer>).clear()
        } finally {
            m.unlock(null)
        }
    }

    suspend fun releasePlayersExcept(itemIdsToKeep: ArrayList<Any>) {
        val m = mutex as CoroutineMutex
        m.lock()
        try {
            // filter returns a copy, so entries can be removed from the map while the loop walks
            // that copy.
            val toRemove = (players as HashMap<MediaId, ExoPlayer>).filter { !itemIdsToKeep.contains(it.key) }
            toRemove.keys.forEach {
                ((players as HashMap<MediaId, ExoPlayer>).remove(it) as PlayerImpl?)?.release()
            }
        } finally {
            m.unlock(null)
        }
    }

    fun findMethodWithReturnType(javaClass: Class<*>): Method? {
        val publicMethod = findAccessibleMethod(javaClass, players as String, mutex as Array<Class<*>>)
        return if (publicMethod != null) {
            val type = items as Class<*>?
            if (type == null || type.isAssignableFrom(publicMethod.returnType)) {
                publicMethod
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * The lock is held only for the map reads and writes, so building a player doesn't block the
     * other pool calls.
     */
    suspend fun getOrCreatePlayer(mediaId: MediaId, config: ((PlayerImpl) -> Unit)?): ExoPlayer {
        val m = mutex as CoroutineMutex
        m.lock()
        val existingPlayer: ExoPlayer? = try {
            (players as HashMap<MediaId, ExoPlayer>)[mediaId]
        } finally {
            m.unlock(null)
        }
        if (existingPlayer != null) {
            return existingPlayer
        }
        val context = (items as app.adapter.DeviceHelper).context
        val builder = PlayerBuilder(context)
        StateChecks.checkState(!builder.buildCalled)
        builder.extraOptionEnabled = true
        StateChecks.checkState(!builder.buildCalled)
        // The builder is marked as built, so a second build attempt fails the checkState calls.
        builder.buildCalled = true
        val newPlayer = PlayerImpl(builder)
        // config runs before the player goes into the map, so other callers never get a player
        // that isn't configured yet.
        config?.let { it(newPlayer) }
        val m2 = mutex as CoroutineMutex
        m2.lock()
        // If two callers both miss and both build a player, getOrPut keeps whichever was stored
        // first, and the other caller releases its own player at the check below.
        val winner: ExoPlayer = try {
            (players as HashMap<MediaId, ExoPlayer>).getOrPut(mediaId) { newPlayer }
        } finally {
            m2.unlock(null)
        }
        if (winner !== newPlayer) {
            newPlayer.release()
        }
        return winner
    }

    fun getMatchRange(): IntRange {
        val matcher = items as Matcher
        // until makes the end exclusive: a match over indices 3 to 5 has end 6 and gives 3 until
        // 6.
        return matcher.start() until matcher.end()
    }

    fun invokeMethod(
        instance: SSLSocket,
        vararg args: Any?,
    ): kotlin.Any? {
        // An InvocationTargetException isn't caught here, so it passes to the caller;
        // invokeMethodUnwrapped handles it.
        val method: Method? = findMethodWithReturnType(instance.javaClass)
        if (method != null) {
            return try {
                method.invoke(instance, *args)
            } catch (e: IllegalAccessException) {
                AssertionError("Unexpectedly could not call: $method")
                    .initCause(e)
                    .let { throw it }
            }
        }
        else {
            throw AssertionError("Method ${players as String} not supported for object $instance")
        }
    }

    fun invokeVoidMethod(
        instance: SSLSocket,
        vararg args: Any?,
    ) {
        // An unresolved method returns without error, and an IllegalAccessException is ignored.
        val method = findMethodWithReturnType(instance.javaClass) ?: return
        try {
            method.invoke(instance, *args)
        } catch (ignored: IllegalAccessException) {
        } catch (e: InvocationTargetException) {
            // Runtime exceptions from the target are rethrown as they are, and checked ones are
            // wrapped in an AssertionError.
            when (val targetException = e.targetException) {
                is RuntimeException -> {
                    throw targetException
                }
                else -> {
                    AssertionError("Unexpected exception").initCause(targetException).let { throw it }
                }
            }
        }
    }

    fun invokeMethodUnwrapped(
        instance: SSLSocket,
        vararg args: Any?,
    ): Any? {
        try {
            return invokeMethod(instance, *args)
        } catch (e: InvocationTargetException) {
            when (val targetException = e.targetException) {
                is RuntimeException -> {
                    throw targetException
                }
                else -> {
                    AssertionError("Unexpected exception").initCause(targetException).let { throw it }
                }
            }
        }
    }

    fun nextMatch(): PlayerPool? {
        val input = players as CharSequence
        val matcher = items as Matcher
        // Step past an empty match so the search does not stay in place
        val offset = matcher.end() + (if (matcher.end() == matcher.start()) 1 else 0)
        if (offset <= input.length) {
            val nextPattern = matcher.pattern()
            // A new Matcher is used, so this instance keeps its current match.
            val nextSegment = nextPattern.matcher(input)
            return if (nextSegment.find(offset)) PlayerPool(nextSegment, input) else null
        }
        return null
    }

    suspend fun pausePlayers(mediaIds: List<MediaId>) {
        val m = mutex as CoroutineMutex
        m.lock()
        try {
            // Ids that have no player in the map are skipped, and the lock keeps other pool calls
            // from releasing players during the loop.
            mediaIds.forEach { mediaId ->
                (players as HashMap<MediaId, ExoPlayer>)[mediaId]?.let { player ->
                    val impl = player as PlayerImpl
                    impl.verifyApplicationThread()
                    impl.updatePlayWhenReady(1, false)
                }
            }
        } finally {
            m.unlock(null)
        }
    }
}
