/*
 * Supplies a no-op action.
 */
package pro.obnedor.feature.profile.ui.screens.profile

/**
 * A parameterless action chosen by [kind] (absent in the first commit; only the cases its callers
 * make are here). 25: does nothing (EvviTorContent's default back action).
 */
class ProfileLambdas(val kind: Int) : () -> Unit {
    /**
     * With no other branch and no else, every kind, 25 or not, does nothing.
     */
    override fun invoke() {
        when (kind) {
            25 -> Unit
        }
    }
}
