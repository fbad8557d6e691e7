package pro.obnedor.checker_node.ui.tasks.elements.share

/**
 * Event carrying the question key and the chosen answer key.
 */
data class OnAnswerSelected(val questionKey: String, val answerKey: String): ShareEvent
