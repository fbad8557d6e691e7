/*
 * Adds a User-Agent header to each outgoing OkHttp request. When a guard is set and the holder
 * supplies an owner, it also adds owner, timestamp and trace-id headers, all derived from a
 * SHA-256 hash of the owner and the epoch seconds.
 */
package requestsigning

import okhttp3.Interceptor
import okhttp3.Response

import pro.obnedor.core.ndk.MerkleTree

import security.RequestGuard

import tasks.TaskApiHolder

import java.security.MessageDigest
import java.time.Instant

class SignedRequestInterceptor(
    val guard: RequestGuard?,
    val userAgent: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Without a guard the owner provider is never called, so only User-Agent is set.
        val owner = if (guard != null) TaskApiHolder.walletJWTProvide?.invoke() as String? else null
        val signedRequest = if (owner != null) {
            // This one value is both hashed and sent as x-api-ts, so the two always match.
            val epochSeconds = Instant.now().epochSecond
            val toSign = "$owner$epochSeconds"
            val digest = MessageDigest.getInstance("SHA-256").digest(
                toSign.toByteArray(Charsets.UTF_8)
            )
            // The 32-byte digest becomes 64 hex characters, split into four 16-character chunks.
            val chunks = digest.joinToString("") { "%02x".format(it) }.chunked(16)
            val traceId = StringBuilder()
            for (chunk in chunks) {
                var part = ""
                try {
                    part = MerkleTree().bear(chunk)
                } catch (e: Throwable) {
                    // A failed native call leaves this chunk empty.
                }
                // Each native result is cut to 32 characters, so the trace id has at most 128
                // characters.
                traceId.append(part.take(32))
            }

            request.newBuilder()
                .header("User-Agent", userAgent)
                .header("x-api-traceid", traceId.toString())
                .header("x-api-ts", epochSeconds.toString())
                .header("x-api-owner", owner)
                .build()
        } else {
            request.newBuilder().header("User-Agent", userAgent).build()
        }
        return chain.proceed(signedRequest)
    }
}
