package app.melrazo

import android.content.Context
import app.content.TextError
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import pro.obnedor.storage.R
import retrofit2.Response

/** Pulls the body out of a Retrofit [Response], mapping failures to a server-message exception. */
object ApiCallHelper {
    suspend fun <T> call(block: suspend () -> Response<T>, context: Context): T {
        val resp = block()
        if (resp.isSuccessful) {
            // A successful response with a null body still throws.
            return resp.body() ?: throw Exception(context.getString(R.string.empty_response_body))
        }
        val errJson: String? = resp.errorBody()?.string()
        // For 5xx responses the server body is ignored and a fixed message is used.
        val err: String? = if (resp.code() >= 500) {
            context.getString(R.string.internal_server_error)
        } else {
            // A body that is not JSON, not an object, or whose "error" is not a primitive throws
            // here rather than reaching the fallback.
            errJson?.let { Json.parseToJsonElement(it) }?.jsonObject?.get("error")?.jsonPrimitive
                ?.contentOrNull
        }
        // No error body, no "error" key and a JSON null all end with the generic message.
        throw TextError(err ?: context.getString(R.string.unknown_server_error))
    }
}
