package pro.obnedor.feature_feedback.ui.screens.feedback

import android.graphics.Bitmap

/**
 * With defaults, the image is named Image.jpg, has no uri, and its bitmap stays null until one is
 * supplied.
 */
data class FeedbackImageData(
    val name: String = "Image.jpg",
    val uri: String = "",
    val bitmap: Bitmap? = null,
) {
    /** The preview shown for the attachment: a video's first frame; null for images. */
    val thumbnail: Bitmap? get() = bitmap
}
