/*
 * Manages per-MediaId session flows, each fed by a producer coroutine launched in a supervisor
 * scope, with a Mutex guarding the flow and job maps. The second constructor reuses the same
 * untyped fields to track audio output capabilities instead. In that setup, lock holds the current
 * DeviceHolder, jobs holds the last applied OutputCapabilities, and handler holds
 * OutputAttributes. Which methods work therefore depends on the constructor used, because each
 * method casts the fields to the types its own setup stores. create and releaseSession need
 * handler to be an ErrorHandler; they throw IllegalStateException when it is null.
 */
package media

import android.content.Context
import android.media.AudioDeviceInfo
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.media3.exoplayer.ExoPlayer
import audio.OutputAttributes
import builders.MainThreadBuilder
import compat.Platform
import config.ConfigHolder
import connection.ConnectionManager
import connection.ErrorHandler
import content.DirectUriContent
import content.EmptyContent
import content.LinkedUriContent
import content.PlayerContent
import app.core.DispatchHolder
import device.DeviceHolder
import engine.BaseRenderer
import engine.StateCommand
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import media.MediaId
import pro.obnedor.feature.files.ui.fullscreen.FullScreenFactory
import producers.FlowProducer
import receivers.ReceiverCallback

/**
 * Keeps one flow and one producer job per [MediaId], guarded by a mutex.
 *
 * The second constructor sets the instance up for tracking audio output
 * capabilities instead; both setups share the same fields.
 */
@Suppress("UNCHECKED_CAST")
class PlayerSessionManager : FullScreenFactory {

    /**
     * Gates applyConfig. Because it starts false, capabilities are ignored until this is set from
     * outside.
     */
    @JvmField
    var started: Boolean = false

    /**
     * These fields hold different types depending on the constructor, so every cast below assumes
     * the setup that stored them.
     */
    @JvmField
    val source: Any?

    @JvmField
    val controller: Any?

    @JvmField
    val support: Any?

    @JvmField
    val settings: Any?

    @JvmField
    val scope: Any?

    @JvmField
    val sessions: Any?

    @JvmField
    var jobs: Any? = null

    /**
     * Holds a Mutex in the session setup, and the current DeviceHolder (or null) in the audio
     * setup.
     */
    @JvmField
    var lock: Any? = null

    /**
     * Holds an ErrorHandler used for producer launches in the session setup, and OutputAttributes
     * in the audio setup.
     */
    @JvmField
    var handler: Any? = null

    constructor(
        dispatcher: CoroutineDispatcher,
        pool: PlayerPool,
        connectionManager: ConnectionManager,
        dispatchHolder: DispatchHolder,
        configHolder: ConfigHolder,
    ) {
        this.source = pool
        this.controller = connectionManager
        this.support = dispatchHolder
        this.settings = configHolder
        // SupervisorJob keeps one failing producer from cancelling its siblings. clearSessions
        // cancels this whole scope.
        this.scope = CoroutineScope(dispatcher + SupervisorJob())
        this.sessions = HashMap<MediaId, MutableSharedFlow<Any?>>()
        this.jobs = HashMap<MediaId, Job>()
        this.lock = Mutex()
    }

    /**
     * @throws IllegalStateException never from here; the playback looper is checked in [applyConfig].
     */
    constructor(context: Context, command: StateCommand, attributes: OutputAttributes?, device: DeviceHolder?) {
        this.source = context.applicationContext
        this.controller = command
        this.handler = attributes
        this.lock = device
        val sdkInt = Platform.sdkInt
        val looper = Looper.myLooper()
        // Bound to the calling thread's looper, or to the main looper when the caller has none.
        this.support = Handler(looper ?: Looper.getMainLooper(), null)
        // DeviceCallback is created only on API 23 and above; below that, settings stays null.
        this.settings = if (sdkInt >= 23) DeviceCallback(this) else null
        this.scope = ReceiverCallback(this, 7)
        val defaultCapabilities = OutputCapabilities.defaultCapabilities

        val manufacturer: String = Build.MANUFACTURER
        // The surround-sound settings URI is looked up only for these two manufacturers. Elsewhere
        // it is null, so no observer is created.
        val surroundUri: Uri? = if (manufacturer != "Amazon" && manufacturer != "Xiaomi") {
            null
        } else {
            Settings.Global.getUriFor("external_surround_sound_enabled")
        }

        this.sessions = if (surroundUri != null) {
            SettingsObserver(this, support as Handler, (source as Context).contentResolver, surroundUri)
        } else {
            null
        }
    }

    /**
     * Check, create, then recheck. The flow and a lazily started job are built outside the lock.
     * If another caller registered the id in the meantime, the unstarted job is cancelled and the
     * winner's flow is returned. The flow has no replay, so emissions made before anyone collects
     * are dropped.
     */
    override suspend fun create(mediaId: MediaId): Any {
        // Check if session already exists
        val existingSession = (lock as Mutex).withLock {
            (sessions as HashMap<MediaId, MutableSharedFlow<Any?>>)[mediaId]
        }
        if (existingSession != null) {
            return existingSession
        }

        // Create new session flow
        val sessionFlow = MutableSharedFlow<Any?>(0)
        // A null handler throws here, before any coroutine is launched.
        val exceptionHandler =
            handler as ErrorHandler?
                ?: throw IllegalStateException("Exception handler not set")

        // Start the producer of the session
        val sessionJob = (scope as CoroutineScope).launch(
            exceptionHandler,
            CoroutineStart.LAZY,
            block = FlowProducer(mediaId, sessionFlow, this, null, 26)
        )

        // Store session and job
        (lock as Mutex).withLock {
            (sessions as HashMap<MediaId, MutableSharedFlow<Any?>>)[mediaId]?.let {
                // Cancelling a LAZY job that was never started means its producer block never
                // runs.
                sessionJob.cancel()
                return it
            }
            (sessions as HashMap<MediaId, MutableSharedFlow<Any?>>)[mediaId] = sessionFlow
            (jobs as HashMap<MediaId, Job>)[mediaId] = sessionJob
        }
        // Started only after the flow and job are both registered, and outside the lock.
        sessionJob.start()

        return sessionFlow
    }

    /**
     * An unknown id leaves both maps unchanged.
     */
    suspend fun removeSession(mediaId: MediaId) {
        (lock as Mutex).withLock {
            (sessions as HashMap<MediaId, MutableSharedFlow<Any?>>).remove(mediaId)
            (jobs as HashMap<MediaId, Job>).remove(mediaId)?.cancel()
        }
    }

    /**
     * The pool is cleared and every producer cancelled (through the scope) before the maps are
     * emptied.
     */
    suspend fun clearSessions() {
        (source as PlayerPool).clear()
        (scope as CoroutineScope).cancel()
        (lock as Mutex).withLock {
            (sessions as HashMap<MediaId, MutableSharedFlow<Any?>>).clear()
            (jobs as HashMap<MediaId, Job>).clear()
        }
    }

    /**
     * Keeps the sessions of [mediaIds] and [mediaId], dropping and cancelling all others.
     */
    suspend fun retainSessions(mediaId: MediaId, mediaIds: List<MediaId>) {
        // For example, mediaIds [A, B] and mediaId C give keptIds [A, B, C]. The pool retains all
        // three but preloads only A and B.
        val keptIds = mediaIds + mediaId
        (source as PlayerPool).retain(keptIds)
        (source as PlayerPool).preload(mediaIds)
        (lock as Mutex).withLock {
            val sessionMap = sessions as HashMap<MediaId, MutableSharedFlow<Any?>>
            val jobMap = jobs as HashMap<MediaId, Job>

            // filterKeys builds a separate map, so removing from sessionMap during the loop does
            // not modify the map being iterated.
            val staleSessions = sessionMap.filterKeys { !keptIds.contains(it) }
            for ((key, _) in staleSessions) {
                sessionMap.remove(key)
            }

            val staleJobs = jobMap.filterKeys { !keptIds.contains(it) }
            // Each stale job is cancelled before its entry is dropped.
            for ((key, job) in staleJobs) {
                job.cancel()
                jobMap.remove(key)
            }
        }
    }

    /**
     * Stores new output capabilities and hands them to the audio output.
     *
     * Does nothing unless [started] is set.
     */
    fun applyConfig(config: OutputCapabilities) {
        // In the audio setup, jobs holds the last applied capabilities, so a config equal to it is
        // ignored.
        if (started && config != jobs as OutputCapabilities?) {
            // The config is recorded before the looper check. A repeat call with the same config
            // is skipped even if this call throws.
            jobs = config
            val output = (controller as StateCommand).target as AudioOutput
            val looper = Looper.myLooper()
            val playbackLooper = output.playbackLooper
            // Looper identity must match. A missing looper on either side appears as "null" in the
            // message.
            if (playbackLooper !== looper) {
                val playbackName = if (playbackLooper == null) "null" else playbackLooper.thread.name
                val currentName = if (looper == null) "null" else looper.thread.name
                throw IllegalStateException(
                    "Current looper ($currentName) is not the playback looper ($playbackName)"
                )
            }
            // The output is updated only when it already has capabilities and they differ from the
            // new config.
            val capabilities = output.capabilities
            if (capabilities != null && config != capabilities) {
                output.capabilities = config
                val listener = output.listener
                if (listener != null) {
                    val renderer: BaseRenderer = listener.renderer as AudioRenderer
                    // The renderer's selector is read while holding the renderer's lock.
                    val selector = synchronized(renderer.lock) {
                        renderer.selector
                    }
                    if (selector != null) {
                        synchronized(selector.lock) {
                            selector.parameters!!
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancels the producer of an existing session and starts a new one on the same flow.
     */
    suspend fun releaseSession(mediaId: MediaId) {
        // Returns without doing anything when no session exists. The same flow is kept so existing
        // collectors keep receiving values. The old job is removed and cancelled, and the new
        // producer starts immediately because it is launched with the default start mode.
        val sessionFlow = (lock as Mutex).withLock {
            (sessions as HashMap<MediaId, MutableSharedFlow<Any?>>)[mediaId]
        } ?: return

        (lock as Mutex).withLock {
            (jobs as HashMap<MediaId, Job>).remove(mediaId)?.cancel()
        }

        val exceptionHandler =
            handler as ErrorHandler?
                ?: throw IllegalStateException("Exception handler not set")

        val sessionJob = (scope as CoroutineScope).launch(
            exceptionHandler,
            block = FlowProducer(mediaId, sessionFlow, this, null, 26)
        )

        (lock as Mutex).withLock {
            (jobs as HashMap<MediaId, Job>)[mediaId] = sessionJob
        }
    }

    /**
     * Switches to [info] as audio device and applies the capabilities derived from it.
     */
    fun setAudioDevice(info: AudioDeviceInfo?) {
        // Returns early when the device is unchanged, including when both the current and the new
        // device are null.
        val currentDevice = lock as DeviceHolder?
        if (info == (currentDevice?.device as AudioDeviceInfo?)) {
            return
        }
        // A null info clears the stored device. The capabilities are then derived without one.
        val audioDevice = if (info != null) DeviceHolder(info, 13) else null
        lock = audioDevice
        applyConfig(
            OutputCapabilities.fromContext(source as Context, handler as OutputAttributes?, audioDevice)
        )
    }

    companion object {

        /**
         * Builds the content for [mediaId]; the player variant is created on the main dispatcher.
         */
        @JvmStatic
        suspend fun resolveMedia(manager: PlayerSessionManager, mediaId: MediaId, uri: Uri): Any {
            // The branch is chosen by the ordinal of the media type: 0 gives direct URI content, 1
            // gives player content, 2 gives linked URI content, 3 gives empty content, and any
            // other ordinal throws.
            return when (mediaId.type.ordinal) {
                0 -> DirectUriContent(uri)
                1 -> {
                    // The player is built on the main dispatcher and the result is cast to
                    // ExoPlayer before it is wrapped.
                    val player = withContext(
                        Dispatchers.Main,
                        MainThreadBuilder(manager, mediaId, uri, null, 10)
                    ) as ExoPlayer
                    PlayerContent(player)
                }
                2 -> LinkedUriContent(uri)
                3 -> EmptyContent
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
