/*
 * The constants run in ascending size from 5 MB to 50 GB, so their ordinals follow size.
 */
package analytics

/** Upload size buckets of the storage-beta upload event. */
enum class StorageBetaCapacity {
    MB_5, MB_10, MB_25, MB_50, MB_100, MB_500, GB_1, GB_5, GB_10, GB_20, GB_30, GB_50,
}
