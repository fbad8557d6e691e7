/*
 * Maps a case index to a one-argument function. Index 27 ignores its argument and returns Unit.
 * Any other index throws IllegalStateException from error() on the first call, not when the object
 * is built.
 */
package pro.obnedor.feature.files.ui.files

/**
 * The project's case of the R8-merged lambdas FilesNavigatorFunction
 * (src/pending/java/.../files/FilesNavigatorFunction.kt, which holds other screens' and stays
 * pending), under the constructor its callers use. 27: no action (the analytics page's default
 * event handler). Add the cases your callers make (union).
 */
class FilesNavigatorFunction(private val caseIndex: Int) : (Any?) -> Any? {
    /**
     * The argument is never read, so every caller of case 27 gets Unit back whatever it passes.
     */
    override fun invoke(value: Any?): Any? = when (caseIndex) {
        27 -> Unit
        else -> error("FilesNavigatorFunction case $caseIndex is not in the build")
    }
}
