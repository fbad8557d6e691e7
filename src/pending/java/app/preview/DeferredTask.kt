package app.preview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Base64
import android.view.View

import app.measurement.EventParcel
import app.measurement.MeasurementBinder
import app.measurement.MeasurementRuntime
import app.measurement.StoredAppData

import com.google.android.gms.internal.measurement.g0_2
import com.google.android.gms.internal.measurement.o4_2
import com.google.android.gms.internal.measurement.z0_2
import com.google.firebase.analytics.FirebaseAnalytics

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.Callable

import util.function.Transformer

/**
 * Each constructor fixes index, and call() casts payload to the type that index expects. A
 * mismatched pair fails with ClassCastException at call time, not at construction.
 */
class DeferredTask : Callable<Any?>, Transformer {
    @JvmField
    val index: Int

    @JvmField
    val payload: Any?

    constructor(payload: Any?, index: Int) {
        this.index = index
        this.payload = payload
    }

    constructor(binder: MeasurementBinder?, mPurchase: EventParcel?, str: String?) {
        this.index = 2
        this.payload = binder
    }

    constructor(view: View?) {
        this.index = 4
        // The view is held weakly so a queued task does not keep it alive. If the view has been
        // collected, call() returns an empty string.
        this.payload = WeakReference(view)
    }

    override fun apply(obj: Any?): Any? {
        return payload as IOException?
    }

    override fun call(): Any? {
        return when (index) {
            0 -> payload as IOException?
            1 -> {
                val appData = payload as StoredAppData
                o4_2(appData.metadata)
            }
            2 -> {
                val runtime = (payload as MeasurementBinder).runtime
                runtime.checkReady()
                val monitor = runtime.monitor
                MeasurementRuntime.requireInitialized(monitor)
                monitor.recordCall()
                // Index 2 records the call and then always throws, so it never yields a result.
                throw IllegalStateException("Unexpected call on client side")
            }
            3 -> {
                val client = (payload as FirebaseAnalytics).a
                val receiver = g0_2()
                client.b(z0_2(client, receiver, 5))
                receiver.d(120000L)
            }
            else -> {
                // Renders the referenced view into a low-quality JPEG and returns it as Base64 text.
                val weakReference = payload as WeakReference<*>
                val view = weakReference.get() as View?
                var str = ""
                // Zero-sized views are skipped because Bitmap.createBitmap throws for a width or
                // height of 0.
                if (view != null && view.width != 0 && view.height != 0) {
                    // RGB_565 takes 2 bytes per pixel with no alpha. A 1080x1920 view needs
                    // 4,147,200 bytes before compression.
                    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
                    view.draw(Canvas(bitmap))
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 10, byteArrayOutputStream)
                    // Flag 2 is Base64.NO_WRAP, so the text has no line breaks.
                    str = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 2)
                }
                str
            }
        }
    }
}
