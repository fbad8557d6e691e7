/*
 * Routes one two-argument call to one of ten bodies chosen by kind, using the stored first and
 * second values as that body's inputs. Nine bodies cast arg0 to o_2, ignore arg1, and pass both
 * stored values, the o_2 and a u_2.J flag value to a single function. Kind 6, set by the secondary
 * constructor, builds a text menu instead. It reads the selected text and a mapped selection range
 * from an n0_2, may add entries from a cached TextClassification, inserts the default items and
 * ends with o0.b_2.a.
 */
package app.wallet.ui

import app.coroutines.e0_2
import app.ui.dispatch.z_2
import android.app.RemoteAction
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import app.coroutines2.i0_2
import e1.a3_2
import e1.o_2
import e1.u_2
import e3.f0_2
import e3.o0_2
import pro.obnedor.checker_node.ui.wallet.Loaded
import pro.obnedor.feature_auto_backup.presentation.AutoBackupViewModel
import s1.p_2
import y0.n0_2

/** Shared two-argument lambda; [kind] selects which body runs. */
class ActionDispatcher(first: Any?, second: Any?, changed: Int, kind: Int) : pi.e_2<Any?, Any?, Any?> {

    /**
     * Fixed at construction; values 0 to 8 pick a branch in invoke, and any other value falls to
     * the last branch.
     */
    @JvmField
    val kind: Int = kind

    /**
     * Cast in invoke to the type its kind's branch expects, so a mismatched pair for a kind throws
     * ClassCastException there.
     */
    @JvmField
    val first: Any? = first

    @JvmField
    val second: Any? = second

    /**
     * Fixes kind to 6 and changed to 0, so the menu branch receives the n0_2 as first and the z_2
     * as second.
     */
    constructor(manager: n0_2, extraItems: z_2) : this(manager, extraItems, 0, 6)

    /**
     * Every branch returns i0_2.a; the only work is the side effect of the chosen branch.
     */
    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        val unit = i0_2.a
        when (kind) {
            0 -> {
                val modifier = first as p_2
                val state = second as Loaded
                val composer = arg0 as o_2
                // Calls WalletBalanceCard again with the modifier and state it stored when it
                // created this object with kind 0.
                WalletBalanceCard(modifier, state, composer, u_2.J(7))
                return unit
            }
            1 -> {
                val list = first as List<*>
                val collection = second as Collection<*>
                val composer = arg0 as o_2
                db.f_2.v(list, collection, composer, u_2.J(1))
                return unit
            }
            2 -> {
                val painter = first as p1.b_2
                val shape = second as m1.e_2
                val composer = arg0 as o_2
                g9.f_2.l(painter, shape, composer, u_2.J(1))
                return unit
            }
            3 -> {
                val modifier = first as p_2
                val data = second as bm.b_2
                val composer = arg0 as o_2
                vl.q_2.b(modifier, data, composer, u_2.J(7))
                return unit
            }
            4 -> {
                val model = first as AutoBackupViewModel
                val onBack = second as pi.a_2<*>
                val composer = arg0 as o_2
                wp.f_2.a(model, onBack, composer, u_2.J(1))
                return unit
            }
            5 -> {
                val modifier = first as p_2
                val shape = second as m1.e_2
                val composer = arg0 as o_2
                android.support.v4.media.session.a_2.B(modifier, shape, composer, u_2.J(49))
                return unit
            }
            6 -> {
                val manager = first as n0_2
                val extraItems = second as z_2
                val menuScope = arg0 as p0.a_2
                val context = arg1 as Context
                val editable = manager.j()
                val annotatedText = manager.m()
                var classification: TextClassification? = null
                // Null when m() gives no text, which turns off classification and the trailing
                // o0.b_2.a call.
                val selectedText: String? = if (annotatedText != null) {
                    annotatedText.b
                } else {
                    null
                }
                val selection = manager.w
                // The packed selection holds the start in the high 32 bits and the end in the low
                // 32. Each half goes through the offset mapping w before f0_2.b joins them, e.g.
                // (3 shl 32) or 7 maps offsets 3 and 7.
                val transformedSelection: o0_2? = if (selection != null) {
                    val packed = selection.a
                    val offsetMapping = manager.b
                    val range = f0_2.b(
                        offsetMapping.w((packed shr 32).toInt()),
                        offsetMapping.w((packed and 0xffffffffL).toInt())
                    )
                    o0_2(range)
                } else {
                    null
                }
                val classifier = manager.j
                // Built on every path and invoked exactly once on each path, so the default items
                // are added a single time.
                val defaultItems = e0_2(manager, extraItems, context, 27)
                val compositionLocal: a3_2 = y0.p_2.a
                // getActions() on TextClassification exists from API 28. Below that, or with no
                // text, selection or classifier, only the defaults and the optional trailing call
                // run.
                if (Build.VERSION.SDK_INT >= 28 && selectedText != null && transformedSelection != null && classifier != null) {
                    val packedRange = transformedSelection.a
                    val host = classifier.h
                    val lock = classifier.e
                    // Reuse the cached classification only when it matches the current selection
                    if (lock.g()) {
                        val cached = classifier.g.value as y0.f0_2?
                        classification = if (cached != null && o0_2.b(packedRange, cached.b) && selectedText == cached.a) cached.c else null
                        // Runs whenever g() was true, whether or not the cached entry matched.
                        lock.b(null)
                    }
                    // With no matching cache entry, the menu gets only the defaults before the
                    // trailing o0.b_2.a.
                    if (classification == null) {
                        defaultItems.invoke(menuScope)
                    } else {
                        // Action 0 goes above the defaults. With no actions, one entry with index
                        // -1 is added only when there is an icon or label and also an intent or
                        // click listener.
                        if (!classification.actions.isEmpty()) {
                            menuScope.a.a(q0.h_2(host, classification, 0))
                        } else if ((classification.icon != null ||
                                    !TextUtils.isEmpty(classification.label)) &&
                            (classification.intent != null || classification.onClickListener != null)
                        ) {
                            menuScope.a.a(q0.h_2(host, classification, -1))
                        }
                        defaultItems.invoke(menuScope)
                        val actions: List<RemoteAction> = classification.actions
                        val size = actions.size
                        // Actions from index 1 on go after the defaults, e.g. three actions give
                        // action 0, then the defaults, then actions 1 and 2.
                        for (index in 0 until size) {
                            val action = actions[index]
                            if (index > 0) {
                                menuScope.a.a(q0.h_2(host, classification, index))
                            }
                        }
                    }
                    // Both selectedText and transformedSelection are non-null here because the
                    // enclosing condition checked them.
                    o0.b_2.a(menuScope, context, editable, selectedText, transformedSelection.a)
                } else {
                    defaultItems.invoke(menuScope)
                    if (selectedText != null && transformedSelection != null) {
                        o0.b_2.a(menuScope, context, editable, selectedText, transformedSelection.a)
                    }
                }
                return unit
            }
            7 -> {
                val content = first as z.d_2
                val scope = second as z.c_2
                val composer = arg0 as o_2
                content.a(scope, composer, u_2.J(1))
                return unit
            }
            8 -> {
                val text = first as String
                val data = second as cr.b_2
                val composer = arg0 as o_2
                xa.i_2.v(text, data, composer, u_2.J(1))
                return unit
            }
            else -> {
                val modifier = first as p_2
                val list = second as List<*>
                val composer = arg0 as o_2
                zl.n_2.a(modifier, list, composer, u_2.J(7))
                return unit
            }
        }
    }
}
