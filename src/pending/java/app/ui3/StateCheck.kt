/*
 * Answers one yes/no question about a LoadResult chosen by kind, reading valueState and errorState
 * afresh on each call.
 */
package app.ui3

class StateCheck(
    val state: LoadResult,
    val kind: Int,
) : Function0<Boolean> {


    override fun invoke(): Boolean {
        when (kind) {
            0 -> {
                return state.valueState.getValue() != null || state.errorState.getValue() != null
            }

            1 -> {
                return state.errorState.getValue() != null
            }

            2 -> {
                // Kind 2 is the exact negation of kind 0: true only while both value and error are
                // null.
                return state.valueState.getValue() == null && state.errorState.getValue() == null
            }

            else -> {
                return state.valueState.getValue() != null
            }
        }
    }


}
