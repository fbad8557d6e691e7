/*
 * Routes one argument to an action chosen by tag, from twenty numbered cases plus a default. Each
 * case casts the argument and the two captured values to the types it expects, so a tag paired
 * with the wrong values fails only at invoke time with ClassCastException. The cases cover layer
 * placement, touch dispatch, activity results, registering component and lifecycle callbacks,
 * text-input teardown, frame-callback removal, composition content, popup positioning, permission
 * results and worker failure. Cases 6, 7, 13, 14 and 16 return a disposer and case 8 returns a
 * wrapper; all other cases yield Unit.
 */
package app.work

import android.app.Activity
import android.content.Context
import android.view.Choreographer
import android.view.MotionEvent
import app.actions.DisposeAction
import app.activity.ActivityOutcome
import app.callbacks.Wrapper
import app.channels.EmissionChannel
import app.channels.EmissionScope
import app.context.AppContext
import app.disposal.EffectDisposer
import app.drawing.BlockLayerNode
import app.drawing.GraphicsLayerElement
import app.futures.CancellableFuture
import app.graphics.LayerModifierNode
import app.graphics.PlacementBlock
import app.host.HostActivity
import app.input.DispatchHolder
import app.input.DispatchState
import app.input.TouchCallback
import app.jobs.CancellableJob
import app.lambdas.TrackedLambda
import app.layout.PlaceableNode
import app.layout.PlacingScope
import app.lifecycle.LifecycleStage
import app.lifecycle.LifecycleTracker
import app.lifecycle.LifecycleWatcher
import app.modifiers.GraphicsLayerNode
import app.modifiers.ModifierChain
import app.shared3.Processor
import app.nodes.WeakEntry
import app.permissions.PermissionEntry
import app.permissions.PermissionGroup
import app.platform.ConfigurationCallbacks
import app.platform.ContentLambda
import app.platform.FrameCallbackTask
import app.platform.HostedComposition
import app.flow.ResultWrapper
import app.platform.TextInputHost
import app.platform.TrimMemoryCallbacks
import app.platform.ViewTreeOwners
import app.platform.WindowCallbackWrapper
import app.popup.AnchorOwner
import app.popup.PopupDisposer
import app.popup.PositionProvider
import app.runtime.ChoreographerHolder
import app.sdk.SdkState
import app.shared.LayerHolder
import app.state.InputScope
import app.textinput.ConnectionTracker
import app.ui2.ModalHolder
import app.views.Finishable
import app.workapi.WorkerStopState
import app.workimpl.ExecutionFailure
import app.core.FeedbackClient
import kotlin.jvm.internal.Lambda

/**
 * Arity 1 matches the single parameter x, while invokablesContainer and y stay fixed for every
 * call.
 */
class CallbackDispatcher(val tag: Int, val invokablesContainer: Any?, val y: Any?) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(x: Any?): Any? {
        when (tag) {
            0 -> {
                // The captured job is cancelled before the state is offered to the channel;
                // trySend does not suspend, and its result is not checked.
                val state = x as ConstraintsState
                (invokablesContainer as CancellableJob).cancel(null)
                ((y as EmissionScope) as EmissionChannel).trySend(state)
            }
            1 -> {
                val placeablePlacementScope = x as PlacingScope
                // Places the captured node at 0,0 with a layer block built from the captured layer
                // node.
                PlacingScope.placeWithLayerDefaults(
                    placeablePlacementScope,
                    invokablesContainer as PlaceableNode,
                    0,
                    0,
                    PlacementBlock(y as LayerModifierNode, 0),
                    4
                )
            }
            2 -> {
                val event = x as MotionEvent
                val dispatchersContainer = y as DispatchHolder
                // Only on ACTION_DOWN (actionMasked 0) does the callback's boolean set the
                // dispatch state for the gesture. Later events are forwarded, and their result is
                // ignored.
                if (event.actionMasked == 0) {
                    val container = invokablesContainer as FeedbackClient
                    val result = (dispatchersContainer.onTouchEvent() as TouchCallback).invoke(event) as Boolean
                    container.dispatchState = if (result) DispatchState.Dispatching else DispatchState.NotDispatching
                } else {
                    (dispatchersContainer.onTouchEvent() as TouchCallback).invoke(event)
                }
            }
            3 -> {
                val result = x as ActivityOutcome
                val resultCode = result.resultCode
                // Only RESULT_OK (-1) forwards the outcome to the host's handler; any other code
                // finishes y instead.
                if (resultCode == Activity.RESULT_OK) {
                    val resultHandler = (invokablesContainer as HostActivity).resultHandler()
                    val appContext = AppContext.INSTANCE
                    // SDK state is initialized before the handler runs, and the result is keyed by
                    // AppContext.resultKey.
                    SdkState.ensureInitialized()
                    resultHandler.handleResult(AppContext.resultKey, resultCode, result.data)
                } else {
                    (y as Finishable).finish()
                }
            }
            4 -> {
                val layout = x as PlacingScope
                val measurable = invokablesContainer as PlaceableNode
                val layerNode = y as GraphicsLayerNode
                // This is the same zero-offset placement as case 1, but it passes the layer node's
                // own block to the member placeWithLayer.
                layout.placeWithLayer(measurable, 0, 0, layerNode.layerBlock)
            }
            5 -> {
                val modifier = x as ModifierChain
                (invokablesContainer as Processor).setModifier(modifier.then(y as ModifierChain))
            }
            6 -> {
                val owner = invokablesContainer as Context
                // Callbacks are registered on the application context rather than the given
                // context. The returned disposer (tag 5) keeps both the owner and the component.
                val registry = owner.applicationContext
                val component = y as ConfigurationCallbacks
                registry.registerComponentCallbacks(component)
                return EffectDisposer(5, owner, component)
            }
            7 -> {
                // This matches case 6 for trim-memory callbacks, with disposer tag 6.
                val owner = invokablesContainer as Context
                val representative = owner.applicationContext
                val component = y as TrimMemoryCallbacks
                representative.registerComponentCallbacks(component)
                return EffectDisposer(6, owner, component)
            }
            8 -> {
                // x is ignored; the input scope is paired with a Wrapper (tag 13) around the
                // text-input host.
                return ResultWrapper(invokablesContainer as InputScope, Wrapper(y as TextInputHost, 13))
            }
            9 -> {
                val callbackManager = invokablesContainer as ResultWrapper
                // Under the manager's lock, the manager is marked disposed, each live tracker
                // releases its connection, and then the list is cleared.
                synchronized(callbackManager.lock) {
                    callbackManager.disposed = true
                    val trackers = callbackManager.trackers
                    val content = trackers.content
                    val size = trackers.size
                    for (i in 0 until size) {
                        // A weak entry whose referent is gone yields null and is skipped.
                        val tracker = (content[i] as WeakEntry).get() as ConnectionTracker?
                        if (tracker != null) {
                            val connection = tracker.current
                            if (connection != null) {
                                // The connection is released before current is nulled, so release
                                // still receives it.
                                tracker.release(connection)
                                tracker.current = null
                            }
                        }
                    }
                    callbackManager.trackers.clear()
                }
                // These steps run after the lock is released: the pending value is cleared, then
                // the input service is stopped.
                val inputState = (y as TextInputHost).state
                inputState.pending.set(null)
                inputState.service.stop()
            }
            10 -> {
                val positionProvider = invokablesContainer as WindowCallbackWrapper
                val frameCallback = y as FrameCallbackTask
                // Removal runs under the wrapper's lock, so it cannot interleave with other code
                // that holds that lock.
                synchronized(positionProvider.lock) { positionProvider.frameCallbacks.remove(frameCallback) }
            }
            11 -> {
                val holder = invokablesContainer as ChoreographerHolder
                (holder.choreographer as Choreographer).removeFrameCallback(y as FrameCallbackTask)
            }
            12 -> {
                val owners = x as ViewTreeOwners
                val content = y as Function2<*, *, *>
                val invokables = invokablesContainer as HostedComposition
                // A disposed composition ignores new owners. On the first call the composition
                // only stores and observes the lifecycle. Later calls set content at once only if
                // the lifecycle is at least CREATED; lastContent is updated in both paths.
                if (!invokables.disposed) {
                    val lifecycle: LifecycleTracker = owners.owner.lifecycle()
                    invokables.lastContent = content
                    if (invokables.addedLifecycle == null) {
                        invokables.addedLifecycle = lifecycle
                        lifecycle.addObserver(invokables)
                    } else if (lifecycle.currentState.compareTo(LifecycleStage.CREATED) >= 0) {
                        val original = invokables.original
                        // The content is wrapped in a ContentLambda tied to this composition, then
                        // tracked before it reaches the original composition.
                        val block = ContentLambda(invokables, content, 1)
                        original.setContent(TrackedLambda(1330788943, block, true))
                    }
                }
            }
            13 -> {
                val ambientOwner1 = invokablesContainer as AnchorOwner
                // The provider is set before refreshPosition, so the refresh uses it.
                ambientOwner1.setPositionProvider(y as PositionProvider)
                ambientOwner1.refreshPosition()
                return PopupDisposer()
            }
            14 -> {
                val permissions = invokablesContainer as PermissionGroup
                // The returned DisposeAction (tag 17) keeps the group whose launcher was just set.
                permissions.launcher = y as ModalHolder
                return DisposeAction(permissions, 17)
            }
            15 -> {
                val permissionsResult = x as Map<*, *>
                val permissionRepository = invokablesContainer as PermissionGroup
                // For each key, the entry with the same permission name refreshes its observable
                // status from currentStatus, not from the map's flag. Keys with no entry or a null
                // value are skipped. The whole map then goes to callback y.
                for (key in permissionsResult.keys as Set<String>) {
                    val permissionState = (permissionRepository.permissions as Iterable<*>)
                        .firstOrNull { (it as PermissionEntry).permission == key } as PermissionEntry?
                    if (permissionState != null && permissionsResult[key] as Boolean? != null) {
                        val status = permissionState.currentStatus()
                        permissionState.statusState.setValue(status)
                    }
                }
                (y as (Any?) -> Any?).invoke(permissionsResult)
            }
            16 -> {
                // Adds the observer and returns disposer tag 7, which holds both the lifecycle and
                // the observer.
                val lifecycle = invokablesContainer as LifecycleTracker
                val observer = y as LifecycleWatcher
                lifecycle.addObserver(observer)
                return EffectDisposer(7, lifecycle, observer)
            }
            // The block is read from the holder's source at each placement, so the current block
            // is used every time.
            17 -> {
                (x as PlacingScope).placeWithLayer(
                    invokablesContainer as PlaceableNode,
                    0,
                    0,
                    (y as LayerHolder).source.currentBlock()
                )
            }
            18 -> {
                // Only an ExecutionFailure records a reason. compareAndSet succeeds only while the
                // value is still -256, so the first reason stays. Any throwable, including null,
                // then cancels the future with false.
                val failure = x as Throwable?
                if (failure is ExecutionFailure) {
                    val stopState = invokablesContainer as WorkerStopState
                    stopState.stopReason.compareAndSet(-256, failure.reason)
                }
                (y as CancellableFuture).cancel(false)
            }
            19 -> {
                // Default placement at 0,0 using the block node's layer block.
                PlacingScope.placeWithLayerDefaults(
                    x as PlacingScope,
                    invokablesContainer as PlaceableNode,
                    0,
                    0,
                    (y as BlockLayerNode).layerBlock,
                    4
                )
            }
            else -> {
                // Any tag above 19 lands here, using the element's layer block.
                PlacingScope.placeWithLayerDefaults(
                    x as PlacingScope,
                    invokablesContainer as PlaceableNode,
                    0,
                    0,
                    (y as GraphicsLayerElement).layerBlock,
                    4
                )
            }
        }
        // Cases that do not return early yield Unit.
        return Unit
    }
}
