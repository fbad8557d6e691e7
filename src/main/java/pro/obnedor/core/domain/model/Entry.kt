/*
 * Serializable pairing of Meta and EntryKeys, kept from code shrinking by @Keep.
 */
package pro.obnedor.core.domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Entry(val meta: Meta, val entryData: EntryKeys) {
    /**
     * An empty companion object allows extension functions to be declared on Entry.Companion.
     */
    companion object {}
}
