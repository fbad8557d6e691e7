/*
 * A Handler whose behaviour is fixed by kind at construction: kind 0 runs codec input, flush and
 * parameter work for a CodecSession, kind 1 forwards dialog button clicks and dismissals, kind 2
 * takes a reply from a bound platform service, and any other kind delivers pending broadcasts from
 * a ReceiverDispatcher. The no-argument constructor gives kind 1 and the PlatformConnection one
 * kind 2, while the (target, looper, kind) constructor sets both freely. The target must match the
 * cast its kind performs, or handleMessage throws ClassCastException. Codec failures are not
 * thrown; they go into the session's error reference instead.
 */
package app.adapter

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.broadcast.ReceiverDispatcher
import app.broadcast.ReceiverEntry
import app.platform.PlatformConnection
import app.util2.MultiHolder
import app.util3.CrashReporter
import java.lang.ref.WeakReference
import java.util.ArrayList

class MessageHandler : Handler {
    val kind: Int
    /**
     * Typed by kind: CodecSession for 0, a WeakReference to the dialog for 1, PlatformConnection
     * for 2, and ReceiverDispatcher otherwise.
     */
    var target: Any? = null

    /**
     * Kind 1 with no target; a WeakReference target must be set before any button message arrives,
     * while dismiss messages need none.
     */
    constructor(): super() {
        this.kind = 1
    }

    constructor(target: Any?, looper: Looper, kind: Int): super(looper) {
        this.kind = kind
        this.target = target
    }

    constructor(connection: PlatformConnection): super() {
        this.kind = 2
        this.target = connection
    }
    override fun handleMessage(msg: Message) {
        when (kind) {
            0 -> {
                val noThrowHandler = this.target as CodecSession
                val what = msg.what
                var bufferRequest: BufferRequest? = null
                // what 1 queues a plain input buffer at offset 0 with the request's size,
                // presentation time and flags.
                if (what == 1) {
                    bufferRequest = msg.obj as BufferRequest
                    var index = bufferRequest.index
                    var size = bufferRequest.size
                    var presentationTimeUs = bufferRequest.presentationTimeUs
                    var flags = bufferRequest.flags
                    // A RuntimeException from the codec is recorded instead of thrown, so the
                    // handler's looper keeps processing later messages.
                    try {
                        noThrowHandler.codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags)
                    } catch (e: RuntimeException) {
                        val error = noThrowHandler.error
                        // Only the first error is kept.
                        while (!error.compareAndSet(null, e) && error.get() == null) {
                        }
                    }
                } else if (what == 2) {
                    bufferRequest = msg.obj as BufferRequest
                    var index = bufferRequest.index
                    var info = bufferRequest.cryptoInfo
                    var presentationTimeUs = bufferRequest.presentationTimeUs
                    var flags = bufferRequest.flags
                    try {
                        // Secure queueing holds the shared CodecSession.lock, so at most one
                        // secure queue call runs at a time among sessions using that lock.
                        synchronized(CodecSession.lock) {
                            noThrowHandler.codec.queueSecureInputBuffer(
                                index,
                                0,
                                info,
                                presentationTimeUs,
                                flags
                            )
                        }
                    } catch (e: RuntimeException) {
                        val error = noThrowHandler.error
                        while (!error.compareAndSet(null, e) && error.get() == null) {
                        }
                    }
                } else if (what == 3) {
                    // what 3 only drains the session's flushSignal; no codec call is made.
                    noThrowHandler.flushSignal.drain()
                } else if (what == 4) {
                    var bundle = msg.obj as Bundle
                    try {
                        noThrowHandler.codec.setParameters(bundle)
                    } catch (e: RuntimeException) {
                        val error = noThrowHandler.error
                        while (!error.compareAndSet(null, e) && error.get() == null) {
                        }
                    }
                } else {
                    // Any other what code is recorded as an IllegalStateException whose message is
                    // the code, so what 7 gives the message "7".
                    val error = noThrowHandler.error
                    val e = IllegalStateException(msg.what.toString())
                    while (!error.compareAndSet(null, e) && error.get() == null) {
                    }
                }
                // Only what 1 and 2 carry a request; it is added to the shared CodecSession.queue
                // under its lock after the codec call, even when that call failed.
                if (bufferRequest != null) {
                    val queue = CodecSession.queue
                    synchronized(queue) {
                        queue.add(bufferRequest)
                    }
                }
            }
            1 -> {
                when (msg.what) {
                    // The button codes are the negative DialogInterface constants, so they never
                    // collide with what 1, which dismisses the dialog carried in obj. The listener
                    // gets the dialog from the weak reference, which is null once it has been
                    // collected.
                    DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE -> {
                        (msg.obj as DialogInterface.OnClickListener).onClick(
                            ((this.target as WeakReference<*>).get() as DialogInterface?),
                             msg.what
                        )
                    }
                    1 -> {
                        (msg.obj as DialogInterface).dismiss()
                    }
                }
            }
            2 -> {
                // Returns at once when CrashReporter reports this handler disabled; the repeated
                // check inside the try means a throw from that check is also handed to
                // CrashReporter.
                if (CrashReporter.isDisabled(this)) { return
                }
                try {
                    if (CrashReporter.isDisabled(this)) { return
                    }
                    try {
                        val connection = this.target as PlatformConnection
                        // Only a reply whose what equals the connection's requestCode is handled;
                        // any other message is ignored.
                        if (msg.what == connection.requestCode) {
                            val data = msg.data
                            // A reply carrying an error type string is reported as null; otherwise
                            // the whole Bundle is passed on.
                            val string = data.getString("com.facebook.platform.status.ERROR_TYPE")
                            if (string != null) {
                                connection.onResult(null)
                            } else {
                                connection.onResult(data)
                            }
                            try {
                                // The service is unbound after one reply; the
                                // IllegalArgumentException thrown when it is not bound is
                                // swallowed.
                                connection.context.unbindService(connection)
                            } catch (exception: IllegalArgumentException) { }
                        }
                    } catch (th: Throwable) {
                        // Any failure goes to CrashReporter with this handler instead of
                        // propagating out of handleMessage.
                        CrashReporter.handleException(th, this)
                    }
                } catch (th2: Throwable) {
                    CrashReporter.handleException(th2, this)
                }
            }
            else -> {
                // For what 1 the loop can only leave by returning, so super.handleMessage is
                // reached only for other codes.
                if (msg.what == 1) {
                    val noThrowHandler = this.target as ReceiverDispatcher
                    while (true) {
                        var size: Int
                        var multiHolderArr: Array<MultiHolder>
                        // The pending list is copied and cleared under the dispatcher's lock, and
                        // receivers then run outside it; entries added meanwhile are picked up by
                        // the next pass, and the loop ends when a pass finds nothing pending.
                        synchronized(noThrowHandler.lock) {
                            size = noThrowHandler.pending.size
                            if (size <= 0) {
                                return
                            }
                            multiHolderArr = noThrowHandler.pending.toTypedArray()
                            noThrowHandler.pending.clear()
                        }
                        for (i in 0 until size) {
                            var multiHolder = multiHolderArr[i]
                            var intent = multiHolder.second as Intent?
                            var list = multiHolder.third as ArrayList<ReceiverEntry>
                            var count = list.size
                            for (j in 0 until count) {
                                var entry = list.get(j)
                                // Entries marked dead are skipped even though they are still in
                                // the copied list.
                                if (!entry.dead) {
                                    entry.receiver.onReceive(noThrowHandler.context, intent)
                                }
                            }
                        }
                    }
                }
                super.handleMessage(msg)
            }
        }
    }
}
