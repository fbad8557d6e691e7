/*
 * Implements many single-method interfaces in one class, where the integer kind picks the branch
 * that runs inside each method. A kind not listed in a method's cases falls to that method's else
 * branch, and a few methods ignore kind entirely. The largest paths convert a subtitle Cue to a
 * Bundle (kind 4) and back (kind 3), with span type codes 1 to 4 and the Cue and SpanUtil keys
 * shared by both directions. Kinds 13 and 14 and the default branch of setEnabled collect cached
 * report files, post them in batches, install a process-wide uncaught-exception handler or start a
 * periodic task. The only instance state is kind; the shared state is static
 * (CrashHandler.instance, LoggingState.started) and is changed under locks, so repeated calls do
 * not install anything twice.
 */
package app.dispatch3

import activityresult.Listener
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.BaseBundle
import android.os.Bundle
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.util.Log
import checks.HealthChecks
import app.ui.ListSorter
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.my.tracker.MyTrackerConfig
import com.my.tracker.obfuscated.d3_2
import components.ComponentContainer
import components.ComponentRegistrar
import core.AppContext
import core.CrashGuard
import core.RequestBatch
import core.UploadTask
import crash.CrashHandler
import errors.ErrorReport
import extractor.Extractor
import extractor.ExtractorsProvider
import extractors.DefaultExtractorFactory
import features.ContentAction
import features.CrashShieldState
import features.Feature
import features.FeatureManager
import features.FileFilter2
import features.TaskQueue
import flac.FlacExtractorFactory
import flv.FlvExtractorFactory
import util.function.Transformer
import graph.GraphRequests
import health.HealthProvider
import health.HealthRequest
import app.util6.AppHelpers
import app.http.HttpClient
import app.http.HttpClientConfig
import app.main.MainActivity
import media.MediaFormat2
import media.Response
import monitor.LoggingState
import monitor.PeriodicScheduler
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.web3j.protocol.core.DefaultBlockParameterNumber
import org.web3j.protocol.core.methods.response.EthBlock
import org.web3j.protocol.rx.JsonRpc2_0Rx
import playback.ExtractorInput
import pro.obnedor.storage.StorageApp
import provider.ComponentProvider
import registry.ComponentProvider2
import reports.ReportCallback
import results.ResultInput
import results.ResultMapper
import sdk.SdkRegistrar
import app.shared3.AppUtilsKt
import shield.CrashReporter
import source.MediaSource
import source.MediaSource3
import source.MediaSourceFactory
import app.support2.AppUtils2
import text.ColorSpan
import text.Cue
import text.FontSpan
import text.SpanUtil
import text.UnderlineSpan
import text.UrlSpan
import util.ByteUtil
import java.io.ByteArrayOutputStream
import java.io.File
import java.lang.reflect.Constructor
import java.math.BigInteger
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

// Shared implementation of several single-method interfaces; [kind] selects the behaviour.
class DispatchHandler(@JvmField val kind: Int) : Transformer, MyTrackerConfig.OkHttpClientProvider,
    ComponentProvider, ComponentRegistrar, MediaSourceFactory, ExtractorsProvider, ContentAction, Listener,
    SdkRegistrar, HealthProvider, ComponentProvider2 {
    /**
     * Returns a one-element array whose factory depends on kind: 12 gives FLAC, 27 gives FLV, and
     * every other kind gives the default factory, so an unrelated kind still yields a usable array
     * rather than failing.
     */
    override fun createExtractors(): Array<Extractor> {
        return when (kind) {
            12 -> {
                val flacExtractor =
                    FlacExtractorFactory()
                arrayOf<Extractor>(flacExtractor)
            }
            
            27 -> arrayOf<Extractor>(FlvExtractorFactory())
            else -> arrayOf<Extractor>(DefaultExtractorFactory())
        }
    }
    
    /**
     * Each call builds a new value from input; the cast for the chosen kind throws
     * ClassCastException if input has another type. Kinds 3 and 4 are inverses for the fields they
     * carry, and any kind other than 0, 1, 3, 4 and 5 treats input as a Response.
     */
    override fun apply(input: Any?): Any? {
        return when (kind) {
            0 -> JsonRpc2_0Rx.a(input as EthBlock) as Iterable<*>
            // Wraps the BigInteger in a block parameter, so an input of 100 becomes a parameter
            // for block number 100.
            1 -> DefaultBlockParameterNumber(input as BigInteger)
            // Rebuilds a Cue from a Bundle in the layout that kind 4 writes; a text with a span
            // list takes the styled path below, while a null text or a missing span list falls
            // through to the plain constructor further down.
            3 -> {
                val cueBundle = input as Bundle
                val charSequence = cueBundle.getCharSequence(Cue.KEY_TEXT)
                if (charSequence != null) {
                    val parcelableArrayList =
                        cueBundle.getParcelableArrayList<Bundle>(Cue.KEY_SPANS)
                    if (parcelableArrayList != null) {
                        // Copies the text into a SpannableString so spans can be attached without
                        // changing the CharSequence stored in the bundle.
                        val spannable = SpannableString.valueOf(charSequence)
                        val iterator: Iterator<*> = parcelableArrayList.iterator()
                        while (iterator.hasNext()) {
                            val spanBundle = iterator.next() as Bundle
                            val start = spanBundle.getInt(SpanUtil.KEY_START)
                            val end = spanBundle.getInt(SpanUtil.KEY_END)
                            val flags = spanBundle.getInt(SpanUtil.KEY_FLAGS)
                            // The -1 default means a span bundle without a type key matches none
                            // of the codes 1 to 4 and is skipped silently, as is any other unknown
                            // code.
                            val type = spanBundle.getInt(SpanUtil.KEY_TYPE, -1)
                            // Span data is read only for types 1, 2 and 4; for those types a
                            // missing data bundle or a missing font family or URL throws a
                            // NullPointerException, which aborts the whole conversion.
                            val bundle = spanBundle.getBundle(SpanUtil.KEY_SPAN_DATA) as BaseBundle?
                            if (type != 1) {
                                if (type != 2) {
                                    if (type != 3) {
                                        // Code 4 rebuilds a URL span, code 3 an underline with no
                                        // data, code 2 a colour span and code 1 a font span. These
                                        // are the same codes kind 4 passes to SpanUtil.toBundle.
                                        if (type == 4) {
                                            spannable.setSpan(
                                                UrlSpan(Objects.requireNonNull<String?>(
                                                    bundle!!.getString(
                                                        UrlSpan.KEY_URL
                                                    )
                                                ) as String?), start, end, flags
                                            )
                                        }
                                    } else {
                                        spannable.setSpan(UnderlineSpan(), start, end, flags)
                                    }
                                } else {
                                    // Each colour is read with getInt, so a colour key absent from
                                    // the data bundle becomes 0 rather than failing.
                                    spannable.setSpan(
                                        ColorSpan(
                                            bundle!!.getInt(
                                                ColorSpan.KEY_TEXT_COLOR
                                            ),
                                            bundle.getInt(
                                                ColorSpan.KEY_BACKGROUND_COLOR
                                            ),
                                            bundle.getInt(
                                                ColorSpan.KEY_WINDOW_COLOR
                                            )
                                        ), start, end, flags
                                    )
                                }
                            } else {
                                // For example, a span bundle with type 1, start 0, end 4 and a
                                // family and size in its data bundle puts a FontSpan over the
                                // first four characters, using the stored flags.
                                spannable.setSpan(
                                    FontSpan(
                                        Objects.requireNonNull<String?>(
                                            bundle!!.getString(
                                                FontSpan.KEY_FAMILY
                                            )
                                        ) as String?,
                                        bundle.getInt(FontSpan.KEY_SIZE)
                                    ), start, end, flags
                                )
                            }
                        }
                        // Each optional field is read only when its key exists. Otherwise it falls
                        // back to -Float.MAX_VALUE for floats, Integer.MIN_VALUE for ints, 0 for
                        // shear and -16777216 for the window colour. Line and line type need both
                        // KEY_LINE and KEY_LINE_TYPE, and text size and its type need both of
                        // their keys, so a bundle with only KEY_LINE gets the defaults for both
                        // fields.
                        return Cue(
                            spannable,
                            cueBundle.getSerializable(Cue.KEY_TEXT_ALIGNMENT) as Layout.Alignment?,
                            cueBundle.getSerializable(Cue.KEY_MULTI_ROW_ALIGNMENT) as Layout.Alignment?,
                            cueBundle.getParcelable<Bitmap?>(Cue.KEY_BITMAP)
                                ?: cueBundle.getByteArray(Cue.KEY_BITMAP_BYTES)?.let {
                                    // A Bitmap stored directly under KEY_BITMAP wins. Otherwise
                                    // the PNG bytes that kind 4 writes are decoded, and if neither
                                    // key exists the cue has no bitmap.
                                    BitmapFactory.decodeByteArray(it, 0, it.size)
                                },
                            if (cueBundle.containsKey(Cue.KEY_LINE) && cueBundle.containsKey(Cue.KEY_LINE_TYPE)) cueBundle.getFloat(
                                Cue.KEY_LINE
                            ) else -3.4028235E38f,
                            if (cueBundle.containsKey(Cue.KEY_LINE) && cueBundle.containsKey(Cue.KEY_LINE_TYPE)) cueBundle.getInt(
                                Cue.KEY_LINE_TYPE
                            ) else Integer.MIN_VALUE,
                            if (cueBundle.containsKey(Cue.KEY_LINE_ANCHOR)) cueBundle.getInt(
                                Cue.KEY_LINE_ANCHOR
                            ) else Integer.MIN_VALUE,
                            if (cueBundle.containsKey(Cue.KEY_POSITION)) cueBundle.getFloat(
                                Cue.KEY_POSITION
                            ) else -3.4028235E38f,
                            if (cueBundle.containsKey(Cue.KEY_POSITION_ANCHOR)) cueBundle.getInt(
                                Cue.KEY_POSITION_ANCHOR
                            ) else Integer.MIN_VALUE,
                            if (cueBundle.containsKey(Cue.KEY_TEXT_SIZE) && cueBundle.containsKey(
                                    Cue.KEY_TEXT_SIZE_TYPE
                                )
                        ) cueBundle.getInt(
                                Cue.KEY_TEXT_SIZE_TYPE
                            ) else Integer.MIN_VALUE,
                            if (cueBundle.containsKey(Cue.KEY_TEXT_SIZE) && cueBundle.containsKey(
                                    Cue.KEY_TEXT_SIZE_TYPE
                                )
                        ) cueBundle.getFloat(
                                Cue.KEY_TEXT_SIZE
                            ) else -3.4028235E38f,
                            if (cueBundle.containsKey(Cue.KEY_SIZE)) cueBundle.getFloat(
                                Cue.KEY_SIZE
                            ) else -3.4028235E38f,
                            if (cueBundle.containsKey(Cue.KEY_BITMAP_HEIGHT)) cueBundle.getFloat(
                                Cue.KEY_BITMAP_HEIGHT
                            ) else -3.4028235E38f,
                            cueBundle.getBoolean(
                                Cue.KEY_WINDOW_COLOR_SET,
                                false
                            ) && cueBundle.containsKey(Cue.KEY_WINDOW_COLOR),
                            if (cueBundle.containsKey(Cue.KEY_WINDOW_COLOR)) cueBundle.getInt(
                                Cue.KEY_WINDOW_COLOR
                            ) else -16777216,
                            if (cueBundle.containsKey(Cue.KEY_VERTICAL_TYPE)) cueBundle.getInt(
                                Cue.KEY_VERTICAL_TYPE
                            ) else Integer.MIN_VALUE,
                            if (cueBundle.containsKey(Cue.KEY_SHEAR_DEGREES)) cueBundle.getFloat(
                                Cue.KEY_SHEAR_DEGREES
                            ) else 0.0f
                        )
                    }
                }
                // Same field defaults as the styled path but keeps the text exactly as stored,
                // which is reached when text is null or when the bundle has no span list, for
                // example when kind 4 found no spans.
                Cue(
                    charSequence,
                    cueBundle.getSerializable(Cue.KEY_TEXT_ALIGNMENT) as Layout.Alignment?,
                    cueBundle.getSerializable(Cue.KEY_MULTI_ROW_ALIGNMENT) as Layout.Alignment?,
                    cueBundle.getParcelable<Bitmap?>(Cue.KEY_BITMAP)
                        ?: cueBundle.getByteArray(Cue.KEY_BITMAP_BYTES)?.let {
                            BitmapFactory.decodeByteArray(it, 0, it.size)
                        },
                    if (cueBundle.containsKey(Cue.KEY_LINE) && cueBundle.containsKey(Cue.KEY_LINE_TYPE)) cueBundle.getFloat(
                        Cue.KEY_LINE
                    ) else -3.4028235E38f,
                    if (cueBundle.containsKey(Cue.KEY_LINE) && cueBundle.containsKey(Cue.KEY_LINE_TYPE)) cueBundle.getInt(
                        Cue.KEY_LINE_TYPE
                    ) else Integer.MIN_VALUE,
                    if (cueBundle.containsKey(Cue.KEY_LINE_ANCHOR)) cueBundle.getInt(Cue.KEY_LINE_ANCHOR) else Integer.MIN_VALUE,
                    if (cueBundle.containsKey(Cue.KEY_POSITION)) cueBundle.getFloat(
                        Cue.KEY_POSITION
                    ) else -3.4028235E38f,
                    if (cueBundle.containsKey(Cue.KEY_POSITION_ANCHOR)) cueBundle.getInt(
                        Cue.KEY_POSITION_ANCHOR
                    ) else Integer.MIN_VALUE,
                    if (cueBundle.containsKey(Cue.KEY_TEXT_SIZE) && cueBundle.containsKey(Cue.KEY_TEXT_SIZE_TYPE)) cueBundle.getInt(
                        Cue.KEY_TEXT_SIZE_TYPE
                    ) else Integer.MIN_VALUE,
                    if (cueBundle.containsKey(Cue.KEY_TEXT_SIZE) && cueBundle.containsKey(Cue.KEY_TEXT_SIZE_TYPE)) cueBundle.getFloat(
                        Cue.KEY_TEXT_SIZE
                    ) else -3.4028235E38f,
                    if (cueBundle.containsKey(Cue.KEY_SIZE)) cueBundle.getFloat(Cue.KEY_SIZE) else -3.4028235E38f,
                    if (cueBundle.containsKey(Cue.KEY_BITMAP_HEIGHT)) cueBundle.getFloat(
                        Cue.KEY_BITMAP_HEIGHT
                    ) else -3.4028235E38f,
                    cueBundle.getBoolean(
                        Cue.KEY_WINDOW_COLOR_SET,
                        false
                    ) && cueBundle.containsKey(Cue.KEY_WINDOW_COLOR),
                    if (cueBundle.containsKey(Cue.KEY_WINDOW_COLOR)) cueBundle.getInt(
                        Cue.KEY_WINDOW_COLOR
                    ) else -16777216,
                    if (cueBundle.containsKey(Cue.KEY_VERTICAL_TYPE)) cueBundle.getInt(
                        Cue.KEY_VERTICAL_TYPE
                    ) else Integer.MIN_VALUE,
                    if (cueBundle.containsKey(Cue.KEY_SHEAR_DEGREES)) cueBundle.getFloat(
                        Cue.KEY_SHEAR_DEGREES
                    ) else 0.0f
                )
            }
            
            // Flattens a Cue into a new Bundle. Unlike kind 3, every layout field is written
            // unconditionally, so a bundle made here makes each of kind 3's containsKey checks
            // true and its defaults go unused.
            4 -> {
                val cue = input as Cue
                val bitmap = cue.bitmap
                val bundle = Bundle()
                val text = cue.text
                if (text != null) {
                    bundle.putCharSequence(
                        Cue.KEY_TEXT,
                        text
                    )
                    // Spans are saved only for Spanned text, and only the four span classes below;
                    // any other span on the text is dropped.
                    if (text is Spanned) {
                        val spannedSupport = text as Spanned
                        val spanUtil = SpanUtil
                        val arrayList = ArrayList<Bundle>()
                        // Spans are gathered class by class (font, then colour, underline and
                        // URL), so the list order groups spans by type rather than by position in
                        // the text.
                        val fontSpans = spannedSupport.getSpans(
                            0,
                            spannedSupport.length,
                            FontSpan::class.java
                        ).iterator()
                        while (fontSpans.hasNext()) {
                            val fontSpan = fontSpans.next()
                            val fontData = Bundle()
                            fontData.putString(
                                FontSpan.KEY_FAMILY,
                                fontSpan.family
                            )
                            fontData.putInt(FontSpan.KEY_SIZE, fontSpan.size)
                            // Type code 1 plus the family and size bundle is what kind 3 reads
                            // back in its code-1 branch.
                            arrayList.add(spanUtil.toBundle<FontSpan?>(
                                spannedSupport,
                                fontSpan,
                                1,
                                fontData
                            ))
                        }
                        val colorSpans = spannedSupport.getSpans(
                            0,
                            spannedSupport.length,
                            ColorSpan::class.java
                        ).iterator()
                        while (colorSpans.hasNext()) {
                            val colorSpan = colorSpans.next()
                            val colorData = Bundle()
                            colorData.putInt(
                                ColorSpan.KEY_TEXT_COLOR,
                                colorSpan.textColor
                            )
                            colorData.putInt(
                                ColorSpan.KEY_BACKGROUND_COLOR,
                                colorSpan.backgroundColor
                            )
                            colorData.putInt(
                                ColorSpan.KEY_WINDOW_COLOR,
                                colorSpan.windowColor
                            )
                            arrayList.add(spanUtil.toBundle(
                                spannedSupport,
                                colorSpan,
                                2,
                                colorData
                            ))
                        }
                        // Underline spans carry no extra data, so null is passed and kind 3 reads
                        // nothing for code 3.
                        val underlineSpans: Iterator<*> = spannedSupport.getSpans(
                            0,
                            spannedSupport.length,
                            UnderlineSpan::class.java
                        ).iterator()
                        while (underlineSpans.hasNext()) {
                            arrayList.add(
                                spanUtil.toBundle(
                                    spannedSupport,
                                    underlineSpans.next() as Any,
                                    3,
                                    null
                                )
                            )
                        }
                        val urlSpans = spannedSupport.getSpans(
                            0,
                            spannedSupport.length,
                            UrlSpan::class.java
                        ).iterator()
                        while (urlSpans.hasNext()) {
                            val urlSpan = urlSpans.next()
                            val urlData = Bundle()
                            urlData.putString(UrlSpan.KEY_URL, urlSpan.url)
                            arrayList.add(spanUtil.toBundle(
                                spannedSupport,
                                urlSpan,
                                4,
                                urlData
                            ))
                        }
                        // The span list is written only when at least one span was found, so a
                        // Spanned text with no supported spans comes back through kind 3's plain
                        // path.
                        if (!arrayList.isEmpty()) {
                            bundle.putParcelableArrayList(
                                Cue.KEY_SPANS,
                                arrayList
                            )
                        }
                    }
                }
                // Both alignments are written even when null; kind 3 casts them back with nullable
                // casts.
                bundle.putSerializable(
                    Cue.KEY_TEXT_ALIGNMENT,
                    cue.alignment
                )
                bundle.putSerializable(
                    Cue.KEY_MULTI_ROW_ALIGNMENT,
                    cue.multiRowAlignment
                )
                bundle.putFloat(Cue.KEY_LINE, cue.line)
                bundle.putInt(
                    Cue.KEY_LINE_TYPE,
                    cue.lineType
                )
                bundle.putInt(
                    Cue.KEY_LINE_ANCHOR,
                    cue.lineAnchor
                )
                bundle.putFloat(
                    Cue.KEY_POSITION,
                    cue.position
                )
                bundle.putInt(
                    Cue.KEY_POSITION_ANCHOR,
                    cue.positionAnchor
                )
                bundle.putFloat(
                    Cue.KEY_TEXT_SIZE,
                    cue.textSize
                )
                bundle.putInt(
                    Cue.KEY_TEXT_SIZE_TYPE,
                    cue.textSizeType
                )
                bundle.putFloat(Cue.KEY_SIZE, cue.size)
                bundle.putFloat(
                    Cue.KEY_BITMAP_HEIGHT,
                    cue.bitmapHeight
                )
                bundle.putBoolean(
                    Cue.KEY_WINDOW_COLOR_SET,
                    cue.windowColorSet
                )
                bundle.putInt(
                    Cue.KEY_WINDOW_COLOR,
                    cue.windowColor
                )
                bundle.putInt(
                    Cue.KEY_VERTICAL_TYPE,
                    cue.verticalType
                )
                bundle.putFloat(
                    Cue.KEY_SHEAR_DEGREES,
                    cue.shearDegrees
                )
                // Only the bitmap's compressed bytes are stored, never the Bitmap object itself,
                // which is why kind 3 also handles the KEY_BITMAP_BYTES form. PNG is lossless, so
                // the quality argument of 0 has no effect on the output.
                if (bitmap != null) {
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    ByteUtil.checkCompressed(
                        bitmap.compress(
                            Bitmap.CompressFormat.PNG,
                            0,
                            byteArrayOutputStream
                        )
                    )
                    bundle.putByteArray(
                        Cue.KEY_BITMAP_BYTES,
                        byteArrayOutputStream.toByteArray()
                    )
                }
                bundle
            }
            
            // Kind 5 delegates to ResultMapper, and every kind not handled above parses a Response
            // into a MediaFormat2.
            5 -> ResultMapper.map(input as ResultInput)
            else -> MediaFormat2.fromResponse(input as Response)
        }
    }
    
    /**
     * Kinds 18, 19 and 20 choose among three registrar lookups that take a Context, and every
     * other kind uses the fourth.
     */
    override fun getComponentName(context: Context): String? {
        return when (kind) {
            18 -> FirebaseCommonRegistrar.c(context)
            19 -> FirebaseCommonRegistrar.b(context)
            20 -> FirebaseCommonRegistrar.d(context)
            else -> FirebaseCommonRegistrar.a(context)
        }
    }
    
    override fun onValue(value: Any?) {
        // The result must be a Boolean; the request code is read but not used.
        value as Boolean
        val baseRequestCode = MainActivity.baseRequestCode
    }
    
    /**
     * Kind 6 builds the installations component from the container, and every other kind builds
     * the ABT component.
     */
    override fun createComponent(componentContainer: ComponentContainer): Any {
        return when (kind) {
            6 -> FirebaseInstallationsRegistrar.a(componentContainer)
            else -> AbtRegistrar.a(componentContainer)
        }
    }
    
    /**
     * Kind 22 selects the secondary health-check build, and every other kind selects the primary
     * one.
     */
    override fun buildComponents(healthRequest: HealthRequest): Any? {
        return when (kind) {
            22 -> HealthChecks.buildSecondary(healthRequest)
            else -> HealthChecks.buildPrimary(healthRequest)
        }
    }
    
    /**
     * Each branch does work only when enabled is true; passing false returns without undoing
     * anything done earlier.
     */
    override fun setEnabled(enabled: Boolean) {
        when (kind) {
            13 -> {
                if (!enabled) {
                    return
                }
                // The check and the install of the global handler happen under CrashHandler.lock,
                // so two concurrent enables cannot both install a handler; the second one only
                // logs a warning.
                synchronized(CrashHandler.lock) {
                    if (CrashGuard.isEnabled()) {
                        GraphRequests.initialize()
                    }
                    if (CrashHandler.instance != null) {
                        Log.w(
                            "mb.a",
                            "Already enabled!"
                        )
                    } else {
                        // The current default handler is captured before the new one replaces it,
                        // so the CrashHandler wraps whatever handler was installed before.
                        CrashHandler.instance = CrashHandler(Thread.getDefaultUncaughtExceptionHandler())
                        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance)
                    }
                }
                // Stored crash-shield logs are uploaded only when the CrashShield feature is on,
                // and then only while CrashGuard is enabled and the shield state is not active.
                if (FeatureManager.isEnabled(Feature.CrashShield)) {
                    var files: Array<File>?
                    AppUtils2.debugEnabled = true
                    if (CrashGuard.isEnabled() && !CrashShieldState.isShielded()) {
                        val instrumentCacheDir = AppUtilsKt.getInstrumentCacheDir()
                        // A missing cache directory, or a listFiles call that returns null, is
                        // treated as an empty list, so the loop below simply runs zero times.
                        if (instrumentCacheDir == null) {
                            files = arrayOf()
                        } else {
                            files = instrumentCacheDir.listFiles(FileFilter2(3))
                            if (files == null) {
                                files = arrayOf()
                            }
                        }
                        val arrayList = ArrayList<Any?>()
                        for (file in files) {
                            val report = AppHelpers.parseLogFile(file)
                            // Invalid logs are skipped. Each valid one becomes a POST whose path
                            // is the prefix followed by "/instruments", so a prefix of "p" gives
                            // "p/instruments".
                            if (report.isValid) {
                                val payload = JSONObject()
                                try {
                                    payload.put("crash_shield", report.toString())
                                    arrayList.add(
                                        GraphRequests.postRequest(
                                            null,
                                            String.format("%s/instruments", AppContext.getPathPrefix()),
                                            payload,
                                            ReportCallback(report, 0)
                                        )
                                    )
                                } catch (e: JSONException) {
                                    // A report that cannot be serialized is skipped.
                                }
                            }
                        }
                        // The requests are batched, added to TaskQueue and run on the shared
                        // executor in one upload task; when no valid report was found, nothing is
                        // queued.
                        if (!arrayList.isEmpty()) {
                            val requestBatch = RequestBatch(arrayList)
                            TaskQueue.add(requestBatch)
                            UploadTask(requestBatch).executeOnExecutor(
                                AppContext.getExecutor(),
                                *arrayOfNulls<Void>(0)
                            )
                        }
                    }
                    CrashReporter.enabled = true
                }
                FeatureManager.isEnabled(Feature.ThreadCheck)
                return
            }
            
            // Collects error reports from the files matched by FileFilter2(4) and sends them in
            // one call, under the same CrashGuard and shield conditions as kind 13.
            14 -> {
                if (enabled) {
                    if (CrashGuard.isEnabled() && !CrashShieldState.isShielded()) {
                        val reportDir = AppUtilsKt.getInstrumentCacheDir()
                        // A null directory or a null listFiles result becomes an empty array, so
                        // an absent cache produces an empty send rather than an exception.
                        val reportFiles: Array<File> = if (reportDir == null) arrayOf() else reportDir.listFiles(
                            FileFilter2(4)
                        ) ?: arrayOf()
                        val reports = ArrayList<ErrorReport?>()
                        for (file in reportFiles) {
                            val errorReport = ErrorReport()
                            val name = file.getName()
                            errorReport.name = name
                            // The cached JSON is looked up by file name. optLong supplies 0 when
                            // the timestamp is missing, while optString with a null fallback
                            // leaves errorMessage null when error_message is absent.
                            val readCachedJson = AppUtilsKt.readCachedJson(name)
                            if (readCachedJson != null) {
                                errorReport.timestamp = readCachedJson.optLong("timestamp", 0)
                                errorReport.errorMessage = readCachedJson.optString("error_message", null)
                            }
                            // So a report is kept only when its cached JSON exists and contains
                            // error_message. A file without readable JSON never reaches the list.
                            if (errorReport.errorMessage != null && errorReport.timestamp != null) {
                                reports.add(errorReport)
                            }
                        }
                        // Sorting comes before truncation, so the comparator's order decides which
                        // reports fall into the first 1000.
                        ListSorter.sortWith(reports, d3_2(19))
                        val jSONArray = JSONArray()
                        var index = 0
                        // At most 1000 reports are sent.
                        while (index < reports.size && index < 1000) {
                            jSONArray.put(reports.get(index))
                            index++
                        }
                        // The array holds at most the first 1000 sorted reports (for example 1500
                        // reports send indices 0 to 999), but the callback receives the full
                        // reports list.
                        AppUtilsKt.sendInstruments("error_reports", jSONArray, ReportCallback(reports, 1))
                        return
                    }
                    return
                }
                return
            }
            
            else -> if (enabled) {
                // Starts the periodic logging task at most once per process, guarded both by the
                // LoggingState class lock and by the static started flag.
                val atomicBoolean: AtomicBoolean = LoggingState.started
                val loggingStateClass = LoggingState::class.java
                synchronized(loggingStateClass) {
                    if (CrashReporter.isReentrant(loggingStateClass)) {
                        return
                    }
                    // The flag is set before any setup runs, so if initialization or scheduling
                    // fails, later enables return here and never retry.
                    if (atomicBoolean.getAndSet(true)) {
                        return
                    }
                    val schedulerClass = PeriodicScheduler::class.java
                    var failure: Throwable? = null
                    // Failures from initialization are caught into failure instead of escaping, so
                    // they are passed to CrashReporter rather than thrown to the caller.
                    try {
                        if (CrashGuard.isEnabled()) {
                            LoggingState.initialize()
                        }
                        if (CrashReporter.isReentrant(schedulerClass)) {
                            return
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                    if (failure == null) {
                        try {
                            // Runs the task immediately and then again 500 ms after each run
                            // finishes, on the scheduler's shared executor.
                            PeriodicScheduler.executor.scheduleWithFixedDelay(
                                PeriodicScheduler.task,
                                0,
                                500,
                                TimeUnit.MILLISECONDS
                            )
                            return
                        } catch (e: Throwable) {
                            // A scheduling error is reported against PeriodicScheduler. If that
                            // report itself throws, the reporting error replaces it and is
                            // reported against LoggingState at the end of the block.
                            failure = e
                            try {
                                CrashReporter.report(failure, schedulerClass)
                                return
                            } catch (reportError: Throwable) {
                                failure = reportError
                            }
                        }
                    }
                    // Failures are reported against the class whose setup failed.
                    CrashReporter.report(failure, loggingStateClass)
                    return
                }
            }
        }
    }
    
    /**
     * Ignores kind and builds a new HttpClient from a default config on every call, so callers
     * never share an instance through this method.
     */
    override fun getOkHttpClient(): HttpClient {
        // Read but not used.
        val INITIAL_VALUE = StorageApp.INITIAL_VALUE
        val httpClientConfig = HttpClientConfig()
        return HttpClient(httpClientConfig)
    }
    
    /**
     * Looks the extractor classes up by name at run time, so a missing class or method throws out
     * of this method instead of returning null.
     */
    override fun findExtractorConstructor(): Constructor<*>? {
        return when (kind) {
            8 -> {
                // Kind 8 first calls the FLAC library's static isAvailable method reflectively,
                // and returns the extractor's int-argument constructor only when that call returns
                // Boolean.TRUE.
                if (java.lang.Boolean.TRUE == Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod(
                        "isAvailable"
                    ).invoke(null)
                ) {
                    return Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                        .asSubclass<Extractor>(Extractor::class.java).getConstructor(
                            Integer.TYPE
                        )
                }
                // Any other result from isAvailable, including false, gives null, so callers have
                // to handle a missing FLAC extractor. Every kind other than 8 returns the MIDI
                // extractor's no-argument constructor.
                null
            }
            
            else -> Class.forName("androidx.media3.decoder.midi.MidiExtractor")
                .asSubclass<Extractor>(Extractor::class.java).getConstructor()
        }
    }
    /**
     * Ignores kind and wraps the input with the shared MediaSource3.factory, creating a new
     * MediaSource on each call.
     */
    override fun createExtractorOutput(extractorInput: ExtractorInput): MediaSource? {
        return MediaSource(extractorInput, MediaSource3.factory)
    }
}
