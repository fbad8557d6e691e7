/*
 * Keeps every content whose originKey differs from the target's, so renameItem drops the item
 * itself.
 */
package file.ops

import app.content.Content

class NotSameNamePredicate(
    private val target: Content,
    private val index: Int
) : Function1<Content, Boolean> {
    override fun invoke(item: Content) = item.originKey != target.originKey
}
