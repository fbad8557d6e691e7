package pro.obnedor.feature_feedback.ui.screens.feedback

import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.core.FeedbackClient
import app.transfer3.ContentUriResolver
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch
import app.transfer3.FileManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import toast.ErrorToastPresenter
import app.content.ObservableStore

/**
 * The UI observes uiState, while isBusy and submitData are plain properties that change without
 * notifying it.
 */
class FeedbackViewModel(
    private val toastService: ErrorToastPresenter,
    private val fileManager: FileManager,
    private val settings: FeedbackClient?,
) : ObservableStore() {
    var isBusy = false

    var submitData: SubmitData = SubmitData()

    /**
     * Starts in EnterData with an empty form.
     */
    private val stateFlow = MutableStateFlow<FeedbackState>(EnterData())

    /**
     * This is a read-only view, so only this class can emit new states.
     */
    val uiState = stateFlow.asStateFlow()

    private fun emit(data: SubmitData) {
        submitData = data
        stateFlow.value = EnterData(data)
    }

    /** The reply address; a new one clears the invalid-address mark. Ignored while sending. */
    fun emailChange(value: TextFieldValue) {
        if (!isBusy) emit(submitData.copy(email = value, invalidEmail = false))
    }

    /** The message, under 10000 characters; it can be sent once it holds more than blanks. */
    fun messageChange(value: TextFieldValue) {
        if (value.text.length < 10000 && !isBusy) {
            emit(submitData.copy(message = value, submitEnable = value.text.trim() != ""))
        }
    }

    fun setAttachLogs(attach: Boolean) {
        if (!isBusy) emit(submitData.copy(attachLogs = attach))
    }

    /** Drops the attachment at [index]; an index outside the list changes nothing. */
    fun removeImage(index: Int) {
        if (!isBusy) emit(submitData.copy(imagesData = submitData.imagesData.filterIndexed { position, _ -> position != index }))
    }

    /** Shows or hides the reply address field (applied even while sending). */
    fun changeShowEmailTextField(show: Boolean) {
        emit(submitData.copy(showEmailTextField = show))
    }

    /**
     * Attaches the picked file (null when the picker was left); a video gets its first frame as
     * preview. Ignored while sending.
     */
    fun addImage(uri: Uri?) {
        if (isBusy || uri == null) return
        val images = ArrayList(submitData.imagesData)
        try {
            val path = uri.toString()
            val preview = if (fileManager.getMimeType(path)?.contains("video") == true) {
                try {
                    MediaMetadataRetriever().run {
                        setDataSource((fileManager as ContentUriResolver).context, uri)
                        frameAtTime
                    }
                } catch (e: Throwable) {
                    null
                }
            } else null
            images.add(FeedbackImageData(fileManager.getFileName(path), path, preview))
        } catch (e: Throwable) {
        }
        emit(submitData.copy(imagesData = images))
    }

    /**
     * Sends the feedback: with the reply address shown it must look like an e-mail address, else
     * it is marked invalid. While sending the screen shows the spinner (FeedbackStateEmpty), then
     * the thank-you page; a failure brings the form back with what was entered, and a toast.
     */
    fun sendFeedback() {
        if (isBusy) return
        val data = submitData
        if (data.showEmailTextField && !data.email.text.trim().matches(EMAIL)) {
            emit(data.copy(invalidEmail = true))
            return
        }
        isBusy = true
        stateFlow.value = FeedbackStateEmpty.INSTANCE
        viewModelScope.launch {
            try {
                (settings ?: FeedbackClient()).send(data, fileManager)
                stateFlow.value = FeedbackStateSubmitted.INSTANCE
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                stateFlow.value = EnterData(data)
                toastService.showErrorToast(e)
            } finally {
                isBusy = false
            }
        }
    }

    private companion object {
        val EMAIL = Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")
    }
}
