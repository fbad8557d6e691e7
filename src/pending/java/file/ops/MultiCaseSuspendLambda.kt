/*
 * One suspend-lambda class serves four different two-argument callbacks, chosen by caseId. invoke
 * builds a new instance for the given continuation, stores both arguments in first and second and
 * runs invokeSuspend at once, so each call works on its own copy and returns without suspending.
 * invokeSuspend casts the fields back per case and returns a time in milliseconds or null, a
 * notifications state, a private-key login state or a sorted Folder.
 */
package file.ops

import hi.SuspendLambda2
import j3.Settings2
import app.content.ContentComparators
import app.content.Folder
import pro.obnedor.checker_node.ui.notifications.main.NotificationsError
import pro.obnedor.checker_node.ui.notifications.main.NotificationsLoaded
import pro.obnedor.checker_node.ui.notifications.main.NotificationsLoading
import pro.obnedor.checker_node.ui.notifications.main.NotificationsViewModel
import pro.obnedor.core.domain.model.SortValue
import pro.zenronex.feature.auth.ui.privatekey.LogInPrivateKeyState
import pro.zenronex.feature.auth.ui.privatekey.LogInPrivateKeyViewModel
import billing.LoadResult
import app.support2.ContentUtils
import app.sharedlink.ContentRecordLight
import app.notifications.NotificationsInfo
import kotlin.coroutines.Continuation

class MultiCaseSuspendLambda(
    private val receiver: Any?,
    completion: Continuation<Any?>?,
    private val caseId: Int
) : SuspendLambda2(3, completion), Function3<Any?, Any?, Continuation<Any?>, Any?> {

    /**
     * Filled by invoke on the fresh instance and read only by invokeSuspend.
     */
    private var first: Any? = null
    private var second: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(a1: Any?, a2: Any?, a3: Continuation<Any?>): Any? {
        return when (caseId) {
            // Case 0 uses nullable casts so null passes through; the other cases throw when the
            // first argument is null or of another type.
            0 -> MultiCaseSuspendLambda(receiver, a3, 0).apply {
                first = a1 as Long?
                second = a2 as Double?
            }.invokeSuspend(Result.success(Unit))

            1 -> MultiCaseSuspendLambda(receiver, a3, 1).apply {
                first = a1 as LoadResult<*>
                second = a2 as Throwable?
            }.invokeSuspend(Result.success(Unit))

            2 -> MultiCaseSuspendLambda(receiver, a3, 2).apply {
                first = a1 as Settings2
                second = a2 as String?
            }.invokeSuspend(Result.success(Unit))

            else -> MultiCaseSuspendLambda(receiver as SortValue, a3, 3).apply {
                // Every caseId other than 0, 1 and 2 reaches this branch, and the receiver must
                // already be a SortValue.
                first = a1 as ContentRecordLight
                second = a2 as List<ContentRecordLight>
            }.invokeSuspend(Result.success(Unit))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result is rethrown here before any case runs.
        result.getOrThrow()

        return when (caseId) {
            0 -> {
                val f = first as? Long
                val days = second as? Double
                // A time results only for a negative f and days at most 0.0009999, and NaN days
                // fail too; f = -3 gives (8 - 3) * 86400000 = 432000000 ms after now.
                if (f == null || days == null || !(days <= 0.0009999) || f >= 0L) {
                    null
                } else {
                    // 86400000 ms per day
                    (8 + f) * 86400000L + System.currentTimeMillis()
                }
            }

            1 -> {
                val res = first as LoadResult<NotificationsInfo>
                val error = second as? Throwable
                val data = res.data
                (receiver as NotificationsViewModel).uiState = data
                // uiState is set to data, even when null, before the state is chosen; data wins
                // over an error, and with neither the state is loading.
                when {
                    data != null -> NotificationsLoaded(res.isEnabled, data)
                    error != null -> NotificationsError
                    else -> NotificationsLoading
                }
            }

            2 -> {
                val result = first as Settings2
                // The stored key is null while no key has been saved.
                val storedKey = second as String?
                LogInPrivateKeyState((receiver as LogInPrivateKeyViewModel).address, result, storedKey)
            }

            else -> {
                val content   = first as ContentRecordLight
                val children0 = second as List<ContentRecordLight>
                val folder = ContentUtils.toDomainContent(content)
                val children = ContentUtils.mapContents(children0)
                val sortValue = receiver as SortValue
                // When the map has no comparator for this sort value, the children keep the order
                // mapContents returned.
                val comparator = ContentComparators.bySortValue[sortValue]
                val sorted = if (comparator != null) children.sortedWith(comparator) else children

                Folder(folder, sorted)
            }
        }
    }

}
