/*
 * Sends user feedback to a bug-report API. login gets a nonce for the address of a throwaway key
 * and signs a message containing it. It exchanges that signature for a token, which send puts in a
 * Bearer header before posting multipart fields and files. Each send signs in again, so no token
 * is kept between reports.
 */
package app.core

import app.transfer3.FileManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.web3j.crypto.Credentials
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import pro.obnedor.feature_feedback.data.retrofit.model.LoginRequestDto
import pro.obnedor.feature_feedback.ui.screens.feedback.SubmitData
import remote.api.ApiClient
import remote.api.BugsApi

/**
 * Feedback client handed to the help-and-feedback view model (the DI builds it per view model):
 * sends a report to the bug tracker (remote.api.BugsApi). The reporter stays anonymous: the
 * tracker's sign-in (nonce, signed message) is made with a key of this client's own, not the
 * wallet's; a reply address is only sent when the user gives one.
 */
class FeedbackClient(private val api: BugsApi = ApiClient.api) {
    /**
     * The key is created on first use and kept for the client's lifetime, so all reports from one
     * client share one address.
     */
    private val reporter: Credentials by lazy { Credentials.create(Keys.createEcKeyPair()) }

    @OptIn(ExperimentalStdlibApi::class)
    private suspend fun login(): String {
        val address = reporter.address
        val nonce = (api.fetchNonce(address) as pro.obnedor.feature_feedback.data.retrofit.model.NonceResponseDto).nonce
        // The signed text embeds the address and the nonce, and the same text is sent to the
        // server along with the signature.
        val message = "Your address: $address\nNonce: $nonce"
        val signature = Sign.signPrefixedMessage(message.toByteArray(Charsets.UTF_8), reporter.ecKeyPair)
        // r, s and v are joined in that order, hex encoded and given a 0x prefix.
        val signed = "0x" + (signature.r + signature.s + signature.v).toHexString()
        return (api.login(LoginRequestDto(nonce, message, address, signed)) as pro.obnedor.feature_feedback.data.retrofit.model.LoginResponseDto).token
    }

    /**
     * Posts [data] as one report: its message (the first line as the title), the reply address
     * when shown, its type, and each attached file read through [fileManager].
     */
    suspend fun send(data: SubmitData, fileManager: FileManager) {
        val token = login()
        val text = "text/plain".toMediaTypeOrNull()
        val message = data.message.text.trim()
        // The title is the first line of the trimmed message, cut to 80 characters. An empty
        // message gives an empty title, because lineSequence yields one empty line. An empty type
        // is sent as "feedback".
        val fields = linkedMapOf<String, RequestBody>(
            "title" to message.lineSequence().first().take(80).toRequestBody(text),
            "body" to message.toRequestBody(text),
            "app" to "android".toRequestBody(text),
            "type" to data.type.ifEmpty { "feedback" }.toRequestBody(text),
        )
        // The sender is sent only while the email field is shown, even if an address was typed
        // before the field was hidden.
        if (data.showEmailTextField) fields["sender"] = data.email.text.trim().toRequestBody(text)
        // Each attachment is read fully into memory, and the stream is closed afterwards. An
        // unknown MIME type leaves the part's media type null.
        val files = data.imagesData.map { image ->
            val bytes = fileManager.openStream(image.uri).use { it.readBytes() }
            MultipartBody.Part.createFormData("files", image.name, bytes.toRequestBody(fileManager.getMimeType(image.uri)?.toMediaTypeOrNull()))
        }
        api.postReport("Bearer $token", fields, files)
    }
}
