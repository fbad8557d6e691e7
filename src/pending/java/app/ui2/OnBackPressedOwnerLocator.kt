package app.ui2

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.actions.e0_2
import e1.f0_2
import e1.o_2
import e1.t_2
import pro.obnedor.storage.R

/**
 * The composition local holding the [e0_2] owner; its default is null.
 */
val LocalBackPressedOwner = f0_2(UuidSupplier.EMPTY_B)

/** Looks up the [e0_2] from the composition local, then the view tree tags, then the context chain. */
fun o_2.findBackPressedOwner(): e0_2? {
    // Each branch opens a group with c0 and closes it with q(false), so the groups stay balanced.
    val composer = this as t_2
    val provided = composer.k(LocalBackPressedOwner) as e0_2?
    val owner = if (provided == null) {
        composer.c0(544166745)
        // Walks up the view parents via h0 and takes the first view tagged with an owner.
        generateSequence<View>(composer.k(AndroidCompositionLocals_androidKt.f) as View) {
            ua.o_2.h0(it) as? View
        }.mapNotNull { view ->
            view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner) as? e0_2
        }.firstOrNull().also { composer.q(false) }
    } else {
        composer.c0(544164296)
        composer.q(false)
        provided
    }
    
    if (owner != null) {
        composer.c0(544164377)
        composer.q(false)
        return owner
    }
    
    composer.c0(544168748)
    // Last resort: unwraps ContextWrappers until one is an e0_2. Gives null when none is found.
    val retval: e0_2? = (composer.k(AndroidCompositionLocals_androidKt.b) as Context?).let {
        var ctx = it
        while (ctx is ContextWrapper) {
            if (ctx is e0_2) return@let ctx
            ctx = ctx.baseContext
        }
        null
    }
    composer.q(false)
    return retval
}
