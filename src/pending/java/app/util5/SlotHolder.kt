/*
 * Holds two untyped slots, `first` and `second`, whose meaning depends on which constructor or
 * caller filled them. Each method casts the slots to the types it needs, so an instance only
 * supports the methods that match how it was built. The roles include a Logger and Level pair for
 * frame logging, and Resources with a package name for string lookup. Others are an int array with
 * a span list for position bookkeeping, a file channel with its lock, a saved-state registry, a
 * callback with its call, and a key mapper with counts. Calling a method on an instance built for
 * another role fails at the cast.
 */
package app.util5

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

import apierrors.ApiFailure

import asserts.Checks

import audio.AudioCodecRenderer
import audio.AudioOutput

import bundles.BundleReader

import bytes.BytePool
import bytes.ByteSequence

import calls.CallCallback
import calls.CallResponse
import calls.Failures
import calls.HttpCall

import callbacks.Action

import captions.CaptionRenderer

import codecs.CodecSelector

import collections.CountMap
import collections.LinkedScatterSet

import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.measurement.c_2
import com.google.android.gms.internal.measurement.h_2
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.x4_2

import effects.AudioProcessorUnit

import errors.ErrorKind

import files.EntrySourceImpl
import files.UriResolverImpl

import flows.FlowController
import flows.Mapper
import flows.ResultEvent

import frames.FrameHook
import frames.FrameSettings

import functions.Fn1
import functions.Fn2

import grid.SpanEntry

import guards.Guard

import helpers.OwnerTask
import helpers.Values

import http.HttpCallback
import http.HttpResponse

import images.DecoderFactory
import images.PictureRenderer

import java.io.IOException
import java.io.Serializable
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.util.Arrays
import java.util.Collections
import java.util.EnumMap
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.logging.Level
import java.util.logging.Logger

import jobs.Cancellable

import keys.KeyMapper

import lang.LazyMode
import lang.LazyValue
import lang.ValuePair

import logging.FrameDirection

import logs.PlayLogger

import media.PlaybackListener
import media.PlaybackRenderer
import media.RendererSource

import metadata.MetaRenderer

import motion.MotionRenderer

import net.NetCall

import owners.LifeState

import pro.obnedor.checker_node.Strings
import pro.obnedor.storage.R

import processing.ProcessorChain

import providers.StateProvider

import records.FileEntry

import registry.StateRegistryImpl

import results.Outcome

import review.InAppReviewClient
import review.ReviewRequestTask

import reviewcodes.ErrorCodes

import screens.ScreenManager

import service.ServiceTask

import sinks.AudioSinkBuilder

import snapshots.SetObserver
import snapshots.TrackedSet

import sources.Source

import state.SaveScope
import state.StateSaver

import support.Helpers

import sync.AtomicFlag

import tagging.TagContext

import taskutil.TaskResults

import tasks.PendingTask
import tasks.TaskSource

import transport.ClientTransport
import transport.SettingKey

import util.Conversions
import util.Require

import video.VideoCodecRenderer
import video.VideoRendererBuilder

/**
 * Both slots are public and mutable: `ensureCapacity` replaces `first` with a larger array, and
 * `clearSlots` nulls `second`, so earlier references to either slot can go stale.
 */
class SlotHolder(
    var first: Any?,
    var second: Any?
) : FrameHook, SetObserver, Cancellable, StateSaver, RendererSource, HttpCallback {

    /**
     * Needs `first` to be a Logger and `second` a Level, as the integer constructor with kind 22
     * sets them. Every frame logger below checks this first, so no message string is built when
     * the level is disabled.
     */
    fun isLoggable2(): Boolean =
        (first as Logger).isLoggable(second as Level)

    /**
     * The payload is shown through `previewBody`, so a large DATA frame is logged as at most 64
     * bytes of hex followed by "...".
     */
    fun logDataFrame(direction: Int, streamId: Int, data: BytePool, length: Int, endStream: Boolean) {
        if (isLoggable2()) {
            (first as Logger).log(
                second as Level,
                FrameDirection.label(direction) + " DATA: streamId=" + streamId + " endStream=" + endStream + " length=" + length + " bytes=" +
                    previewBody(data)
            )
        }
    }

    /**
     * The debug data is written into a fresh BytePool because `previewBody` takes a BytePool, not
     * a ByteSequence. The reported length is the full `debugData.size()`, even when the preview is
     * cut short.
     */
    fun logGoAway(direction: Int, lastStreamId: Int, errorCode: ErrorKind?, debugData: ByteSequence) {
        if (isLoggable2()) {
            (first as Logger).log(
                second as Level,
                FrameDirection.label(direction) + " GO_AWAY: lastStreamId=" + lastStreamId + " errorCode=" + errorCode + " length=" + debugData.size() +
                    " bytes=" + previewBody(BytePool().apply { write(debugData) })
            )
        }
    }

    /**
     * Always reports ack=false and logs the raw long as the bytes value.
     */
    fun logPing(direction: Int, data: Long) {
        if (isLoggable2()) {
            (first as Logger).log(
                second as Level,
                FrameDirection.label(direction) + " PING: ack=false bytes=" + data
            )
        }
    }

    fun logRstStream(direction: Int, streamId: Int, errorCode: ErrorKind?) {
        if (isLoggable2()) {
            (first as Logger).log(
                second as Level,
                FrameDirection.label(direction) + " RST_STREAM: streamId=" + streamId + " errorCode=" + errorCode
            )
        }
    }

    /**
     * Only settings whose id is marked set are put into the map, so unset keys do not appear as
     * zeros. EnumMap prints its keys in enum declaration order, which keeps the output stable.
     */
    fun logSettings(direction: Int, settings: FrameSettings) {
        if (isLoggable2()) {
            (first as Logger).log(
                second as Level,
                FrameDirection.label(direction) + " SETTINGS: ack=false settings=" +
                    EnumMap<SettingKey, Int>(SettingKey::class.java).apply {
                        // Each key's `id` is used both for the `isSet` check and as the index into
                        // `settings.values`, so the two must share the same numbering.
                        SettingKey.values().forEach { key ->
                            if (settings.isSet(key.id)) put(key, settings.values[key.id])
                        }
                    }.toString()
            )
        }
    }

    fun logWindowUpdate(direction: Int, streamId: Int, windowSizeIncrement: Long) {
        if (isLoggable2()) {
            (first as Logger).log(
                second as Level,
                FrameDirection.label(direction) + " WINDOW_UPDATE: streamId=" + streamId + " windowSizeIncrement=" + windowSizeIncrement
            )
        }
    }

    /**
     * Needs `first` to be Resources and `second` the package name, as the non-21, non-23 branch of
     * the Context constructor sets them.
     */
    fun stringByName(name: String): String? {
        val packageName = second as String?
        val resources = first as Resources
        val identifier = resources.getIdentifier(name, "string", packageName)
        // `getIdentifier` returns 0 when no string resource has that name, so a missing name
        // yields null instead of an exception from `getString`.
        if (identifier == 0) {
            return null
        }
        return resources.getString(identifier)
    }

    // Returns the uris that resolve to an already stored entry or to a uri earlier in the same list.
    suspend fun findConflictingUris(location: String, uris: List<Uri>): Serializable {
        // Stored entries are fetched once for the location, and every uri is checked against that
        // same list.
        val entries = (first as EntrySourceImpl).entriesFor(location) as List<*>
        val seen = ArrayList<ValuePair>()
        val conflicts = ArrayList<Uri>()
        for (uri in uris) {
            val resolver = second as UriResolverImpl
            val pair = Conversions.toPair(resolver.resolve(uri.toString()))
            val folder = pair.first
            val name = pair.second as String
            val matching = ArrayList<Any?>()
            for (entry in entries) {
                val fileEntry = entry as FileEntry
                // Names are compared case-insensitively using Locale.ROOT, so the result does not
                // change with the device language; folders must still be exactly equal.
                if (fileEntry.name.lowercase(Locale.ROOT) == name.lowercase(Locale.ROOT) && fileEntry.folder == folder) {
                    matching.add(entry)
                }
            }
            val storedCount = matching.size
            val repeated = ArrayList<Any?>()
            for (previous in seen) {
                // Same rule applied to the uris already handled in this call. For example,
                // "a/Notes.txt" followed by "a/notes.TXT" with nothing stored marks only the
                // second as a conflict.
                if ((previous.second as String).lowercase(Locale.ROOT) == name.lowercase(Locale.ROOT) && previous.first == folder) {
                    repeated.add(previous)
                }
            }
            // A uri counts as conflicting if it matches at least one stored entry or at least one
            // earlier uri in the list.
            if (repeated.size + storedCount > 0) {
                conflicts.add(uri)
            }
            // Every resolved pair is recorded, including conflicting ones, so with three identical
            // uris both the second and the third are reported.
            seen.add(pair)
        }
        return conflicts
    }

    /**
     * Always throws: the message comes from `first` and the cause from `second`, and either may be
     * null.
     */
    fun throwLinkError() {
        val error = UnsatisfiedLinkError(first as String?)
        error.initCause(second as Throwable?)
        throw error
    }

    /**
     * Needs `second` to hold a one-argument function; the value is passed straight through and its
     * result returned.
     */
    override fun apply(value: Any?): Any? = (second as Fn1<Any?, Any?>).invoke(value)

    /**
     * The kind picks the layout. With 21, the context goes in `first` and a new CodecSelector in
     * `second`, which `createRenderers` requires. With 23, only the context is stored and `second`
     * stays null. Any other kind stores Resources and a package name for `stringByName`.
     */
    constructor(context: Context, kind: Int) : this() {
        when (kind) {
            21 -> {
                this.first = context
                this.second = CodecSelector(context, 0.toByte())
            }
            23 -> {
                this.first = context
            }
            else -> {
                Guard.checkNotNull(context)
                val resources = context.getResources()
                this.first = resources
                // The package name is read from the package that owns a known string resource, so
                // later lookups search that package rather than the caller's.
                this.second = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
            }
        }
    }

    /**
     * Needs two TreeMaps, as the no-kind-22 integer constructor creates, whose values are n_2
     * rules. Both maps are walked in key order, with the same single-element list wrapping the
     * event passed to each rule.
     */
    fun runTagRules(tagContext: TagContext, event: c_2) {
        val laterRules = this.second as TreeMap<*, *>
        val wrapper = x4_2(event)
        val firstRules = this.first as TreeMap<*, *>
        for (key in firstRules.keys) {
            // Copies `event.b` before each first-phase rule so that its changes can be undone.
            val snapshot = event.b.clone()
            val result = (firstRules[key] as n_2).d(tagContext, Collections.singletonList(wrapper))
            val code = if (result is h_2) Values.toInt(result.a) else -1
            // A code of 2, or -1 when the result is not an h_2, falls through to restore the
            // snapshot. Any other code skips the restore and keeps the rule's changes to
            // `event.b`.
            if (code != 2 && code != -1) {
                continue
            }
            event.b = snapshot
        }
        // Second-phase rules run without snapshots; their results are converted but not used, so
        // only their side effects on the event remain.
        for (key in laterRules.keys) {
            val result = (laterRules[key] as n_2).d(tagContext, Collections.singletonList(wrapper))
            if (result is h_2) {
                Values.toInt(result.a)
            }
        }
    }

    /**
     * Needs `first` to be an InAppReviewClient. Returns a task that either fails at once or is
     * completed later by work posted to the service's handler.
     */
    fun requestInAppReview(): PendingTask {
        val client = this.first as InAppReviewClient
        val logger = InAppReviewClient.logger
        logger.info("requestInAppReview (%s)", client.packageName)
        val service = client.service
        // A null service means the client could not bind to its backing service, so no request is
        // sent.
        if (service == null) {
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e(
                    "PlayCore",
                    PlayLogger.format(
                        logger.tag,
                        "Play Store app is either not installed or not the official version"
                    )
                )
            }
            // The status code is -1, and the message is built from `ErrorCodes`. When -1 has no
            // entry in `ErrorCodes.names`, the detail part is the empty string.
            val status = Status(
                -1,
                String.format(
                    Locale.getDefault(),
                    "Review Error(%d): %s",
                    -1,
                    if (!ErrorCodes.names.containsKey(-1)) ""
                    else Strings.concat(
                        ErrorCodes.names.get(-1) as String?,
                        " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#",
                        ErrorCodes.anchors.get(-1) as String?,
                        ")"
                    )
                ),
                null,
                null
            )
            // The failure is returned as an already-failed task, not thrown, so callers handle
            // both outcomes through the task.
            return TaskResults.forException(ApiFailure(status))
        }
        // The same TaskSource is passed to both the request task and the service task, so
        // whichever finishes the work completes the task returned below.
        val source = TaskSource()
        val requestTask = ReviewRequestTask(client, source, source)
        val serviceTask = ServiceTask(service, source, source, requestTask)
        service.handler().post(serviceTask)
        return source.task
    }

    /**
     * Needs `first` to be a two-argument function and forwards the save scope and value to it.
     */
    override fun applyTo(scope: SaveScope, value: Any?): Any? = (this.first as Fn2<Any?, Any?, Any?>).invoke(scope, value)

    override fun cancel() {
        // Needs `second` to be an AtomicFlag and `first` an Action. The action runs only when
        // `compareAndSet(1, 1)` returns false, so a flag already at 1 suppresses it.
        if (!(this.second as AtomicFlag).compareAndSet(1, 1)) {
            (this.first as Action<*>).invoke()
        }
    }

    override fun bindCallback(outcome: Outcome?) {
        val controller = this.second as FlowController
        // A null outcome is not mapped, and a ResultEvent carrying null is still dispatched, so
        // the controller always receives an event.
        val model = if (outcome != null) Mapper.map(outcome, (this.first as Source).value, controller.config) else null
        FlowController.dispatch(controller, ResultEvent(model))
    }

    // Forwards to the parent's dispatcher; any registered callback entry fails with an exception.
    fun setResumedState(onlyRecursive: Boolean) {
        val parent = (this.second as ScreenManager).parent
        if (parent != null) {
            // The parent is always told with `true`, whatever `onlyRecursive` was passed here.
            parent.parentManager().lifecycleDispatcher.setResumedState(true)
        }
        val iterator = (this.first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (onlyRecursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Follows the same sequence as `setResumedState`: the parent manager's dispatcher is notified
     * first, then the local callback list is checked.
     */
    fun setCreatedState(onlyRecursive: Boolean) {
        val parent = (this.second as ScreenManager).parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.setCreatedState(true)
        }
        val iterator = (this.first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (onlyRecursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Same sequence as the other state setters; `owner` is read from the host but not passed
     * anywhere.
     */
    fun setPausedState(onlyRecursive: Boolean) {
        val manager = this.second as ScreenManager
        val owner = manager.host.owner
        val parent = manager.parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.setPausedState(true)
        }
        val iterator = (this.first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (onlyRecursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun setStoppedState(onlyRecursive: Boolean) {
        val parent = (this.second as ScreenManager).parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.setStoppedState(true)
        }
        val iterator = (this.first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (onlyRecursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun setDestroyedState(onlyRecursive: Boolean) {
        val parent = (this.second as ScreenManager).parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.setDestroyedState(true)
        }
        val iterator = (this.first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (onlyRecursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun setActivityState(onlyRecursive: Boolean) {
        val parent = (this.second as ScreenManager).parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.setActivityState(true)
        }
        val iterator = (this.first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (onlyRecursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun setFragmentState(onlyRecursive: Boolean) {
        val parent = (this.second as ScreenManager).parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.setFragmentState(true)
        }
        val iterator = (this.first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (onlyRecursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun setDialogState(onlyRecursive: Boolean) {
        val parent = (this.second as ScreenManager).parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.setDialogState(true)
        }
        val iterator = (this.first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (onlyRecursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun setSheetState(onlyRecursive: Boolean) {
        val parent = (this.second as ScreenManager).parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.setSheetState(true)
        }
        val iterator = (this.first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (onlyRecursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun setMenuState(onlyRecursive: Boolean) {
        val parent = (this.second as ScreenManager).parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.setMenuState(true)
        }
        val iterator = (this.first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (onlyRecursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun setVisibleState(onlyRecursive: Boolean) {
        val manager = this.second as ScreenManager
        val owner = manager.host.owner
        val parent = manager.parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.setVisibleState(true)
        }
        val iterator = (this.first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (onlyRecursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun setHiddenState(onlyRecursive: Boolean) {
        val parent = (this.second as ScreenManager).parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.setHiddenState(true)
        }
        val iterator = (this.first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (onlyRecursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun setKeepAlive(onlyRecursive: Boolean) {
        val parent = (this.second as ScreenManager).parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.setKeepAlive(true)
        }
        val iterator = (this.first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (onlyRecursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    fun setSavingEnabled(onlyRecursive: Boolean) {
        val parent = (this.second as ScreenManager).parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.setSavingEnabled(true)
        }
        val iterator = (this.first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (onlyRecursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Needs `first` to be a Context and `second` a CodecSelector, as the Context constructor with
     * kind 21 sets them. Builds the renderers in a fixed order: video, audio, captions, metadata,
     * motion, then pictures. The returned array keeps that order.
     */
    fun createRenderers(
        handler: Handler,
        videoListener: PlaybackListener,
        audioListener: PlaybackListener,
        textOutput: PlaybackListener,
        metadataOutput: PlaybackListener
    ): Array<PlaybackRenderer> {
        val arrayList = ArrayList<PlaybackRenderer>()
        val context = this.first as Context
        val videoBuilder = VideoRendererBuilder(context)
        val codecSelector = this.second as CodecSelector
        videoBuilder.codecSelector = codecSelector
        // The builder is configured with a 5000 ms joining time and a limit of 50 dropped frames.
        videoBuilder.joiningTimeMs = 5000L
        videoBuilder.handler = handler
        videoBuilder.listener = videoListener
        videoBuilder.maxDroppedFrames = 50
        // A builder may only be built once; `built` is set right after these checks, so a second
        // use would fail here.
        Checks.checkState(!videoBuilder.built)
        val builderHandler = videoBuilder.handler
        // Requires the handler and listener to be both set or both null. Both are assigned above,
        // so this holds unless `videoListener` or `handler` arrives null.
        Checks.checkState(builderHandler == null && videoBuilder.listener == null || builderHandler != null && videoBuilder.listener != null)
        videoBuilder.built = true
        arrayList.add(VideoCodecRenderer(videoBuilder))
        val sinkBuilder = AudioSinkBuilder(context)
        Checks.checkState(!sinkBuilder.built)
        sinkBuilder.built = true
        // An audio sink built without a processor chain gets an empty one, so audio passes through
        // unprocessed.
        if (sinkBuilder.processorChain == null) {
            sinkBuilder.processorChain = ProcessorChain(arrayOf<AudioProcessorUnit>())
        }
        if (sinkBuilder.audioCapabilities == null) {
            // The default capabilities object is another SlotHolder built with kind 23, which
            // holds only the context.
            sinkBuilder.audioCapabilities = SlotHolder(context, 23)
        }
        val audioSink = AudioOutput(sinkBuilder)
        // The audio renderer shares the same codec selector and handler as the video renderer.
        arrayList.add(AudioCodecRenderer(this.first as Context, codecSelector, handler, audioListener, audioSink))
        arrayList.add(CaptionRenderer(textOutput, handler.looper))
        val looper = handler.looper
        arrayList.add(MetaRenderer(metadataOutput, looper))
        arrayList.add(MetaRenderer(metadataOutput, looper))
        arrayList.add(MotionRenderer())
        arrayList.add(PictureRenderer(DecoderFactory.DEFAULT))
        return arrayList.toTypedArray()
    }

    /**
     * Resets every slot in the int array to -1 and drops the span list held in `second`.
     */
    fun clearSlots() {
        val data = this.first as IntArray?
        if (data != null) {
            Arrays.fill(data, -1)
        }
        this.second = null
    }

    /**
     * Keeps `first` as an int array with an index for `position`, filling every new slot with -1.
     */
    fun ensureCapacity(position: Int) {
        val data = this.first as IntArray?
        if (data == null) {
            // The first allocation is at least 11 slots; for example, position 3 gives max(3, 10)
            // + 1 = 11.
            val created = IntArray(Math.max(position, 10) + 1)
            this.first = created
            Arrays.fill(created, -1)
            return
        }
        if (position >= data.size) {
            var length = data.size
            // Doubles until the position fits. For example, size 11 with position 30 grows 11 → 22
            // → 44; the old 11 values are copied and slots 11 to 43 become -1.
            while (length <= position) {
                length *= 2
            }
            val grown = IntArray(length)
            this.first = grown
            System.arraycopy(data, 0, grown, 0, data.size)
            Arrays.fill(grown, data.size, grown.size, -1)
        }
    }

    fun inputMethodManager(): InputMethodManager =
        (this.second as LazyValue<*>).value as InputMethodManager

    companion object {

        /**
         * Buffers of 64 bytes or fewer are printed as full hex. Longer ones print only the first
         * 64 bytes as hex, followed by "...".
         */
        @JvmStatic
        fun previewBody(buffer: BytePool): String =
            buffer.size.let { size ->
                if (size <= 64L) buffer.readByteString().hex()
                else buffer.readByteString(Math.min(size, 64L).toInt()).hex() + "..."
            }

        /**
         * Returns a holder with the channel in `first` and the lock in `second`, or null if
         * anything fails. A non-null result must later be released with `releaseFileLock`.
         */
        @JvmStatic
        fun acquireFileLock(context: Context): SlotHolder? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            var e: Throwable? = null
            try {
                val lockFile = java.io.File(context.getFilesDir(), "generatefid.lock")
                val randomAccessFile = java.io.RandomAccessFile(lockFile, "rw")
                channel = randomAccessFile.getChannel()
                // `lock()` blocks until this process holds an exclusive lock on the file, so
                // concurrent callers in other processes wait here.
                lock = channel.lock()
                return SlotHolder(channel, lock)
            } catch (e3: java.io.IOException) {
                e = e3
            } catch (e4: java.lang.Error) {
                e = e4
            } catch (e5: java.nio.channels.OverlappingFileLockException) {
                e = e5
            }
            // On failure the error is logged, and anything already acquired is released and closed
            // before returning null; errors during that cleanup are ignored.
            android.util.Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
            lock?.let { heldLock ->
                try {
                    heldLock.release()
                } catch (e6: java.io.IOException) {
                }
            }
            channel?.let { openChannel ->
                try {
                    openChannel.close()
                } catch (e7: java.io.IOException) {
                }
            }
            return null
        }

    }

    /**
     * Opens a gap of `count` slots at `position`: values from `position` move up by `count`, and
     * the gap is filled with -1. Nothing happens when there is no array or `position` is past its
     * end.
     */
    fun removeRange(position: Int, count: Int) {
        val data = this.first as IntArray?
        if (data != null && position < data.size) {
            val end = position + count
            // Grows the array so that `end` is a valid index before shifting. The copy drops
            // values pushed past the end of the array.
            ensureCapacity(end)
            val grown = this.first as IntArray
            // Moves grown[position .. size - count) to grown[end .. size). For example, position 1
            // and count 2 on [a, b, c, d, …] gives [a, -1, -1, b, c, …].
            System.arraycopy(grown, position, grown, end, grown.size - position - count)
            Arrays.fill(this.first as IntArray, position, end, -1)
            val items = this.second as ArrayList<*>?
            if (items != null) {
                // Every span entry at or after `position` moves up by `count` to stay aligned with
                // the shifted slots.
                for (index in items.size - 1 downTo 0) {
                    val item = (this.second as ArrayList<*>)[index] as SpanEntry
                    val itemPosition = item.position
                    if (itemPosition >= position) {
                        item.position = itemPosition + count
                    }
                }
            }
        }
    }

    /**
     * Removes `count` slots starting at `position`, the inverse of `removeRange`: later values
     * slide down and the freed tail slots become -1.
     */
    fun deleteRange(position: Int, count: Int) {
        val data = this.first as IntArray?
        if (data != null && position < data.size) {
            val end = position + count
            ensureCapacity(end)
            val grown = this.first as IntArray
            // Moves grown[end .. size) down to `position`; `ensureCapacity(end)` above keeps `end`
            // within bounds for this copy.
            System.arraycopy(grown, end, grown, position, grown.size - position - count)
            val current = this.first as IntArray
            // The last `count` slots are now duplicates of shifted values, so they are reset to
            // -1.
            Arrays.fill(current, current.size - count, current.size, -1)
            val items = this.second as ArrayList<*>?
            if (items != null) {
                // Walks from the end so that `removeAt` does not shift entries that have not been
                // visited yet.
                for (index in items.size - 1 downTo 0) {
                    val item = (this.second as ArrayList<*>)[index] as SpanEntry
                    val itemPosition = item.position
                    if (itemPosition >= position) {
                        // Entries inside the removed range are dropped, and later ones move down.
                        // For example, with position 2 and count 3, an entry at 3 is removed and
                        // an entry at 7 becomes 4.
                        if (itemPosition < end) {
                            (this.second as ArrayList<*>).removeAt(index)
                        } else {
                            item.position = itemPosition - count
                        }
                    }
                }
            }
        }
    }

    /**
     * Needs `first` to be a StateRegistryImpl. Restore may happen only once, and only before the
     * owner reaches STARTED.
     */
    fun performRestore(bundle: Bundle?) {
        val registry = this.first as StateRegistryImpl
        val owner = registry.owner
        // Attaches on demand, so a restore works even if `attach` was never called.
        if (!registry.attached) {
            registry.attach()
        }
        // Any lifecycle state at or beyond STARTED is rejected, since restoring then would come
        // after consumers may already have read state.
        if (owner.lifecycle().currentState.compareTo(LifeState.STARTED) >= 0) {
            throw IllegalStateException("performRestore cannot be called when owner is " + owner.lifecycle().currentState)
        }
        if (registry.isRestored) {
            throw IllegalStateException("SavedStateRegistry was already restored.")
        }
        // Only the nested bundle stored under the registry key is kept. A null bundle, or one
        // without the key, leaves `restoredState` null but still marks the registry restored.
        registry.restoredState = if (bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
            BundleReader.requireBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle)
        } else {
            null
        }
        registry.isRestored = true
    }

    /**
     * Restored state that no provider has consumed is copied first, so values not re-saved this
     * time are carried forward.
     */
    fun performSave(bundle: Bundle) {
        val registry = this.first as StateRegistryImpl
        val saved = Values.bundleOf(*arrayOf<ValuePair>())
        registry.restoredState?.let {
            saved.putAll(it)
        }
        // Providers are read under the registry lock so that registration cannot change the map
        // during iteration; a provider's fresh state overwrites a restored entry with the same
        // key.
        synchronized(registry.lock) {
            for (entry in registry.providers.entries) {
                Helpers.putBundle(saved, entry.key as String, (entry.value as StateProvider).saveState())
            }
        }
        // Nothing is written when there is no state at all, which leaves the outgoing bundle free
        // of an empty entry.
        if (!saved.isEmpty) {
            Helpers.putBundle(bundle, "androidx.lifecycle.BundlableSavedStateRegistry.key", saved)
        }
    }

    /**
     * Needs the holder returned by `acquireFileLock`: the lock is released first and then the
     * channel closed; an IOException is logged and not rethrown.
     */
    fun releaseFileLock() {
        try {
            (this.second as FileLock).release()
            (this.first as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    fun attach() {
        (this.first as StateRegistryImpl).attach()
    }

    /**
     * Exceptions thrown by the callback are checked by `Failures.throwIfFatal`, then printed
     * instead of propagating into the network layer.
     */
    override fun onFailure(call: NetCall, e: IOException) {
        try {
            (this.first as CallCallback).onFailure(this.second as HttpCall, e)
        } catch (e3: Throwable) {
            Failures.throwIfFatal(e3)
            e3.printStackTrace()
        }
    }

    /**
     * Delivers exactly one callback: `onFailure` when parsing fails, otherwise `onResponse`.
     */
    override fun dispatchRequest(rawResponse: HttpResponse) {
            val callback = this.first as CallCallback
            val call = this.second as HttpCall
            val response: CallResponse
            try {
                // Any parse error, including runtime exceptions, becomes an `onFailure` call
                // unless `throwIfFatal` rethrows it.
                response = call.parseResponse(rawResponse)
            } catch (e: Throwable) {
                Failures.throwIfFatal(e)
                // The callback's own failure is isolated, and the return below keeps `onResponse`
                // from running after `onFailure`.
                try {
                    callback.onFailure(call, e)
                } catch (e3: Throwable) {
                    Failures.throwIfFatal(e3)
                    e3.printStackTrace()
                }
                return
            }
            // Exceptions thrown by `onResponse` are printed, not turned into `onFailure`.
            try {
                callback.onResponse(call, response)
            } catch (e: Throwable) {
                Failures.throwIfFatal(e)
                e.printStackTrace()
            }
    }

    constructor() : this(null, null)

    /**
     * Kind 22 prepares the logger pair for the frame-logging methods, using the ClientTransport
     * logger at FINE. Any other kind creates the two empty TreeMaps that `runTagRules` reads.
     */
    constructor(kind: Int) : this() {
        when (kind) {
            22 -> {
                val level = Level.FINE
                val logger = Logger.getLogger(ClientTransport::class.java.getName())
                Require.notNull(level, "level")
                this.second = level
                Require.notNull(logger, "logger")
                this.first = logger
            }
            else -> {
                this.first = TreeMap<Any?, Any?>()
                this.second = TreeMap<Any?, Any?>()
            }
        }
    }

    /**
     * Pairs the registry with an OwnerTask built from it.
     */
    constructor(registry: StateRegistryImpl) : this(registry, OwnerTask(registry, 9))

    /**
     * `second` starts null and is replaced by a lazy value whose initializer receives this holder;
     * `inputMethodManager` reads that value.
     */
    constructor(view: View) : this(view, null) {
        this.second = Helpers.lazyValue(LazyMode.NONE, LazyInitializer(this, 0))
    }

    /**
     * Two values are equivalent when the KeyMapper in `first` gives equal keys, whatever else
     * differs between them.
     */
    override fun areEquivalent(a: Any?, b: Any?): Boolean {
        val mapper = this.first as KeyMapper
        return mapper.keyOf(a) == mapper.keyOf(b)
    }

    /**
     * Keeps at most 7 elements per key in insertion order and removes later ones. For example,
     * nine elements with the same key keep the first 7 and remove the 8th and 9th. The counts in
     * `second` are cleared first, so each call counts from zero.
     */
    override fun pruneEntries(set: TrackedSet) {
        val counts = this.second as CountMap
        counts.clear()
        val scatterSet = set.backing as LinkedScatterSet
        val elements = scatterSet.elements
        val links = scatterSet.links
        var index = scatterSet.head
        // Int.MAX_VALUE marks the end of the linked order.
        while (index != Int.MAX_VALUE) {
            // The next index is taken from bits 31 upward of the link, masked to 31 bits. It is
            // read before the element may be removed, so removal does not break the walk.
            val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
            val element = elements[index]
            val key = (this.first as KeyMapper).keyOf(element)
            val slot = counts.findIndex(key)
            var count = if (slot >= 0) counts.values[slot] else 0
            // A count of 7 means the key's quota is already used, so this element is removed and
            // the count stays at 7.
            if (count == 7) {
                set.remove(element)
            } else {
                count++
                counts.setCount(count, key)
            }
            index = next
        }
    }
}
