/*
 * Adapts one target object to many callback interfaces: every override casts `target` to the type
 * that interface needs and forwards the call, and `kind` picks the branch where one method serves
 * several roles. A caller must pair the target with the method it invokes, or the cast throws
 * ClassCastException. Apart from `target` and `kind`, the only shared state touched is
 * `BitSetStore.observers` under its lock. The longest path is `loadFile`, which reads a tensor
 * file, renames its tensors, builds a `PredictionEngine` and then loads or downloads each rule
 * with it.
 */
package app.adapter

import abt.ExperimentException
import activityresult.Listener
import activityresult.ResultEvent
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import builders.ArrayListBuilder
import app.work.CallbackDispatcher
import com.my.tracker.obfuscated.EventQueue
import com.my.tracker.obfuscated.ListSink
import com.my.tracker.obfuscated.StatusTracker
import com.my.tracker.obfuscated.TrackerCallback
import com.my.tracker.obfuscated.TrackerEvent
import com.my.tracker.obfuscated.TrackerListener
import config.RemoteConfigHandler
import file.ops.JsonConverters
import crash.CrashReporter
import download.DownloadCallback
import download.Downloader
import extractor.SampleConfig
import extractor.SampleUtils
import extractor.TimestampConverter
import extractor.UiComponentsKt
import fetch.ConfigFetcher
import fetch.IntentHandler
import fetch.ResultHolder
import lambdas.Function1
import lambdas.Function2
import logging.LogUtil
import media.ActionBinding
import media.DefaultDispatchers
import media.SampleSet
import media.TrackFormat
import metrics.MetricsBuilder
import metrics.MetricsReport
import model.ModelFiles
import model.ModelRule
import model.ModelTensor
import model.PredictionEngine
import observe.Observer
import org.json.JSONException
import org.json.JSONObject
import org.slf4j.Logger
import org.web3j.protocol.rx.JsonRpc2_0Rx
import persistence.DatabaseHelper
import persistence.DatabaseTask
import persistence.MetricsStore
import reflection.Instantiator
import reflection.ObjectFactory
import remoteconfig.ConfigStore
import remoteconfig.FetchResponse
import remoteconfig.RemoteConfigClient
import results.ResultInput
import app.services.AppServices
import reviewapi.ReviewInfo
import rules.RuleLoader
import util.function.Transformer
import selection.Sampler
import selection.SortDefaults
import selection.SpecHolder
import snapshot.BitSetStore
import state.MutableState
import tasks.CompletionListener
import tasks.PendingTask
import tasks.SuccessStep
import tasks.TaskContinuation
import text.Encodings
import util.Emitter
import util.Numbers
import util.ResultConsumer
import util.ResultPosition
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Constructor
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.concurrent.ScheduledFuture

/**
 * `target` and `kind` are fixed at construction. Only `dispatch`, `applyFetchResult`,
 * `onTaskComplete`, `createInstance` and `runInTransaction` read `kind`, and each sends unlisted
 * values to its `else` branch; every other method ignores `kind`.
 */
class MultiAdapter(val target: Any?, val kind: Int) :
    Scorer, CompletionListener, EventQueue.EventCallback, TrackerListener,
    Listener, DownloadCallback, Sampler, Transformer, Emitter, TaskContinuation,
    TimestampConverter, Observer, SuccessStep, ObjectFactory, ResultConsumer {

    override fun onEvent(event: Any?) {
        (target as TrackerCallback).handle(event as TrackerEvent)
    }

    override fun accept(t: Any?) {
        (target as ArrayListBuilder).onResult(t as ResultInput)
    }

    /**
     * The target and the value, cast to String, are handed to the static helper `d`, and its
     * result is returned unchanged.
     */
    override fun apply(value: Any?): Any? {
        return JsonRpc2_0Rx.d(target as JsonRpc2_0Rx, value as String)
    }

    /**
     * Kind 6 reads the state's current function at each call, so a function stored later receives
     * later events; any other kind casts the event to `ResultEvent`.
     */
    override fun dispatch(event: Any?) {
        when (kind) {
            6 -> ((target as MutableState<Function1<Any?, Unit>>).value).invoke(event)
            else -> (target as CallbackDispatcher).invoke(event as ResultEvent)
        }
    }

    /**
     * Returns 1 only when the entry's MIME type matches the format's own type or its codec id, and
     * the entry reports both input and output support for the format; otherwise 0.
     */
    override fun evaluate(entry: Any?): Int {
        val formatter = target as TrackFormat
        val lookupEntry = entry as FormatEntry
        val mimeType = lookupEntry.mimeType
        if (mimeType != formatter.mimeType && mimeType != CodecSupport.formatId(formatter)) {
            return 0
        }
        if (lookupEntry.isInput(formatter, false) && lookupEntry.isOutput(formatter)) {
            return 1
        }
        return 0
    }

    /**
     * Multiplies before dividing by one million, so a fractional rate keeps its precision: ts
     * 500000 with rate 44100 gives 22050, then clamped into 0 to totalSamples - 1.
     */
    override fun scaleTimestamp(ts: Long): Long {
        val config = target as SampleConfig
        val scaled = ts * config.sampleRate / 1000000L
        val lastIndex = config.totalSamples - 1L
        return Numbers.clamp(scaled, 0L, lastIndex)
    }

    @Throws(IOException::class)
    override fun applyFetchResult(fetch: PendingTask): Any? {
        // Kind 16 returns the task built by `ConfigFetcher.process`; every other kind returns a
        // Boolean.
        when (kind) {
            16 -> {
                val fetcher = target as ConfigFetcher
                val task = ConfigFetcher.process(fetcher, fetch)
                return task
            }
            else -> {
                val helper = target as RemoteConfigHandler
                var success = false
                // The cache is cleared only after a successful fetch, and the result is true then
                // even when the response is null or the experiments fail to parse; a failed fetch
                // returns false and leaves the cache untouched.
                if (fetch.isSuccessful) {
                    helper.configCache.clear()
                    val response = fetch.result as FetchResponse?
                    if (response != null) {
                        val body = response.entries
                        val listener = helper.experimentHandler
                        // The experiment handler is optional; parse and update errors are only
                        // logged, so they never change the returned result.
                        if (listener != null) {
                            try {
                                listener.update(RemoteConfigHandler.parseExperiments(body))
                            } catch (e: JSONException) {
                                Log.e(
                                    "FirebaseRemoteConfig",
                                    "Could not parse ABT experiments from the JSON response.",
                                    e
                                )
                            } catch (e: ExperimentException) {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "Could not update ABT experiments.",
                                    e
                                )
                            }
                        }
                    }
                    else {
                        Log.e(
                            "FirebaseRemoteConfig",
                            "Activated configs written to disk are null.",
                        )
                    }
                    success = true
                }
                return success
            }
        }
    }

    /**
     * The response must be a `FetchResponse`; the pending task returned by `ConfigStore.store` is
     * passed back to the caller.
     */
    override fun createRequest(response: Any?): PendingTask {
        val client = target as RemoteConfigClient
        return ConfigStore.store(client, response as FetchResponse)
    }

    override fun createSampleList(count: Int, that: SampleSet, bufferInfo: IntArray): List<*> {
        return SortDefaults.createList(target as SpecHolder, count, that, bufferInfo)
    }

    /**
     * Kind 1 stores the review info only on success, so a failed task keeps any earlier value.
     * Kinds 5, 17 and 18 forward to the status handler, the intent finisher and the completion.
     * Any other kind cancels the future without interrupting a running task.
     */
    override fun onTaskComplete(taskResult: PendingTask) {
        when (kind) {
            1 -> {
                val services = target as AppServices
                if (taskResult.isSuccessful) {
                    val data = taskResult.result as ReviewInfo?
                    services.reviewInfo = data
                    LogUtil.log("prepare review result=${services.reviewInfo}", "ReviewHandler")
                }
            }
            5 -> StatusTracker.StatusHandler.onResult(target as StatusTracker.StatusSource, taskResult)
            17 -> IntentHandler.finish(target as Intent)
            18 -> (target as ResultHolder).completion.complete(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    /**
     * Kind 27 builds from a `Constructor`; any other kind builds from a `Class`.
     */
    override fun createInstance(): Any? {
        when (kind) {
            27 -> {
                val constructor = target as Constructor<*>
                return Instantiator.fromConstructor(constructor)
            }
            else -> {
                val clazz = target as Class<*>
                return Instantiator.fromClass(clazz)
            }
        }
    }

    /**
     * The binding comes from `target` and the dispatcher from the argument, the reverse of most
     * methods here.
     */
    override fun invoke(db: Any?) {
        val binding = target as ActionBinding
        (db as DefaultDispatchers).onBinding(binding)
    }

    /**
     * Runs under `BitSetStore.lock` and assigns a new collection rather than changing the old one,
     * so readers holding the previous reference still see it unchanged.
     */
    fun removeListener() {
        val listener = target as Function2<*, *, *>
        synchronized(BitSetStore.lock) {
            // drops only the first matching observer
            BitSetStore.observers = BitSetStore.observers - listener
        }
    }

    /**
     * Both branches open the database, begin a transaction and mark it successful only if the
     * helper call returns. `endTransaction` runs in `finally`, so an exception rolls the
     * transaction back and still propagates to the caller.
     */
    fun runInTransaction(): Any? {
        return when (kind) {
            12 -> {
                val task = (target as DatabaseTask) as DatabaseHelper
                // With a clock time of 10000 and a maxAge of 3000, `cleanUp` receives a cutoff of
                // 7000.
                val cutoff = task.clock.time() - task.config.maxAge
                val database: SQLiteDatabase = task.openDatabase()
                database.beginTransaction()
                val deleted = try {
                    val result = DatabaseHelper.cleanUp(task, cutoff, database)
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
                deleted
            }
            else -> {
                val task = (target as MetricsStore) as DatabaseHelper
                MetricsReport.defaultValue
                // The builder starts with a null window and storage, an empty source list and an
                // empty namespace, and goes to `loadMetrics` with an empty counts map.
                val builder = MetricsBuilder()
                builder.window = null
                builder.sources = ArrayList()
                builder.storage = null
                builder.namespace = ""
                val counts = HashMap<String, Any>()
                val database: SQLiteDatabase = task.openDatabase()
                database.beginTransaction()
                val report = try {
                    val result = DatabaseHelper.loadMetrics(task, counts, builder, database)
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
                report
            }
        }
    }

    /**
     * Loads every tensor from the file, renames the tensors, builds one engine and hands it to a
     * `RuleLoader` for each rule in `target`. A failure at any stage leaves the model null, and
     * then no rule is loaded.
     */
    override fun loadFile(file: File) {
        val rawRules = target as ArrayList<*>
        val mapping = PredictionEngine.keyMapping
        // layout: little-endian header length, JSON of tensor shapes, then the float data
        val tensors: HashMap<String, ModelTensor>? = run {
            // When `CrashReporter` marks `ModelFiles` as crashing, the file is not read at all and
            // the tensors stay null.
            if (!CrashReporter.isCrashing(ModelFiles::class.java)) {
                try {
                    val stream: InputStream = FileInputStream(file)
                    // `available()` is taken as the file size, and the whole file is read into one
                    // array.
                    val available = stream.available()
                    val input = DataInputStream(stream)
                    val bytes = ByteArray(available)
                    input.readFully(bytes)
                    input.close()
                    if (available >= 4) {
                        val header = ByteBuffer.wrap(bytes, 0, 4)
                        header.order(ByteOrder.LITTLE_ENDIAN)
                        val jsonLength = header.int
                        // With a JSON length of 20, the JSON text fills bytes 4 to 23 and the
                        // float data starts at offset 24.
                        var offset = jsonLength + 4
                        if (available >= offset) {
                            val json = JSONObject(String(bytes, 4, jsonLength, Encodings.charset))
                            val names = json.names()
                            val length = names.length()
                            val keys = arrayOfNulls<String>(length)
                            for (i in 0 until length) {
                                keys[i] = names.getString(i)
                            }
                            // Tensors are read in sorted-name order, so the float blocks in the
                            // file must appear in that order.
                            if (length > 1) {
                                Arrays.sort(keys)
                            }
                            val result = HashMap<String, ModelTensor>()
                            for (key in keys) {
                                if (key == null) {
                                    continue
                                }
                                val shapeArray = json.getJSONArray(key)
                                val shape = IntArray(shapeArray.length())
                                // `count` is the product of the dimensions: shape [2, 3] needs 6
                                // floats, or 24 bytes. A tensor that runs past the end of the file
                                // makes the whole result null.
                                var count = 1
                                for (i in shape.indices) {
                                    shape[i] = shapeArray.getInt(i)
                                    count *= shape[i]
                                }
                                val byteCount = count * 4
                                val end = offset + byteCount
                                if (end > available) {
                                    return@run null
                                }
                                val buffer = ByteBuffer.wrap(bytes, offset, byteCount)
                                buffer.order(ByteOrder.LITTLE_ENDIAN)
                                val tensor = ModelTensor(shape)
                                buffer.asFloatBuffer().get(tensor.data, 0, count)
                                result[key] = tensor
                                offset = end
                            }
                            return@run result
                        }
                    }
                } catch (e: Exception) {
                    // an unreadable file counts as no model
                } catch (e: Throwable) {
                    // Throwables that are not Exceptions are reported against `ModelFiles` before
                    // the result falls back to null.
                    CrashReporter.report(e, ModelFiles::class.java)
                }
            }
            null
        }
        val preds: HashMap<String, ModelTensor>? = run {
            if (tensors == null) {
                return@run null
            }
            val renamed = HashMap<String, ModelTensor>()
            // If looking up the mapping throws, the error is reported and the tensors keep their
            // original names.
            val keyMapping: Map<String, String?>? = if (!CrashReporter.isCrashing(PredictionEngine::class.java)) {
                try {
                    PredictionEngine.keyMapping
                } catch (e: Throwable) {
                    CrashReporter.report(e, PredictionEngine::class.java)
                    null
                }
            } else {
                null
            }
            for ((param, array) in tensors) {
                var name = param
                // Names missing from the mapping are kept. A name mapped to null aborts the
                // renaming and leaves no model. If two names map to the same new name, the one
                // iterated last wins.
                if (keyMapping != null && keyMapping.containsKey(param)) {
                    name = keyMapping[param] ?: return@run null
                }
                renamed[name] = array
            }
            renamed
        }
        // An exception from the engine constructor also leaves the model null.
        val model = if (preds != null) {
            try {
                PredictionEngine(preds)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        if (model != null) {
            for (raw in rawRules) {
                val entry = raw as ModelRule
                // A rule with model name "spam" and filter "text" is looked up as "spam_text_rule"
                // in the model directory.
                val fullFilterName = "${entry.modelRuleName}_${entry.filterName}_rule"
                val downloadUrl = entry.downloadUrl
                val s = RuleLoader(1, entry, model)
                val file = File(ModelFiles.directory(), fullFilterName)
                // A rule without a URL, or whose file already exists, is loaded straight from
                // disk; otherwise the download is started with the loader as its callback.
                if (downloadUrl == null || file.exists()) {
                    s.loadFile(file)
                }
                else {
                    Downloader(downloadUrl, file, s).execute(*arrayOf<String>())
                }
            }
        }
    }

    fun logDebug(message: String) {
        (target as Logger).debug(message)
    }

    override fun onItemsLoaded(items: List<*>) {
        (target as ListSink).deliver(items)
    }

    override fun onPosition(position: Long, invokeTask: ResultPosition) {
        // The target's outputs are cast to an array of `UiComponentsKt` and passed with the
        // position and task to `SampleUtils.consume`.
        SampleUtils.consume(position, invokeTask, (target as JsonConverters).outputs as Array<UiComponentsKt>)
    }

}
