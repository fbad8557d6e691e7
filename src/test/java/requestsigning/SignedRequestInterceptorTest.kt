/*
 * Puts a SignedRequestInterceptor inside a real OkHttp client and checks the headers it adds. A
 * second interceptor after it records the outgoing request and answers 200 itself, so no network
 * is used. Each test sets TaskApiHolder.walletJWTProvide, which is shared static state, and reset
 * clears it after every test so no later test sees the owner.
 */
package requestsigning

import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import security.RequestGuard
import tasks.TaskApiHolder

class SignedRequestInterceptorTest {
    /**
     * The answering interceptor writes this field, and send reads it once the call has run.
     */
    private var sent: Request? = null

    /** Sends one request through the interceptor and answers it here, without a network. */
    private fun send(interceptor: SignedRequestInterceptor): Request {
        val client = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("".toResponseBody()).build()
            }
            .build()
        // execute runs the whole chain synchronously, so sent is set before the next line reads
        // it; close releases the empty body.
        client.newCall(Request.Builder().url("http://localhost/api").build()).execute().close()
        return sent!!
    }

    @After
    fun reset() {
        TaskApiHolder.walletJWTProvide = null
    }

    @Test
    fun signsWithOwnerAndTimestampWhenGuarded() {
        TaskApiHolder.walletJWTProvide = { "0xowner" }
        val request = send(SignedRequestInterceptor(RequestGuard(), "agent/1"))
        assertEquals("agent/1", request.header("User-Agent"))
        assertEquals("0xowner", request.header("x-api-owner"))
        // The timestamp header must parse as a Long of seconds and lie within a minute of the
        // test's own clock, also taken in seconds.
        val ts = request.header("x-api-ts")!!.toLong()
        assertEquals(true, Math.abs(System.currentTimeMillis() / 1000 - ts) < 60)
    }

    @Test
    fun sendsUnsignedWithoutGuard() {
        TaskApiHolder.walletJWTProvide = { "0xowner" }
        val request = send(SignedRequestInterceptor(null, "agent/1"))
        assertEquals("agent/1", request.header("User-Agent"))
        assertNull(request.header("x-api-owner"))
        assertNull(request.header("x-api-traceid"))
    }
}
