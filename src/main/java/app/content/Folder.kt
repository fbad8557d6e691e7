/*
 * Pairs a Content with a list of children of any type.
 */
package app.content

data class Folder(
    val content: Content,
    val children: List<Any?>
)
