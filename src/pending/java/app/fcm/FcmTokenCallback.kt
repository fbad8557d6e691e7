package app.fcm

import app.ui.dispatch.l_2
import app.util3.AppUtilsKt
import pd.c_2
import pd.h_2
import zr.d_2
import zr.g_2
import zr.m0_2
import zr.n_2

/**
 * Resumes a coroutine with the outcome of the FCM token task or of a network call.
 */
class FcmTokenCallback(
    @JvmField val continuation: l_2
) : c_2, g_2 {

    /**
     * Resumes with failure when g() is false and with e() otherwise; any Throwable thrown here
     * also becomes a failure instead of escaping.
     */
    override fun s(task: h_2) {
        try {
            if (!task.g()) {
                AppUtilsKt.logError("Fetching FCM registration token failed", "getFCMToken")
                continuation.resumeWith(Result.failure(RuntimeException("Fetching FCM registration token failed")))
                return
            }
            continuation.resumeWith(Result.success(task.e()))
        } catch (error: Throwable) {
            continuation.resumeWith(Result.failure(error))
        }
    }

    override fun b(continuation: d_2<*>?, cause: Throwable) {
        this.continuation.resumeWith(Result.failure(cause))
    }

    /**
     * Only a true result.a.d() yields result.b; any other result is wrapped in n_2 and resumed as
     * the failure.
     */
    override fun f(continuation: d_2<*>?, result: m0_2) {
        val token = result.a.d()
        if (token) {
            this.continuation.resumeWith(Result.success(result.b))
        } else {
            this.continuation.resumeWith(Result.failure(n_2(result)))
        }
    }
}
