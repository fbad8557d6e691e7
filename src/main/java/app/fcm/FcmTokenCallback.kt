/*
 * One object serves both as a Play Services task listener and a Retrofit callback, so the same
 * continuation is resumed by whichever source calls it. Success passes task.result or the response
 * body, and every other outcome resumes it with an exception.
 */
package app.fcm

import kotlinx.coroutines.CancellableContinuation as l_2
import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener as c_2
import com.google.android.gms.tasks.Task as h_2
import retrofit2.Call as d_2
import retrofit2.Callback as g_2
import retrofit2.Response as m0_2
import retrofit2.HttpException as n_2

/**
 * Resumes a coroutine with the outcome of the FCM token task or of a network call.
 */
class FcmTokenCallback(
    @JvmField val continuation: l_2<Any?>
) : c_2<Any?>, g_2<Any?> {

    override fun onComplete(task: h_2<Any?>) {
        try {
            if (!task.isSuccessful) {
                Log.e("getFCMToken", "Fetching FCM registration token failed")
                continuation.resumeWith(Result.failure(RuntimeException("Fetching FCM registration token failed")))
                return
            }
            continuation.resumeWith(Result.success(task.result))
        } catch (error: Throwable) {
            // An exception thrown while reading task.result also resumes the continuation, as a
            // failure.
            continuation.resumeWith(Result.failure(error))
        }
    }

    override fun onFailure(continuation: d_2<Any?>, cause: Throwable) {
        this.continuation.resumeWith(Result.failure(cause))
    }

    override fun onResponse(continuation: d_2<Any?>, result: m0_2<Any?>) {
        val token = result.isSuccessful
        if (token) {
            this.continuation.resumeWith(Result.success(result.body()))
        } else {
            // Retrofit treats status codes outside 200 to 299 as unsuccessful; these become an
            // HttpException failure that wraps the response.
            this.continuation.resumeWith(Result.failure(n_2(result)))
        }
    }
}
