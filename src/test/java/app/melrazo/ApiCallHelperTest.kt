/*
 * Checks how ApiCallHelper.call turns a Retrofit response into a body or an error. A success
 * returns its body, and a 4xx error throws a TextError holding the body's error field. A 5xx error
 * throws a TextError with the internal server error string whatever the body says. A 4xx body
 * without an error field gives the unknown server error text, and a success with a null body
 * throws with the empty response body text.
 */
package app.melrazo

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.content.TextError
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.obnedor.storage.R
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiCallHelperTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Builds an error Response with a JSON body for the given status code.
     */
    private fun error(code: Int, body: String) = Response.error<String>(code, body.toResponseBody("application/json".toMediaType()))

    /**
     * Runs the call on a fixed response and returns what it throws, so each test compares the
     * exception itself with equals.
     */
    private fun failure(response: Response<String>): Throwable =
        assertThrows(Throwable::class.java) { runBlocking { ApiCallHelper.call<String>({ response }, context) } }

    @Test
    fun successGivesTheBody() = runBlocking {
        assertEquals("ok", ApiCallHelper.call({ Response.success("ok") }, context))
    }

    @Test
    fun clientErrorCarriesTheServerMessage() {
        assertEquals(TextError("slot taken"), failure(error(409, """{"error":"slot taken"}""")))
    }

    @Test
    fun serverErrorIgnoresTheBody() {
        assertEquals(TextError(context.getString(R.string.internal_server_error)), failure(error(502, """{"error":"stack trace"}""")))
    }

    @Test
    fun errorWithoutMessageAndEmptySuccessHaveFixedTexts() {
        assertEquals(TextError(context.getString(R.string.unknown_server_error)), failure(error(400, "{}")))
        // For the null body only the message is compared, not the exception's type.
        assertEquals(context.getString(R.string.empty_response_body), failure(Response.success<String>(null)).message)
    }
}
