/*
 * Bundles a RootHashData with a nested list of byte-array parts and a list of strings named
 * partsBase64.
 */
package app.content

class RootHashDataRequest(val rootHashData: RootHashData, val parts: List<List<ByteArray>>, val partsBase64:ArrayList<String>) {

    override fun equals(other: Any?) =
        if (this === other) true
        else if (other is RootHashDataRequest) {
            // parts uses List equality, which compares each inner ByteArray by reference. With the
            // non-short-circuit or, all three comparisons always run.
            if ((rootHashData != other.rootHashData) or (parts != other.parts) or (partsBase64 != other.partsBase64)) false
            else true
        } else false


    override fun hashCode(): Int {
        var result = rootHashData.hashCode()
        result = 31 * result + parts.hashCode()
        result = 31 * result + partsBase64.hashCode()
        return result
    }


    override fun toString(): String {
        return "RootHashDataReqContainer(rootHashData=$rootHashData, parts=$parts, partsBase64=$partsBase64)"
    }

}
