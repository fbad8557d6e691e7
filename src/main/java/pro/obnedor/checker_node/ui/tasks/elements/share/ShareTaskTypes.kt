/*
 * Holds the share campaign's plain data shapes and reduces the campaign's status text to one of
 * four UI statuses, which ShareTaskCard turns into labels. The link dialog's state nests an
 * EnterLinkState under its open flag.
 */
package pro.obnedor.checker_node.ui.tasks.elements.share

import pro.obnedor.checker_node.data.retrofit.model.AnswerResponse

/** A question of the share campaign, with the answers that lead on (next question or topic). */
data class ShareQuestion(
    val key: String,
    val text: String,
    val answers: List<AnswerResponse>,
)

/** A topic the post may be written about. */
data class ShareTopic(
    val id: Int,
    val text: String,
)

/** Where the share task stands, from the campaign's status. */
enum class ShareUiStatus {
    READY,
    VERIFICATION,
    REJECTED,
    COMPLETED;

    companion object {
        /**
         * The checks run in order and all compare without case. Completed wins over any text, then
         * "rejected", then "verification" or "pending", and any other text is READY. For example,
         * ("Pending", false) gives VERIFICATION and ("rejected", true) gives COMPLETED.
         */
        fun of(status: String, completed: Boolean): ShareUiStatus = when {
            completed -> COMPLETED
            status.equals("rejected", ignoreCase = true) -> REJECTED
            status.equals("verification", ignoreCase = true) || status.equals("pending", ignoreCase = true) -> VERIFICATION
            else -> READY
        }
    }
}

/** The share screen before the campaign's session has started. */
object InitialState : ShareState

/** The link step of the share dialog: the entered link, the chosen platform's site and the screenshot. */
data class EnterLinkState(
    val link: String,
    val preselectedPlatformWebsite: String,
    val screenshotUri: String,
)

/** The share task's "add a link" dialog (its own shape; the watchers-everywhere dialog has another). */
data class EnterLinkDialogState(
    val isOpen: Boolean,
    val enterLinkStepState: EnterLinkState,
)
