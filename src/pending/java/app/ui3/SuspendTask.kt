/*
 * Suspend lambda with four behaviours chosen by kind, sharing four untyped slots whose meaning
 * depends on kind. invoke builds a fresh copy through create and runs its invokeSuspend. Kind 0
 * loads and styles typefaces from assets, kind 1 launches two undispatched child tasks, kind 2
 * acts on a reset_scroll flag, and kind 3 keeps a per-key tracker cache with a use count.
 */
package app.ui3

import app.ui.dispatch.a0_2
import app.ui.dispatch.c0_2
import app.ui.dispatch.z_2

import android.content.Context
import android.graphics.Typeface

import fi.d_2

import hi.j

import app.content.x0_2
import app.content.y0_2

import app.dispatch4.e1_2
import app.dispatch4.h0_2

import pro.obnedor.checker_node.ui.tasks.social.TaskSuspendLambda

import sg.u0_2

import app.animation2.w0_2

import app.ui.indication.v1_2

import y0.n0_2

import y8.p_2

class SuspendTask(
    var scope: Any?,
    val appContext: Any?,
    val fontFamily: Any?,
    val fontName: Any?,
    completion: d_2?,
    val kind: Int,
) : j(2, completion), Function2<Any?, Any?, Any?> {

    constructor(
        appContext: Any?,
        fontFamily: Any?,
        fontName: Any?,
        completion: d_2?,
        kind: Int,
    ) : this(null, appContext, fontFamily, fontName, completion, kind)

    /**
     * Kinds 0 and 2 reuse the current scope and ignore value, while kinds 1 and 3 take value as
     * their scope.
     */
    override fun create(value: Any?, completion: d_2?): d_2 = when (kind) {
        0 -> SuspendTask(scope, appContext, fontFamily, fontName, completion, 0)
        1 -> SuspendTask(appContext, fontFamily, fontName, completion, 1).apply { scope = value }
        2 -> SuspendTask(scope, appContext, fontFamily, fontName, completion, 2)
        else -> SuspendTask(appContext, fontFamily, fontName, completion, 3).apply { scope = value }
    }

    override fun invoke(value: Any?, completion: Any?): Any? = when (kind) {
        0, 1, 2 -> (create(value, completion as d_2) as SuspendTask).invokeSuspend(Unit)
        else -> (create(value, completion as d_2) as SuspendTask).invokeSuspend(Unit)
    }
    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                p_2.f0(result)
                // Each map value is a font record: its a field goes into the asset path, and its c
                // field is the name used to pick a style.
                for (entry in (scope as da.c_2).f.values) {
                    val font = entry as ja.c_2
                    val context = appContext as Context
                    val path = w0_2.n(fontFamily as String, font.a, fontName as String)
                    val typeface = try {
                        android.graphics.Typeface.createFromAsset(context.assets, path)
                    } catch (e: Exception) {
                        // A font that cannot be loaded from the assets is skipped
                        continue
                    }

                    try {
                        val name = font.c
                        // The style comes from substrings of the name: "Sans-BoldItalic" contains
                        // both and gives BOLD_ITALIC, and a name with neither gives NORMAL.
                        val isItalic = name.contains("Italic")
                        val isBold = name.contains("Bold")
                        val style = when {
                            isItalic && isBold -> Typeface.BOLD_ITALIC
                            isItalic -> Typeface.ITALIC
                            isBold -> Typeface.BOLD
                            else -> Typeface.NORMAL
                        }

                        font.d = if (typeface.style != style) {
                            android.graphics.Typeface.create(typeface, style)
                        } else typeface
                    } catch (e: Exception) {
                        // The font keeps its previous typeface when styling fails
                    }
                }
                return Unit
            }
            1 -> {
                p_2.f0(result)
                val task = scope as z_2
                val context = appContext as n2.y_2

                // Both children start on task in UNDISPATCHED mode, the first built from
                // fontFamily and the second from fontName.
                c0_2.z(
                    task,
                    null,
                    a0_2.UNDISPATCHED,
                    h0_2(context, fontFamily as e1_2, null, 0),
                    1
                )
                c0_2.z(
                    task,
                    null,
                    a0_2.UNDISPATCHED,
                    fm.l_2(context, fontName as n0_2, null, 11),
                    1
                )
                return Unit
            }
            2 -> {
                p_2.f0(result)
                val pred = scope as u7.n_2
                // Any value other than true, including null or a missing entry, leaves everything
                // untouched.
                val resetScroll = (pred.b.h()?.j?.getValue() as g5.h0_2?)?.a("reset_scroll") as Boolean?
                if (resetScroll == true) {
                    // After the lambda is launched on the appContext scope, reset_scroll is set
                    // back to false, so a later run launches nothing unless the flag is true
                    // again.
                    c0_2.z(
                        appContext as z_2,
                        null,
                        null,
                        TaskSuspendLambda(fontFamily as q3.c_2, fontName as v1_2, null, 5),
                        3
                    )
                    (pred.b.h()?.j?.getValue() as g5.h0_2?)?.b(false, "reset_scroll")
                }
                return Unit
            }
            else -> {
                p_2.f0(result)
                val cache = scope as MutableMap<Long, Pair<u0_2, Int>>
                // This local scope shadows the field, and its a() gives the cache key.
                val scope = appContext as y0_2
                val factory = fontFamily as q1.s_2
                val item = fontName as x0_2

                val existing = cache[scope.a()]
                if (existing != null) {
                    var tracker = existing.first
                    // If j() is true for the cached tracker, it is passed to k() and replaced by a
                    // new one from factory, and the count still carries over: 2 becomes 3.
                    if (tracker.j()) {
                        tracker.k()
                        tracker = factory.invoke(item) as u0_2
                    }
                    cache[scope.a()] = Pair(tracker, existing.second + 1)
                    return tracker
                }
                // The first request for a key creates a tracker with count 1.
                val newTracker = factory.invoke(item) as u0_2
                cache[scope.a()] = Pair(newTracker, 1)
                return newTracker
            }
        }
    }
}
