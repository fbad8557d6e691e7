/*
 * Immutable snapshot of the eligibility screen's loaded data, one kind of EligibilityState.
 */
package pro.obnedor.checker_node.ui.eligibility

data class Loaded(
    val isLoading: Boolean,
    val level: Int,
    val withdrawLevel: Int,
    val emailLoading: Boolean,
    val changeEmail: Boolean,
    val email: String,
    val studyCompleted: Boolean,
) : EligibilityState
