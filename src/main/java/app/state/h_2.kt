/*
 * A tag-switched function whose only case, 19, returns its integer argument unchanged; other tags
 * throw.
 */
package app.state

/**
 * The case of the R8-merged lambda class src/pending/java/app/state/TagLambda.kt (which stays
 * pending) that the storage tabs' bar uses, under the name its caller uses: h_2(19) is the
 * identity offset (the bar slides in and out by its full height).
 */
class h_2(private val tag: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (tag) {
        // Given a full height of 180 px it returns 180, so the offset equals the bar's height; a
        // non-Int argument fails the cast.
        19 -> p1 as Int
        else -> error("TagLambda case $tag is not in the build")
    }
}
