/*
 * Implements many callback interfaces at once: most members return fixed values or do nothing, and
 * a few carry real logic. The suspend methods call OracleClient.api and turn failed or empty
 * responses into RuntimeException, except for the null and zero results that fetchFsVersion and
 * fetchFileBytes return. Codec setup runs url and then createRenderer, which configures and starts
 * the codec. The subtitle members createSubtitleDecoder, getSupportedCueType and supportsFormat
 * share one set of nine MIME types. Typeface lookups all go through createTypeface, and
 * removeAccessToken and the log helpers touch the shared AppContext.lock.
 */
package app.media

import actions.ContentDismissAction
import android.content.Context
import android.graphics.Typeface
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Parcel
import android.os.Trace
import android.view.Surface
import app.anim.FloatDecayFunctions
import appset.AppSetClient
import appset.AppSetServiceClient
import appset.AppSetServiceProxy
import appset.Holder
import audio.AudioCallback
import auth.TokenRegistry
import app.adapter.CodecCapabilities
import codec.CodecWrapper
import codec.ComposerBase
import codec.Modifier2
import com.google.android.gms.internal.measurement.h3_2
import com.google.gson.JsonParser
import content.BuildContinuation
import debug.logDebug
import app.core.DispatchHolder
import decoders.VobsubParser
import decoding.DecoderInfo
import app.coroutine.CallFactory
import dvb.DvbParser
import extractor.BackupContinuation
import extractor.ByteSink
import extractor.FrameSink
import extractor.Mp4VttParser
import extractor.RenderSink
import extractor.RequestResult
import extractor.Timestamp
import extractor.UiComponentsKt
import extras.EmptyExtras
import extras.ExpandableHolder
import extras.ResultCallback
import fonts.FontFamilyName
import fonts.FontFamilyType
import fonts.Settings2
import fonts.TextSource
import formats.MediaFormat2
import imaging.PgsParser
import lifecycle.ModelStoreOwner
import lifecycle.PruneContinuation
import lifecycle.ViewModelFactory
import lifecycle.ViewModelProviderImpl
import logging.AppContext
import logging.LogSink
import modules.AvailabilityResult
import modules.SaveCallback
import modules.SizeProvider
import app.content.NodeIdentity
import app.network.oracle.OracleClient
import parcels.ParcelWriter
import pro.obnedor.oracle_service.oracul.model.PaymentBalanceResponse
import pro.obnedor.oracle_service.oracul.model.PromoActivateRequest
import progress.ProgressListener
import scroll.ScrollCallback
import spans.SpanSource
import ssa.SsaParser
import state.ErrorState
import styles.combineMediaFlags
import subrip.SubripParser
import subtitles.Coordinates
import subtitles.ScreenState
import tasks.StateFlowHolder
import ttml.TtmlParser
import tx3g.Tx3gParser
import util.AppUtils
import util.Logger
import util.ParsableBytes
import vobsub.CueBuilder
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.StandardCharsets

/**
 * Shared no-op callbacks and helpers; [kind] only affects [toString].
 */
class StubCallbacks(val kind: Int) : FloatDecayFunctions, Modifier2, SizeProvider, ContentDismissAction,
    ScrollCallback, ErrorState, ResultCallback, Coordinates, AudioCallback, Settings2, TextSource, FrameSink, RenderSink, ProgressListener, SpanSource {

    /**
     * Ignores the client and fixes kind at 10, so toString falls through to the default form.
     */
    constructor(client: AppSetClient) : this(10)

    /**
     * Returns the balance after activation as a fraction, for example tbyBalance 1500 with
     * tbyDivider 100 gives 15.0. A null success body, a 404, a 409 or any other error code each
     * ends in a RuntimeException with its own message.
     */
    suspend fun activatePromo(promoCode: String, userId: String): Double {
        val response = OracleClient.api.activatePromo(
            PromoActivateRequest(promoCode, userId)
        )

        if (response.isSuccessful) {
            val body = response.body()
                ?: throw RuntimeException("Promo activation response is empty")
            return body.tbyBalance.toDouble() / body.tbyDivider
        } else {
            throw RuntimeException(
                when (response.code()) {
                    404 -> "Promo code not found"
                    409 -> "Promo code already activated"
                    else -> "Activation failed"
                }
            )
        }
    }
    /**
     * A threshold of zero, to match the other decay members that all return zero.
     */
    override val velocityThreshold: Float
        get() = 0f

    /**
     * The isActive result is cast to Boolean and checked before any request is sent. A false
     * result throws without touching the network.
     */
    suspend fun fetchFsVersion(accountSlug: String, isActive: BuildContinuation): Long {
        if (!(isActive() as Boolean)) {
            throw RuntimeException("Not permitted")
        }

        val response = OracleClient.api.getFsInfo(accountSlug)

        if (response.isSuccessful) {
            val body = response.body()
                ?: throw RuntimeException("Empty response body")
            return body.version
        }
        // A 404 is treated as success only when the JSON error body has "code" equal to
        // USER_NOT_FOUND. A null error body makes the !! throw, and a body that is not JSON makes
        // the parser throw. Any other error code reaches the final throw.
        if (response.code() == 404) {
            val userNotFound = JsonParser.parseString(response.errorBody()?.string()!!)
                .asJsonObject.get("code")?.asString == "USER_NOT_FOUND"
            if (userNotFound) {
                logDebug("fetchRemoteFsVersion: User not found, returning version 0", "StorageOraculService")
                return 0L
            }
        }
        throw RuntimeException("Failed to get fs info: ${response.code()}")
    }

    /**
     * Returns the whole file as a ByteArray, read fully into memory. It returns null when the
     * request fails or the body is null.
     */
    suspend fun fetchFileBytes(
        accountSlug: String,
        index: String,
        chapter: String,
        fileName: String,
        isActive: BuildContinuation,
    ): Serializable? {
        if (!(isActive() as Boolean)) {
            throw RuntimeException("Not permitted")
        }

        val response = OracleClient.api.downloadFs(
            accountSlug,
            index,
            chapter,
            fileName
        )

        return if (response.isSuccessful) {
            // use closes the byte stream even when readBytes throws.
            response.body()?.let { responseBody ->
                responseBody.byteStream().use(InputStream::readBytes)
            }
        } else null
    }

    /**
     * Maps a count of 7 to 6 and every other value, including 6 or 8, to 3.
     */
    fun getMediaQualityChannelCount(channels: Int): Int =
        if (channels == 7) 6 else 3

    /**
     * The success flag is never checked, so an error response reaches the null-body throw, since
     * Retrofit-style error responses carry no body.
     */
    suspend fun fetchPaymentBalance(accountId: String): PaymentBalanceResponse {
        val response = OracleClient.api.getPaymentBalance(accountId)
        return response.body()
            ?: throw RuntimeException("Payment balance response is empty")
    }

    /**
     * The method holds this object's monitor, briefly takes AppContext.lock, then re-enters its
     * own monitor. The lock order is therefore this first, then AppContext.lock.
     */
    @Synchronized
    fun removeAccessToken(accessToken: String) {
        // Takes the shared logging lock without doing any work under it.
        synchronized(AppContext.lock) {}
        synchronized(this) {
            // The token is not deleted. It is mapped to a marker string in TokenRegistry.tokens,
            // replacing any earlier value.
            TokenRegistry.tokens.put(accessToken, "ACCESS_TOKEN_REMOVED")
        }
    }

    companion object {
        /**
         * When the owner is a PruneContinuation, both the default factory and the extras come from
         * the owner. Otherwise they are CallFactory and EmptyExtras.
         */
        @JvmStatic
        fun provideViewModel(
            owner: ModelStoreOwner,
            factory: ViewModelFactory =
                if (owner is PruneContinuation) owner.defaultFactory else CallFactory,
        ): ViewModelProviderImpl {
            val extras: ExpandableHolder =
                if (owner is PruneContinuation) owner.defaultExtras else EmptyExtras
            return ViewModelProviderImpl(owner.modelStore, factory, extras)
        }

        /**
         * Returns the shared Typeface.DEFAULT only for style 0, NORMAL weight and a null or empty
         * family. Other cases combine weight and style through combineMediaFlags first.
         */
        @JvmStatic
        fun createTypeface(family: String?, fontWeight: FontFamilyType, style: Int): Typeface {
            if (style == 0 && fontWeight == FontFamilyType.NORMAL && family.orEmpty().isEmpty()) {
                return Typeface.DEFAULT
            }
            val effectiveStyle = combineMediaFlags(fontWeight, style)
            return if (family.isNullOrEmpty()) {
                Typeface.defaultFromStyle(effectiveStyle)
            } else {
                Typeface.create(
                    family,
                    effectiveStyle
                )
            }
        }

        /**
         * Builds a MediaCodec by the capability name inside a named trace section. It throws
         * IOException when no codec has that name.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun url(
            codecInfo: ComposerBase,
        ): MediaCodec {
            val capabilities = codecInfo.capabilities as CodecCapabilities
            val traceTag = "createCodec:${capabilities.name}"
            Trace.beginSection(traceTag)
            val codec = MediaCodec.createByCodecName(capabilities.name)
            Trace.endSection()
            return codec
        }

        @JvmStatic
        fun logInfo(
            fragmentName: LogSink,
            tag: String,
            string: String,
        ) {
            // Delegates with the same arguments.
            logMessage(fragmentName, tag, string)
        }

        /**
         * All arguments are ignored, and no message or throwable is recorded.
         */
        @JvmStatic
        fun logFormatted(
            active: LogSink,
            tag: String,
            message: String?,
            vararg throwables: Any?,
        ) {
            // Takes the shared logging lock without doing any work under it.
            synchronized(AppContext.lock) {}
        }

        @JvmStatic
        fun logMessage(active: LogSink, tag: String, string: String) {
            // Takes the shared logging lock without doing any work under it.
            synchronized(AppContext.lock) {}
        }

        /**
         * Reorders up to the first 32 items with a Fisher-Yates pass driven by a seed taken from
         * the first four bytes of partKey. Those bytes are read little-endian, so a key shorter
         * than four bytes throws BufferUnderflowException.
         */
        @JvmStatic
        fun shuffleByKey(
            items: ArrayList<NodeIdentity>,
            partKey: ByteArray
        ): ArrayList<NodeIdentity> {
            val order = LongArray(32) { it + 1L }
            val seedInt = ByteBuffer.wrap(partKey).order(ByteOrder.LITTLE_ENDIAN).int
            // The seed fills the low four bytes of a big-endian long.
            val seedBytes = ByteArray(4) + ByteBuffer.allocate(4).putInt(seedInt).array()
            // The top four bytes are zero, so the long equals the seed read as unsigned 32 bits
            // and is never negative. For example, key bytes 05 00 00 00 give 5.
            val seedHash = ByteBuffer.wrap(seedBytes).long
            val random = seedHash

            // The same value is reused on every step. With seed 5, i=31 swaps slots 31 and 5, i=5
            // gives j=5 and no swap, and i=4 gives j=0.
            for (i in 31 downTo 1) {
                val j = (random % (i + 1)).toInt()
                val temp = order[i]
                order[i] = order[j]
                order[j] = temp
            }

            val filteredOrder = ArrayList<Long>().apply {
                for (seed in order) {
                    if (seed <= 32) add(seed)
                }
            }

            val shuffledDataList = ArrayList<NodeIdentity>()

            // Values in the order are 1-based indexes. Any index past the end of items is skipped,
            // so the result holds min(items.size, 32) entries.
            for (seed in filteredOrder) {
                val index = seed.toInt() - 1
                val item = items.getOrNull(index)
                if (item != null) {
                    shuffledDataList.add(item)
                }
            }
            return shuffledDataList
        }
    }

    /**
     * The codec is released on any IOException or RuntimeException, including ones from configure
     * or start, and the error is then rethrown. If url itself throws, codec is still null and
     * nothing is released.
     */
    @Throws(IOException::class)
    override fun createRenderer(
        codecInfo: ComposerBase,
    ): CodecWrapper {
        var codec: MediaCodec? = null
        try {
            codec = url(codecInfo = codecInfo)
            val traceTag = "configureCodec"
            Trace.beginSection(traceTag)
            // The format, surface and crypto values are cast from codecInfo's fields, and a null
            // surface or crypto is passed through as null.
            codec.configure(
                codecInfo.format as MediaFormat?,
                codecInfo.surface as Surface?,
                codecInfo.crypto as MediaCrypto?,
                // Flag 8 is only requested without a surface on API 35 and above.
                if (codecInfo.surface == null && (codecInfo.capabilities as CodecCapabilities).secure
                    && AppUtils.sdkInt >= 35
                ) {
                    8
                } else {
                    0
                }
            )
            Trace.endSection()
            val startTag = "startCodec"
            Trace.beginSection(startTag)
            codec.start()
            Trace.endSection()
            // Wraps the started codec together with the owner cast to DispatchHolder.
            return h3_2(
                codec,
                codecInfo.owner as DispatchHolder
            )
        } catch (e: IOException) {
            codec?.release()
            throw e
        } catch (e: RuntimeException) {
            codec?.release()
            throw e
        }
    }

    /**
     * Unknown MIME types throw IllegalArgumentException. Callers can use supportsFormat first,
     * since it accepts exactly these nine types.
     */
    override fun createSubtitleDecoder(format: MediaFormat2): ScreenState {
        val sampleMimeType = format.sampleMimeType
        val initializationData = format.initializationData
        return when (sampleMimeType) {
            "text/x-ssa" ->
                SsaParser(initializationData)

            "text/vtt" ->
                h3_2(14)

            "application/x-mp4-vtt" ->
                Mp4VttParser(1)

            "application/x-subrip" ->
                SubripParser()

            "application/x-quicktime-tx3g" ->
                Tx3gParser(initializationData)

            "application/pgs" ->
                PgsParser(3)

            "application/vobsub" -> {
                // The VobSub parser needs its two scratch buffers and its cue builder attached
                // before use. The IDX header text in initializationData[0] then fills the
                // builder's palette and size.
                val parser = VobsubParser()
                parser.scratch = ParsableBytes()
                parser.inflatedScratch = ParsableBytes()
                val cueBuilder = CueBuilder()
                parser.cueBuilder = cueBuilder
                val header = String(initializationData[0] as ByteArray, StandardCharsets.UTF_8).trim()
                for (line in header.split(Regex("\\r?\\n"))) {
                    if (line.startsWith("palette: ")) {
                        // Each entry after the nine-character "palette: " prefix is parsed as hex.
                        // For example, "palette: 000000, ffffff" gives [0, 16777215].
                        val values = line.substring(9).split(",")
                        val palette = IntArray(values.size)
                        // A later palette line replaces the array set by an earlier one.
                        cueBuilder.palette = palette
                        for (i in values.indices) {
                            val value = values[i].trim()
                            var color = 0
                            try {
                                color = Integer.parseInt(value, 16)
                            } catch (e: RuntimeException) {
                                // Malformed palette entries are stored as 0.
                            }
                            palette[i] = color
                        }
                    } else if (line.startsWith("size: ")) {
                        // For example, "size: 720x480" sets width 720, height 480 and hasSize.
                        // With "720xabc" the width is already stored when the height fails, but
                        // hasSize stays false.
                        val dimensions = line.substring(6).trim().split("x")
                        if (dimensions.size == 2) {
                            try {
                                cueBuilder.width = Integer.parseInt(dimensions[0])
                                cueBuilder.height = Integer.parseInt(dimensions[1])
                                cueBuilder.hasSize = true
                            } catch (e: RuntimeException) {
                                Logger.warn("VobsubParser", "Parsing IDX failed", e)
                            }
                        }
                    }
                }
                parser
            }

            "application/dvbsubs" ->
                DvbParser(initializationData)

            "application/ttml+xml" ->
                TtmlParser()

            else ->
                throw IllegalArgumentException("Unsupported MIME type: $sampleMimeType")
        }
    }

    /**
     * Any read throws IllegalStateException.
     */
    override val decoderInfo: DecoderInfo
        get() = throw IllegalStateException("not implemented")

    override fun isEmpty(): Boolean = true

    /**
     * Sends a synchronous binder call with code 1 and flags 0 to the service behind the client.
     * The parcel holds the interface token, the int 1, an object header finished at once, and the
     * Holder binder wrapping the StateFlowHolder.
     */
    override fun accept(oldValue: Any?, newValue: Any?) {
        val stamp = (oldValue as AppSetServiceClient).getService() as AppSetServiceProxy
        val block = Holder(newValue as StateFlowHolder)
        val source = Parcel.obtain()
        source.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService")
        source.writeInt(1)
        ParcelWriter.finishObjectHeader(source, ParcelWriter.beginObjectHeader(source, 20293))
        source.writeStrongBinder(block)
        val cursor = Parcel.obtain()
        try {
            val accumulator = stamp.remote
            accumulator.transact(1, source, cursor, 0)
            // Rethrows any exception the remote side wrote into the reply.
            cursor.readException()
        } finally {
            // Both parcels go back to the pool even when the transact or the exception check
            // throws.
            source.recycle()
            cursor.recycle()
        }
    }

    override fun getVelocity(
        current: Float,
        target: Float,
    ): Float = 0f

    override fun getSpeedMultiplier() = 1f

    override fun mapInit(): RequestResult {
        // The value is Long.MIN_VALUE + 1.
        return Timestamp(-9223372036854775807L)
    }

    override fun getSupportedCueType(
        format: MediaFormat2,
    ): Int {
        val sampleMimeType = format.sampleMimeType
        // Cue replacement behaviour: 1 for the text formats, 2 for the others.
        return when (sampleMimeType) {
            "text/x-ssa", "text/vtt" ->
                1

            "application/x-mp4-vtt", "application/x-quicktime-tx3g",
            "application/pgs", "application/vobsub", "application/dvbsubs" ->
                2

            "application/x-subrip", "application/ttml+xml" ->
                1

            else ->
                throw IllegalArgumentException("Unsupported MIME type: $sampleMimeType")
        }
    }
    /**
     * Always returns -1 and never reads the buffer.
     */
    override fun getNextSampleTime(
        buffer: ByteSink,
    ): Long {
        return -1L
    }

    /**
     * The accepted set must stay the same as the branches of createSubtitleDecoder and
     * getSupportedCueType, or an accepted format will throw there.
     */
    override fun supportsFormat(
        format: MediaFormat2,
    ): Boolean {
        return when (format.sampleMimeType) {
            "text/x-ssa", "text/vtt",
            "application/x-mp4-vtt",
            "application/x-subrip", "application/x-quicktime-tx3g",
            "application/pgs", "application/vobsub", "application/dvbsubs",
            "application/ttml+xml",
            ->
                true

            else ->
                false
        }
    }

    override fun createBuffer(
        ownerVersion: Int,
        sharedVersion: Int,
    ): UiComponentsKt {
        // A new object is returned on each call, and both version arguments are ignored.
        return BackupContinuation()
    }

    override fun currentTimeMs(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Passes no family, so this resolves to the default typeface for the weight and style.
     */
    override fun createDefault(fontWeight: FontFamilyType, style: Int): Typeface {
        return createTypeface(null, fontWeight, style)
    }

    override fun resolveSansSerifTypeface(
        api2: FontFamilyName,
        weight: FontFamilyType,
        style: Int,
    ): Typeface {
        // Weight buckets (weight / 100) mapped to platform sans-serif variants.
        val typeface = when ((weight.value / 100).toInt()) {
            in 0..1 -> "sans-serif-thin"
            in 2..3 -> "sans-serif-light"
            4 -> "sans-serif"
            5 -> "sans-serif-medium"
            in 6..7 -> "sans-serif"
            in 8..10 -> "sans-serif-black"
            else -> "sans-serif"
        }

        // Use the mapped family only if it resolves to something other than the defaults.
        if (typeface.isNotEmpty()) {
            val resolvedTypeface = createTypeface(typeface, weight, style)
            if (resolvedTypeface != Typeface.create(
                    Typeface.DEFAULT,
                    combineMediaFlags(weight, style)
                )
                && resolvedTypeface != createTypeface(
                    null, weight, style
                )
            ) {
                return resolvedTypeface
            }
        }
        return createTypeface("sans-serif", weight, style)
    }

    override fun release() {
        // Do nothing by default.
    }

    /**
     * Selection is 0 when both versions are zero, -1 when the local version is equal or newer, and
     * 1 when the remote one is newer. For example, local 3 and remote 5 give 1, and local 5 with
     * remote 5 gives -1.
     */
    override fun checkAvailability(
        context: Context,
        key: String,
        callback: SaveCallback,
    ): AvailabilityResult {
        val fg = AvailabilityResult()
        fg.localVersion = callback.getLocalVersion(
            context,
            key
        )
        // The remote lookup is always made with its flag set to true.
        fg.remoteVersion = callback.getRemoteVersion(
            context,
            key,
            true
        )
        fg.selection = if (fg.localVersion == 0 && fg.remoteVersion == 0) {
            0
        } else if (fg.localVersion >= fg.remoteVersion) {
            -1
        } else {
            1
        }
        return fg
    }

    /**
     * Any call throws IllegalStateException.
     */
    override fun supportsScale(scale: Float): Boolean =
        throw IllegalStateException("not implemented")

    /**
     * No buffer is skipped for any scale.
     */
    override fun shouldSkipBuffer(scale: Float): Boolean =
        false

    override fun onScrollProgress(slot: Int, x: Int, units: Int, units2: Int) {}
    override fun onSelectionChanged(activity: Boolean, owner: Int, scene: Int, time: Int) {}
    override fun onOutputFormat(format: RequestResult) {}
    override fun onPositionReset(manifest: Long) {}

    /**
     * Returns timestamps unchanged.
     */
    override fun adjustTimestamp(timestamp: Long): Long = timestamp
    /**
     * The decay members report zero duration and zero values, so any animation driven by them
     * settles at once.
     */
    override fun getDurationNanos(endTime: Float): Long = 0
    override fun getValueAtNanos(time: Long, fromValue: Float): Float = 0f
    override fun getTargetValue(initialValue: Float, velocity: Float, durationNanos: Long): Float =
        0f
    override fun getPitch(): Float = 0f

    /**
     * Only kind 24 gets a name of its own. Every other kind, including the 10 set by the secondary
     * constructor, uses the default Object form.
     */
    override fun toString(): String {
        return when (kind) {
            24 -> "EmptyConsumer"
            else -> super.toString()
        }
    }
}
