/*
 * Empty marker type implemented by feedback events such as OnRemoveImage.
 */
package pro.obnedor.feature.files.ui.storage_beta.feedback;

public interface FeedbackEvent {
}
