/*
 * Packs three suspending jobs into one class, picked by type. Type 0 runs a scroll animation on a
 * ViewportNode and settles its pending requests. Type 1 syncs one node's root hash, trying a diff
 * before a full sync. Type 2 counts one more finished unit of a download, publishes the capped
 * progress and logs the speed. The constructors fill the shared Any? fields, and run casts them
 * back to the types its branch needs.
 */
package app.coroutines

import app.content.ContentFull
import app.content.DownloadingState
import app.content.NodeIdentity
import app.content.RootHashDataRequest
import app.content.RootHashDiff
import app.errors.errorText
import app.logging.logDebug
import app.roothash.RootHashUpdater
import app.roothash2.GrpcService
import app.scroll.ScrollPriority
import app.transfer3.OriginRegistry
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlin.jvm.internal.Ref

class SyncSpeedLambda {
    /**
     * A constructor fixes this value, and it selects the run branch, so the fields must match that
     * constructor's layout.
     */
    val type: Int
    val state: Any?
    val total: Int
    val owner: Any?
    val target: Any?
    val extra: Any?
    val longValue: Long

    constructor(node: ViewportNode, animationState: ScrollAnimationState, spec: ViewSpec, startTime: Long) {
        type = 0
        state = null
        total = 0
        owner = node
        target = animationState
        extra = spec
        longValue = startTime
    }

    constructor(
        diffs: LinkedHashMap<Long, RootHashDiff>,
        nodeId: Long,
        node: NodeIdentity,
        service: GrpcService,
        request: RootHashDataRequest
    ) {
        type = 1
        state = diffs
        total = 0
        longValue = nodeId
        owner = node
        target = service
        extra = request
    }

    constructor(
        doneCount: Ref.DoubleRef,
        total: Int,
        registry: OriginRegistry,
        content: ContentFull,
        progressCallback: ((Double) -> Unit)?,
        downloadStartMs: Long
    ) {
        type = 2
        state = doneCount
        this.total = total
        owner = registry
        target = content
        extra = progressCallback
        longValue = downloadStartMs
    }

    suspend fun run(receiver: Any?): Any? {
        when (type) {
            0 -> {
                val node = owner as ViewportNode
                val requests = node.requests
                var cancellation: CancellationException? = null
                // The calling coroutine's job is passed to ScrollToViewLambda along with the
                // animation inputs.
                val animationJob = (receiver as CoroutineScope).coroutineContext.job
                try {
                    // The finally block resets this flag, so it is true only while scroll runs.
                    node.animationRunning = true
                    node.scrollLogic.scroll(
                        ScrollPriority.Default,
                        ScrollToViewLambda(target as ScrollAnimationState, node, extra as ViewSpec, longValue, animationJob)
                    )
                    // Requests resume only when scroll completes normally; otherwise the finally
                    // block cancels them.
                    requests.resumeAll()
                } catch (e: CancellationException) {
                    cancellation = e
                    // The exception is recorded so cancelAll can receive it, and it is rethrown so
                    // cancellation still propagates.
                    throw e
                } finally {
                    node.animationRunning = false
                    requests.cancelAll(cancellation)
                    node.trackingChild = false
                }
            }
            1 -> {
                val request = extra as RootHashDataRequest
                val service = target as GrpcService
                val node = owner as NodeIdentity
                return try {
                    // If diffs has no entry under nodeId, the node gets a full sync.
                    val diff = (state as LinkedHashMap<*, *>)[longValue] as RootHashDiff?
                    if (diff == null) {
                        RootHashUpdater.syncFull(node, service, request)
                    } else {
                        try {
                            RootHashUpdater.syncDiff(node, service, diff)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            // a failed diff falls back to a full sync
                            logDebug(errorText(e), "syncDiffToNode $node")
                            RootHashUpdater.syncFull(node, service, request)
                        }
                    }
                    // Both outcomes return a Pair with node: null on success, or the error on
                    // failure. Only cancellation escapes run.
                    Pair(node, null)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Pair(node, e)
                }
            }
            else -> {
                val doneBeforePatch2 = state as Ref.DoubleRef
                // doneCount is shared across calls and grows by one each time. With total 4, the
                // third call gives 3/4 = 0.75.
                doneBeforePatch2.element += 1.0
                val downloadedSoFar = doneBeforePatch2.element
                val progress = downloadedSoFar / total
                // The state and the callback get the capped value, while the log line uses the
                // uncapped progress.
                val int_data_speed = progress.coerceAtMost(1.0)
                (owner as OriginRegistry).register(
                    (target as ContentFull).withActionState(
                        DownloadingState(
                            int_data_speed
                        )
                    )
                )
                (extra as ((Double) -> Unit)?)?.invoke(int_data_speed)
                val progressStr = "%.1f%%".format(progress * 100)
                val elapsedMs = System.currentTimeMillis() - longValue
                val doneBeforePatch = doneBeforePatch2.element
                // Dividing by milliseconds and multiplying by 1000 gives a per-second rate, and
                // the factor 8 turns it into bits. For example, 2.0 done after 500 ms gives
                // 2/500·8000 = 32.
                val speedMbit = doneBeforePatch / elapsedMs * 1000 * 8
                val speedStr = "%.3f Mbit/s".format(speedMbit)
                logDebug("$progressStr $speedStr", "speed")
            }
        }
        // Types 0 and 2 return Unit, and type 1 has already returned its Pair.
        return Unit
    }
}
