/*
 * Runs one of seventeen unrelated callbacks picked by type: 0 through 15, plus a default for every
 * other value. Each branch casts owner, param and, where it uses it, the invocation argument to
 * the types it needs, so an object of the wrong kind throws ClassCastException at that cast. Some
 * branches act at once and return Unit; others add owner or param to a collection, or capture
 * them, and return an object such as a CapturedLambda, Registration or SelectInstanceImpl. type,
 * owner and param are fixed at construction, so an instance always runs the same branch.
 */
package app.data.db

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.sqlite.SQLiteConnection
import app.actions.Action
import app.actions.ClearAction
import app.actions.CoroutineHost
import app.anim.SelectInstanceImpl
import app.anim.SlotListener
import app.anim.SlotObserver
import app.anim.StateFlowSlot
import app.anim.StateHolder
import app.anim.StateListener
import app.autobackup.screen.AddFsFolder
import app.coroutine.resume.ProgressEmitJob
import app.flow2.SuspendAction
import app.playback.PlayerSliderHolder
import app.sharedlink.ContentRecord
import b2.d_2
import com.google.android.gms.internal.measurement.i3_2
import contextmenu.ContextMenuState
import documents.UriNameResolver
import drawing.DrawCacheScope
import e1.z2_2
import effects.CapturedLambda
import g5.s_2
import graphs.NextDestination
import jobs.SlotCollectJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import navhost.CompositionHolder
import navhost.Registration
import shapes.DrawElement
import shapes.Modifier2
import u7.d0_2
import u7.n_2
import u7.v_2
import u7.w_2
import u7.z_2
import z1.p_2

class DispatchFunction(
    val type:Int,
    val owner:Any?,
    val param:Any?
):(Any?)->Any{
    override fun invoke(value: Any?): Any {
        when(type){
            0->{
                val dao = owner as ContentDao_Impl
                // A null list inserts nothing and null items are skipped; the single prepared
                // statement is reset after each step so the next item can be bound into it.
                val _rows = param as List<ContentRecord?>?
                val _conn = value as SQLiteConnection
                val _adapter = dao.contentInsertAdapter
                if (_rows != null) {
                    // INSERT OR REPLACE makes a row that collides on a unique key overwrite the
                    // stored one instead of failing, and the adapter has to bind the 22 values in
                    // this column order; use closes the statement afterwards.
                    _conn.prepare("INSERT OR REPLACE INTO `content_new` (`origin_key`,`dirKey`,`seed`,`name`,`ext`,`is_folder`,`is_visible`,`is_deleted`,`is_shared`,`is_imported`,`is_auto_backup`,`is_empty1`,`is_empty2`,`time_upload`,`size_file`,`moved_time`,`pool_id`,`hashes`,`uri`,`sync_state`,`error_time`,`parity_shards`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)").use { _stmt ->
                        for (_item in _rows) {
                            if (_item != null) {
                                _adapter.bind(_stmt, _item)
                                _stmt.step()
                                _stmt.reset()
                            }
                        }
                    }
                }
                return Unit
            }
            1->{
                val navigate = owner as v_2
                val navController = (param as n_2).b
                val options = value as d0_2
                val builder = options.a
                // g and h are zeroed before the type check, so they change even when the loop
                // below returns early.
                builder.g = 0
                builder.h = 0
                if (navigate is w_2) {
                    // nothing to pop when the current destination's parent is already part of this graph
                    for (destination in i3_2.J(navigate)) {
                        val currentDest = navController.i()
                        if (destination == currentDest?.c) {
                            return Unit
                        }
                    }
                    // generateSequence stops at the first null from NextDestination(10), so last
                    // takes the final element reached from navController.j().
                    val startDestination = generateSequence<v_2>(navController.j(), NextDestination(10)).last()
                    options.d = startDestination.b.a
                    options.e = false
                    options.f = true
                }
                return Unit
            }
            2->{
                val state = owner as z2_2
                val holder = param as CompositionHolder
                return CapturedLambda(9, state, holder)
            }
            3->{
                val hostController = owner as z_2
                val lifecycleOwner = param as s_2
                val parent = hostController.b
                val callback = parent.r
                // The block runs only when lifecycleOwner differs from parent.n, so passing the
                // same value again changes nothing and still returns a new Registration.
                if (lifecycleOwner != parent.n) {
                    val previous = parent.n
                    if (previous != null) {
                        previous.i()?.f(callback)
                    }
                    parent.n = lifecycleOwner
                    lifecycleOwner.i().a(callback)
                }
                return Registration()
            }
            4->{
                val interactionSource_impl = owner as StateHolder
                val mutableInteractionSource = param as StateListener
                // The listener is added and isActive is set before the lambda is returned, so both
                // take effect as soon as this branch runs.
                interactionSource_impl.listeners.add(mutableInteractionSource)
                interactionSource_impl.isActive.value = true
                return CapturedLambda(11, interactionSource_impl, mutableInteractionSource)
            }
            5->{
                val coroutineScope = owner as CoroutineScope
                val subject = param as StateFlowSlot
                // UNDISPATCHED runs the job on the calling thread up to its first suspension,
                // before launch returns.
                coroutineScope.launch(start = CoroutineStart.UNDISPATCHED, block = SlotCollectJob(subject, null))
                return SelectInstanceImpl()
            }
            6->{
                val slot_bind  = owner as StateFlowSlot
                val childSlot = param as StateFlowSlot
                slot_bind.childSlots.add(childSlot)
                return CapturedLambda(12, slot_bind, childSlot)
            }
            7 -> {
                 val slot = owner as StateFlowSlot
                 val callback = param as SlotListener
                 // Unlike cases 6 and 8, callback is not added to any collection here; it is only
                 // captured in the returned lambda.
                 return CapturedLambda(13, slot, callback)
            }
            8 -> {
                val slot = owner as StateFlowSlot
                val eventListener = param as SlotObserver
                slot.observers.add(eventListener)
                return CapturedLambda(14, slot, eventListener)
            }
            9->{
                val context = owner as Context
                val onFolderSelected = param as (AddFsFolder)->Unit
                // A null Uri does nothing, so onFolderSelected is only called with a non-null one.
                val nodeUri= value as Uri?
                if(nodeUri!=null){
                    // Persisting the read and write grants keeps access to the Uri after the app
                    // process restarts.
                    context.contentResolver.takePersistableUriPermission(
                        nodeUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                    val newName = UriNameResolver.forUri(context, nodeUri).displayName().let {
                        // A null display name falls back to the full Uri string, so the folder
                        // always gets some name.
                        it ?: nodeUri.toString()
                    }

                    onFolderSelected(
                        AddFsFolder(
                            nodeUri,
                            newName
                        )
                    )
                }
                return Unit
            }
            10->{
                val ac = owner as CoroutineScope
                val upAction = param as SuspendAction
                val progress = value as Double
                // launch returns at once, so this branch does not wait for ProgressEmitJob to run.
                ac.launch(block = ProgressEmitJob(upAction, progress, null))
                return Unit
            }
            11->{
                val ac = owner as CoroutineHost
                val clearAction = param as ClearAction
                // Removal happens whether or not a throwable was passed.
                val throwable = value as Throwable?
                ac.remove(clearAction)
                return Unit
            }
            12->{
                // The shape comes straight from owner here, whereas case 13 reads it from
                // element.shape; both branches then draw in the same order.
                val shape = owner as Modifier2
                val brush = param as p_2
                val drawCacheScope = value as DrawCacheScope
                // draw the content first, then the shape on top of it
                drawCacheScope.drawContent()
                d_2.v(drawCacheScope, shape, brush, 0.0f, null, null, 0, 60)
                return Unit
            }
            13->{
                val element = owner as DrawElement
                val brush = param as p_2
                val drawCacheScope = value as DrawCacheScope
                // draw the content first, then the element's shape on top of it
                drawCacheScope.drawContent()
                d_2.v(drawCacheScope, element.shape, brush, 0.0f, null, null, 0, 60)
                return Unit
            }
            14->{
                val clearAction = owner as CoroutineHost
                val ac = param as Action
                // Same removal as case 11 with the roles swapped: owner is the host and param is
                // the action.
                val throwable = value as Throwable?
                clearAction.remove(ac)
                return Unit
            }
            15 -> {
                val onDismiss = owner as () -> Unit
                val shouldDismiss = param as (() -> Boolean)?
                val contextMenuState = value as ContextMenuState

                onDismiss()
                // onDismiss always runs first; a null shouldDismiss counts as true, so the menu
                // closes unless a supplied check returns false.
                if (shouldDismiss?.invoke() ?: true) {
                    contextMenuState.close()
                }
                return Unit
            }
            else->{
                // Every type above 15 and every negative type lands here.
                val togglePauseOnVisible = owner as ()-> Unit
                val pbSlider_ui = param as PlayerSliderHolder
                val isVisible = value as Boolean
                // The toggle runs before the player is changed, whether isVisible is true or
                // false.
                togglePauseOnVisible()
                if (isVisible) {
                    pbSlider_ui.player.play()
                } else {
                    pbSlider_ui.player.pause()
                }
                return Unit
            }
        }
    }
}
