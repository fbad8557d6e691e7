/*
 * Wraps a single RootHashData as a response and delegates equality and hash code to it.
 */
package app.content

class RootHashResponse(val rootHashData: RootHashData) {

    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (other !is RootHashResponse) false
        else rootHashData == other.rootHashData
    }


    override fun hashCode(): Int {
        var result = rootHashData.hashCode()
        return result
    }


    override fun toString(): String {
        return "RHDRespCont (rh=$rootHashData)"
    }


}
