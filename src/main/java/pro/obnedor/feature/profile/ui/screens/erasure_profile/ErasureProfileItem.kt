/*
 * Fixed parity levels and their mapping to a slider position from 0 to 1.
 */
package pro.obnedor.feature.profile.ui.screens.erasure_profile

/**
 * Erasure profiles: parity shards added to each upload step of 20 data parts. ratio is the slider
 * position, the parity shards over the 20 data parts.
 */
enum class ErasureProfileItem(@JvmField val parityShards: Int) {
    NONE(0),
    LOW(5),
    STANDARD(10),
    HIGH(20);

    /**
     * Positions are 0, 0.25, 0.5 and 1.0. nearest takes the first entry on a tie, so 0.375 picks
     * LOW.
     */
    val ratio: Float get() = parityShards / 20f

    companion object {
        /** UploadManager's count when none is stored. */
        @JvmField
        val DEFAULT = STANDARD

        /** The profile whose slider position is nearest to [position]. */
        fun nearest(position: Float): ErasureProfileItem =
            entries.minBy { kotlin.math.abs(it.ratio - position) }
    }
}
