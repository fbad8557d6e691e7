/*
 * A no-argument function over a ContentRepository whose kind picks the answer. With 0 it checks
 * whether permissions are satisfied, with 1 it lists those not granted, and otherwise it reports
 * whether any permission should show a rationale.
 */
package app.permission

class PermissionGrantedCheck(
    private val source: ContentRepository,
    private val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // True when every permission is granted or nothing is left denied
                return source.permissionStates.all { it.state.value == Granted } ||
                    source.deniedStates.value.isEmpty()
            }

            1 -> {
                return source.permissionStates.filter { it.state.value != Granted }
            }

            else -> {
                return source.permissionStates.any {
                    // Granted never counts here; a Denied status counts only when its
                    // shouldShowRationale flag is set.
                    when (val status = it.state.value) {
                        Granted -> false
                        is Denied -> status.shouldShowRationale
                    }
                }
            }
        }
    }
}
