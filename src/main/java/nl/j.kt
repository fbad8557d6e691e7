/*
 * Sends one fixed academy event when invoked, and kind chooses which event.
 */
package nl

import pro.obnedor.checker_node.ui.education.DismissReward
import pro.obnedor.checker_node.ui.education.EducationEvent

/**
 * An event sender (R8 lambda class, absent in the first commit; written from its call in
 * EducationContent, nl.j(6, onEvent)). 6: the academy's reward dialog closes (DismissReward).
 */
class j(private val kind: Int, private val onEvent: (EducationEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        // Only kind 6 is handled. Any other kind throws IllegalStateException when the lambda is
        // invoked, not when it is built.
        when (kind) {
            6 -> onEvent(DismissReward)
            else -> error("nl.j case $kind is not in the build")
        }
    }
}
