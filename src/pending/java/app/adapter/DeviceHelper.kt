/*
 * Holds a Context and uses it for three platform jobs: starting a fingerprint scan, choosing a
 * MediaCodec adapter, and building a variable-font Typeface. authenticate gets its manager from
 * the companion lookup, which gives null on devices without the fingerprint feature, and then
 * returns without starting a scan or calling back. The context is the only shared state, and
 * authenticate dereferences it with !!, so it needs a helper built with a non-null context. The
 * codec and typeface paths read the API level, so the same call can take different branches on
 * different devices.
 */
package app.adapter

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.CancellationSignal
import app.base.AppUtils
import app.biometric.AuthenticationCallbackAdapter
import app.callbacks.MessageParser
import app.cancel.CancellationHolder
import app.media.StubCallbacks
import app.core.DispatchHolder
import app.fonts.FontCache
import app.fonts.FontVariation
import activityresult.FormatHelper
import app.joining.FontSettings
import app.lambdas.FontConfigLambda
import app.mathutil.ButtonFormat
import app.mediaformat.MediaFormat2
import app.mediaformat.MediaFormatFactory
import app.resources.FontLoader
import app.runtime.AndroidBuild
import app.runtime.MediaLog
import java.io.IOException
import java.security.Signature
import javax.crypto.Cipher
import javax.crypto.Mac

class DeviceHelper: ProviderHelper {
    /**
     * Can be null only through the (Context?, Byte) constructor; the (Context, Int) constructor
     * always stores the application context, so the helper never keeps an Activity alive.
     */
    val context: Context?

    constructor(context: Context?, marker: Byte) {
        this.context = context
    }

    /**
     * Starts a fingerprint scan whose results reach callback through an
     * AuthenticationCallbackAdapter; cancellation may be null, and then the scan cannot be
     * cancelled through a holder.
     */
    fun authenticate(crypto: DispatchHolder?, cancellation: CancellationHolder?, callback: MessageParser) {

        var signal: CancellationSignal?
        if (cancellation != null) {
            // The holder is locked so its CancellationSignal is created once even when several
            // callers race; if cancel was requested before any signal existed, the new signal is
            // cancelled at once, and a scan given it ends immediately.
            synchronized(cancellation) {
                if (cancellation.signal == null) {
                    val created = CancellationSignal()
                    cancellation.signal = created
                    if (cancellation.canceled) {
                        created.cancel()
                    }
                }
                // Read inside the lock so every caller passes the same signal instance to the
                // framework.
                signal = cancellation.signal
            }
        } else {
            signal = null
        }
        val fingerprintManager = getFingerprintManager(this.context!!)
        if (fingerprintManager != null) {
            var cryptoObject: FingerprintManager.CryptoObject? = null
            // The crypto slots are tried as cipher, then signature, then mac, and only the first
            // non-null one is wrapped; with none set the scan runs without a crypto object.
            if (crypto != null) {
                val mac = crypto.tertiary as Mac?
                val signature = crypto.primary as Signature?
                val cipher = crypto.secondary as Cipher?
                if (cipher != null) {
                    cryptoObject =
                        FingerprintManager.CryptoObject(cipher)
                } else if (signature != null) {
                    cryptoObject =
                        FingerprintManager.CryptoObject(signature)
                } else if (mac != null) {
                    cryptoObject =
                        FingerprintManager.CryptoObject(mac)
                }
            }
            val adapter: AuthenticationCallbackAdapter
            adapter = AuthenticationCallbackAdapter(callback)

            // Flags are 0 and a null Handler leaves callback delivery to the framework's default
            // handler.
            fingerprintManager.authenticate(
                cryptoObject,
                signal,
                0,
                adapter,
                null
            )
        }

    }

    /**
     * Uses the asynchronous adapter on API 31 and above, or on API 28 to 30 when the package
     * manager reports the tv_screen system feature; any other case, including every level below
     * 23, falls back to the synchronous adapter from StubCallbacks(3). Example: sdkInt 29 without
     * that feature gives useAsync false and the synchronous path.
     */
    @Throws(IOException::class)
    override fun createMediaCodecAdapter(configuration: ComposerBase?): ErasureProfileItem {
        if (AndroidBuild.sdkInt >= 23) {
            var useAsync: Boolean
            useAsync =
                AndroidBuild.sdkInt >= 31 || AndroidBuild.sdkInt >= 28 && context != null && context.packageManager.hasSystemFeature("com.amazon.hardware.tv_screen")
            if (useAsync) {
                // configuration must be non-null and its format a MediaFormat2 here, or this line
                // throws; the track type from the MIME type labels both the log line and the
                // callbacks.
                val trackType = MediaFormatFactory.getTrackType((configuration!!.format as MediaFormat2).mimeType)

                MediaLog.log(
                    "DMCodecAdapterFactory",
                    "Creating an asynchronous MediaCodec adapter for track type ${AndroidBuild.trackTypeName(trackType)}"
                )
                // Two callback objects for the same track, told apart by the second argument 0 or
                // 1, are handed to the factory together.
                var asyncCallbacks_constructor = AsyncCodecCallbacks(trackType, 0)
                var asyncCallbacks_constructor_2 = AsyncCodecCallbacks(trackType, 1)
                val asyncCodec_constructor = AsyncCodecAdapterFactory(asyncCallbacks_constructor, asyncCallbacks_constructor_2)
                return asyncCodec_constructor.createMediaCodecAdapter(configuration)
            }
        }
        var synchronusAdapter = StubCallbacks(3).createMediaCodecAdapter(configuration)
        return synchronusAdapter
    }

    companion object {
        /**
         * Checking the fingerprint feature first means callers get null instead of a manager on
         * devices without a sensor.
         */
        @JvmStatic
        fun getFingerprintManager(context: Context): FingerprintManager? {
            var hasSystemFeature = context.packageManager.hasSystemFeature("android.hardware.fingerprint")
            return if (hasSystemFeature)
                context.getSystemService(FingerprintManager::class.java)
            else
                null
        }
    }

    /**
     * Returns null for a null variation. With no axis items the loaded font is returned unchanged;
     * otherwise the font goes onto a cached Paint, variation settings are applied, and the Paint's
     * resulting typeface is returned.
     */
    fun createTypeface(variation: FontVariation?): Typeface? {
        if (variation is FontVariation) {
            val resId = variation.resId
            val context = this.context
            val loaded = FontLoader.load(context, resId)!!
            val settings = variation.settings
            val sdk = Build.VERSION.SDK_INT
            var typeface: Typeface? = null
            if (loaded != null) {
                val items = settings.items
                if (items.isEmpty()) {
                    typeface = loaded
                } else {
                    // The Paint is taken from FontCache.paintCache and created only when the cache
                    // is empty; its settings are reset to null before the new typeface is set, so
                    // axes from an earlier call don't carry over.
                    val paintCache = FontCache.paintCache
                    var paint: Paint? = paintCache.get() as Paint?
                    if (paint == null) {
                        paint = Paint()
                        paintCache.set(paint)
                    }
                    paint.setFontVariationSettings(null)
                    paint.typeface = loaded
                    val scale = AppUtils.resolveScale(context!!)
                    // The font weight adjustment exists only from API 31; below that, or when the
                    // configuration holds Integer.MAX_VALUE as its undefined value, n is 0.
                    val n = if (sdk < 31 || context.resources.configuration.fontWeightAdjustment == java.lang.Integer.MAX_VALUE) {
                        0
                    } else {
                        context.resources.configuration.fontWeightAdjustment
                    }
                    var fontStyle: String? = null
                    // Without an adjustment all axis items are joined into one settings string,
                    // each handled by a FontConfigLambda built from the scale AppUtils resolved
                    // for the context.
                    if (n == 0) {
                        fontStyle = FontSettings.join(items, null, FontConfigLambda(scale), 0x1f)
                    } else {
                        if (items.isEmpty()) {
                            throw FormatHelper.outOfBounds(0, items)
                        }

                        // The weight axis value is the adjustment plus 400, bounded to 1..1000: an
                        // adjustment of 300 gives 700.0, while 700 would give 1100 before the
                        // bound brings it to 1000.0.
                        val f = ButtonFormat.clamp(
                            n + 400f,
                            1.0f,
                            1000.0f
                        )
                        // In this branch the settings string holds only the wght axis; the other
                        // axis items are not included.
                        fontStyle = (if (items.isEmpty()) "" else ",") + "'wght' " + f
                    }

                    // Setting variation settings makes the Paint derive a varied instance of the
                    // loaded typeface, which is read back from paint.typeface.
                    paint.setFontVariationSettings(fontStyle)
                    typeface = paint.typeface
                }
            }
            return typeface
        }
        return null
    }

    /**
     * Every variant stores the application context, so the helper never holds an Activity.
     */
    constructor(context: Context, variant: Int) {
        when (variant) {
            3 -> this.context = context.applicationContext
            else -> this.context = context.applicationContext
        }
    }

}
