/*
 * Drives FcmTokenCallback, which resumes a suspended coroutine, with a finished task and with
 * Retrofit responses, and checks the value or exception it resumes with.
 */
package app.fcm

import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FcmTokenCallbackTest {
    /**
     * The block receives a callback wrapping the coroutine's continuation and completes it
     * synchronously; runCatching turns an exception resumed into the coroutine into a failed
     * Result, and a block that never resumes would block runBlocking forever.
     */
    private fun outcome(block: (FcmTokenCallback) -> Unit): Result<Any?> = runBlocking {
        runCatching { suspendCancellableCoroutine<Any?> { block(FcmTokenCallback(it)) } }
    }

    @Test
    fun tokenTaskResumesWithTheTokenOrAFailure() {
        assertEquals("token-1", outcome { it.onComplete(Tasks.forResult<Any?>("token-1")) }.getOrNull())
        val failed = outcome { it.onComplete(Tasks.forException<Any?>(IllegalStateException("no"))) }
        // The failure carries a fixed message instead of the task's own exception message.
        assertEquals("Fetching FCM registration token failed", failed.exceptionOrNull()?.message)
    }

    @Suppress("UNCHECKED_CAST")
    private val call = java.lang.reflect.Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(retrofit2.Call::class.java)
    ) { _, _, _ -> null } as retrofit2.Call<Any?>

    @Test
    fun unsuccessfulResponseResumesWithHttpException() {
        val ok = outcome { it.onResponse(call, Response.success<Any?>("id")) }
        assertEquals("id", ok.getOrNull())
        // A 500 response with an empty body, since Response.error accepts only non-2xx codes.
        val error = Response.error<Any?>(500, "".toResponseBody())
        val failed = outcome { it.onResponse(call, error) }
        // A successful response resumes with its body, and an unsuccessful one with an
        // HttpException.
        assertTrue(failed.exceptionOrNull() is HttpException)
    }
}
