/*
 * Failed Result wrapping the thrown exception, printed as Error(e=...).
 */
package app.content

data class Failure(val exception: Throwable) : Result() {
    override fun toString(): String = "Error(e=$exception)"
}
