/*
 * Supplies the default values of composition locals, chosen by kind; every kind here throws, so
 * reading such a local without a provider fails at once.
 */
package snapshots

/**
 * Default-value factories of composition locals, by [kind] (an R8-merged lambda class, absent in
 * the first commit; the project's kinds are written here). Kind 18: the checker tab's nav
 * controller (MelraZoScreens.melraZoContentLocal), which its host must provide.
 */
class SnapshotPolicy(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // Thrown as IllegalStateException at the first read of the local when no host above it
        // provides a value.
        18 -> error("No checker tab nav controller provided")
        else -> error("SnapshotPolicy kind $kind is not in the build")
    }
}
