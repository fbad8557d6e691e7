// SuspendLambda and Result.value are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import android.os.Handler
import android.os.Looper
import android.view.View
import java.io.FileInputStream
import java.io.FileNotFoundException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareElementCoroutine

// Several suspend lambda bodies sharing one class; switchIndex selects the body.
class TaskContinuation : SuspendLambda, Function1<Any?, Any?> {
    /**
     * Selects which body invokeSuspend runs and which constructor create uses to rebuild this
     * instance. Values 0 through 8 each have their own branch. Any other value runs the last
     * branch, and create rebuilds that branch with index 9.
     */
    val switchIndex: Int
    /**
     * Tracks the position in the state machine: 0 before the first step, 1 after the first
     * suspension point, and 2 after the second suspension that only branches 3 and 4 have. At
     * resume, any other value makes the branch throw IllegalStateException.
     */
    var label: Int = 0
    /**
     * Holds the first captured argument in most branches. Branch 3 overwrites it with the caught
     * exception and branch 4 with the open FileInputStream, so that value is still there when the
     * coroutine resumes.
     */
    var capturedFirst: Any? = null
    /**
     * Holds the second captured argument and never changes after construction. Both create and
     * invokeSuspend cast it back to the type that belongs to the current branch.
     */
    val capturedSecond: Any?

    constructor(block: a0.w_2, continuation: Continuation<*>?, pd: pi.f_2) : super(1, continuation as Continuation<Any?>?) {
        // Branch 0 keeps the preview object first and the pi.f_2 value second, the same order in
        // which create passes them back.
        switchIndex = 0
        capturedFirst = block
        capturedSecond = pd
    }

    /**
     * Fixes the index at 2. create calls this same constructor with both captures and a fresh
     * continuation.
     */
    constructor(ctx: c8.v_2, creation: Function1<*, *>, continuation: Continuation<*>?) : super(1, continuation as Continuation<Any?>?) { switchIndex = 2; capturedFirst = ctx; capturedSecond = creation }

    /**
     * Serves branches 3 and 4, which capture a single value. capturedFirst stays null until the
     * body stores its own state there.
     */
    constructor(value: Any?, continuation: Continuation<*>?, index: Int) : super(1, continuation as Continuation<Any?>?) {
        switchIndex = index
        capturedSecond = value
    }

    /**
     * Serves as the two-capture constructor for branch 1 and branches 5 through 9. arg is stored
     * as switchIndex unchanged, so create must pass the index that matches the casts it makes.
     */
    constructor(options: Any?, cleanup: Any?, continuation: Continuation<*>?, arg: Int) : super(1, continuation as Continuation<Any?>?) {
        switchIndex = arg
        capturedFirst = options
        capturedSecond = cleanup
    }

    /**
     * Builds a new instance bound to the given continuation, with the same captures and index.
     * Each invoke therefore starts at label 0 and does not reuse this object's label or saved
     * state.
     */
    override fun create(commit: Continuation<*>): Continuation<Unit> {
        return when (switchIndex) {
            0 -> { TaskContinuation(capturedFirst as a0.w_2, commit, capturedSecond as pi.f_2) }
            1 -> { TaskContinuation(capturedFirst as b1.n_2, capturedSecond as pi.f_2, commit, 1) }
            2 -> TaskContinuation(capturedFirst as c8.v_2, capturedSecond as Function1<*, *>, commit)
            3 -> { TaskContinuation(capturedSecond as r4.y_2, commit, 3) }
            4 -> { TaskContinuation(capturedSecond as r4.b0_2, commit, 4) }
            5 -> { TaskContinuation(capturedFirst as lm.a_2, capturedSecond as rp.c_2, commit, 5) }
            6 -> TaskContinuation(capturedFirst as s0.g_2, capturedSecond as u0.d_2, commit, 6)
            7 -> TaskContinuation(
                capturedFirst as tn.j,
                capturedSecond as List<*>,
                commit,
                7,
            )
            8 -> TaskContinuation(capturedFirst as tn.j, capturedSecond, commit, 8)
            else -> TaskContinuation(capturedFirst as u0.c_2, capturedSecond as u0.b_2, commit, 9)
        }
    }

    /**
     * Treats the single argument as the completion continuation. The copy is started at once with
     * a Unit result, so the return is either the branch's final value or COROUTINE_SUSPENDED.
     */
    override fun invoke(ui: Any?): Any? {
        return (create(ui as Continuation<*>) as TaskContinuation).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        // raw resume value handed to the state machine
        var cleanup: Any? = resumeResult.value
        when (switchIndex) {
            0 -> {
                val preview = capturedFirst as a0.w_2
                val condition = COROUTINE_SUSPENDED
                // Both the first entry and the resume at label 1 pass the incoming value to
                // y8.p_2.f0 before going on. Any label other than 0 or 1 means a resume with no
                // matching suspension.
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    y8.p_2.f0(cleanup)
                } else {
                    y8.p_2.f0(cleanup)
                    val partition = a0.s_2(preview, 2)
                    val yValue = a0.t_2(preview, null, capturedSecond as pi.f_2)
                    // The label is set before the suspending call. If the call returns
                    // COROUTINE_SUSPENDED, the resume lands in the label 1 arm and then continues
                    // with the adjustment after the if/else.
                    label = 1
                    if (a0.k_2.c(partition, yValue, this) == condition) {
                        return condition
                    }
                }
                val yVal2 = preview.a()
                val yVal = preview.e
                // Looks up xVal from the current value of preview.e.h(). When the lookup returns
                // null, nothing changes.
                val xVal = yVal2.a(yVal.h())
                if (xVal != null) {
                    val targetProgress = preview.a().c(xVal)
                    // Applies xVal only when its target is within 0.5 of the current value. For
                    // example, a current 0.3 and a target 0.6 differ by 0.3, so xVal is applied. A
                    // current 0.3 and a target 0.9 differ by 0.6, so the state is left untouched.
                    if (Math.abs(yVal.h() - targetProgress) < 0.5f) {
                        preview.c.setValue(xVal)
                        preview.d(xVal)
                    }
                }
                return Unit
            }
            1 -> {
                val condition = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    y8.p_2.f0(cleanup)
                } else {
                    y8.p_2.f0(cleanup)
                    val yValue = capturedFirst as b1.n_2
                    val partition = b1.i_2(yValue, 3)
                    // The block passed to b1.h_2.e captures both the pi.f_2 value and the b1.n_2
                    // value. This branch returns Unit whatever that call produces.
                    val block = a0.t_2(capturedSecond as pi.f_2, yValue, null, 10)
                    label = 1
                    if (b1.h_2.e(partition, block, this) == condition) {
                        return condition
                    }
                }
                return Unit
            }
            2 -> {
                val condition = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    y8.p_2.f0(cleanup)
                } else {
                    y8.p_2.f0(cleanup)
                    val partition = capturedFirst as c8.v_2
                    val yValue = capturedSecond as Function1<*, *>
                    val entry = i8.c_2(partition, null, yValue, 0)
                    label = 1
                    // Unlike the other single-step branches, branch 2 returns the call's own
                    // result instead of Unit, whether the call completes at once or resumes later.
                    val result = partition.v(false, entry, this)
                    if (result == condition) {
                        return condition
                    }
                    return result
                }
                // Reached only after a resume, where the resumed value becomes the branch result.
                return cleanup
            }
            3 -> {
                val entry = capturedSecond as r4.y_2
                val condition = COROUTINE_SUSPENDED
                val ownValue: r4.p0_2
                // Labels 0 and 1 share the try block. A failure of the first call therefore
                // reaches the same catch whether it is thrown at once or delivered on resume.
                // Label 2 is the resume after the catch's own suspension.
                if (label != 0 && label != 1) {
                    if (label != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    // Restores the exception saved before the second suspension and pairs it with
                    // the resumed number, building the same value the catch builds when clue.a()
                    // does not suspend.
                    val readFailure = capturedFirst as Throwable
                    y8.p_2.f0(cleanup)
                    ownValue = r4.j0_2((cleanup as Number).toInt(), readFailure)
                } else {
                    if (label == 0) {
                        y8.p_2.f0(cleanup)
                    }
                    ownValue = try {
                        if (label != 0) {
                            y8.p_2.f0(cleanup)
                        } else {
                            label = 1
                            cleanup = r4.y_2.f(entry, true, this)
                            if (cleanup == condition) {
                                return condition
                            }
                        }
                        cleanup as r4.p0_2
                    } catch (exception: Throwable) {
                        val clue = entry.g()
                        capturedFirst = exception
                        label = 2
                        val clue2 = clue.a()
                        if (clue2 == condition) {
                            return condition
                        }
                        r4.j0_2((clue2 as Number).toInt(), exception)
                    }
                }
                // Both outcomes are returned paired with true, so the caller receives an r4.p0_2
                // whether or not the first call succeeded.
                return Pair(ownValue, true)
            }
            4 -> {
                val seal = capturedSecond as r4.b0_2
                val condition = COROUTINE_SUSPENDED
                // viscous.a reads each opened stream. Its result, whether immediate or resumed, is
                // what this branch returns.
                val viscous = u4.e_2.a
                val stream: FileInputStream
                val atom: Any?
                if (label != 2) {
                    if (label != 0 && label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    if (label == 0) {
                        y8.p_2.f0(cleanup)
                    }
                    try {
                        val tool: FileInputStream
                        if (label == 0) {
                            // The stream is opened only at label 0. It is stored before the read
                            // can suspend, so the label 1 resume can recover it and close it.
                            tool = FileInputStream(seal.a)
                            cleanup = try {
                                capturedFirst = tool
                                label = 1
                                viscous.a(tool)
                            } catch (throwable: Throwable) {
                                // Passes the stream and the failure to fh.b_2.z before rethrowing.
                                // The success path makes the same call with null in place of the
                                // failure.
                                fh.b_2.z(tool, throwable)
                                throw throwable
                            }
                            if (cleanup == condition) {
                                return condition
                            }
                        } else {
                            tool = capturedFirst as FileInputStream
                            try {
                                y8.p_2.f0(cleanup)
                            } catch (throwable: Throwable) {
                                fh.b_2.z(tool, throwable)
                                throw throwable
                            }
                        }
                        // Reached on immediate completion or after a successful resume. A
                        // FileNotFoundException raised inside the try skips this call.
                        fh.b_2.z(tool, null)
                        return cleanup
                    } catch (detail: FileNotFoundException) {
                        // first read failed; retried below when the file exists
                    }
                    // When the file does not exist, the branch returns u4.a_2(true) without
                    // opening or reading it.
                    if (!seal.a.exists()) {
                        return u4.a_2(true)
                    }
                    stream = try {
                        FileInputStream(seal.a)
                    } catch (sharpen: Exception) {
                        // On the second open, a FileNotFoundException is replaced by sj.d_2.a0
                        // built from the parent directory path and the original exception. Other
                        // exceptions are rethrown unchanged. The same mapping wraps every later
                        // step of the retry.
                        throw if (sharpen is FileNotFoundException) sj.d_2.a0(seal.a.parent, sharpen) else sharpen
                    }
                    atom = try {
                        capturedFirst = stream
                        // Label 2 marks the retry's suspension, so a resume skips both open
                        // attempts and goes straight to the else arm below.
                        label = 2
                        viscous.a(stream)
                    } catch (throwable: Throwable) {
                        try {
                            fh.b_2.z(stream, throwable)
                            throw throwable
                        } catch (sharpen: Exception) {
                            throw if (sharpen is FileNotFoundException) sj.d_2.a0(seal.a.parent, sharpen) else sharpen
                        }
                    }
                    if (atom == condition) {
                        return condition
                    }
                } else {
                    // Recovers the stream saved before the retry suspended, so it can be closed on
                    // both success and failure.
                    stream = capturedFirst as FileInputStream
                    try {
                        y8.p_2.f0(cleanup)
                    } catch (throwable: Throwable) {
                        try {
                            fh.b_2.z(stream, throwable)
                            throw throwable
                        } catch (sharpen: Exception) {
                            throw if (sharpen is FileNotFoundException) sj.d_2.a0(seal.a.parent, sharpen) else sharpen
                        }
                    }
                    atom = cleanup
                }
                // Both the immediate and the resumed retry results pass through this final close
                // with a null failure.
                try {
                    fh.b_2.z(stream, null)
                    return atom
                } catch (sharpen: Exception) {
                    throw if (sharpen is FileNotFoundException) sj.d_2.a0(seal.a.parent, sharpen) else sharpen
                }
            }
            5 -> {
                val condition = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    y8.p_2.f0(cleanup)
                } else {
                    y8.p_2.f0(cleanup)
                    val preview = ShareElementCoroutine(capturedFirst as lm.a_2, capturedSecond as rp.c_2, null, 22)
                    label = 1
                    // Waits on the ShareElementCoroutine with 30000L as the first argument. A null
                    // result, whether returned at once or on resume, is raised as lm.x_2 wrapping
                    // a RuntimeException with the message "timeout".
                    cleanup = aj.c0_2.K(30000L, preview, this)
                    if (cleanup == condition) {
                        return condition
                    }
                }
                if (cleanup == null) {
                    throw lm.x_2("updateBalanceTBY", RuntimeException("timeout"))
                }
                return Unit
            }
            6 -> {
                val preview = capturedFirst as s0.g_2
                val safeProtected = preview.e
                val popups: View = preview.a
                val status = COROUTINE_SUSPENDED
                val unit = Unit
                // Failures of the suspended call are collected here instead of being thrown, so
                // the cleanup after the if/else runs before the error is rethrown.
                var failure: Throwable? = null
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    try {
                        y8.p_2.f0(cleanup)
                    } catch (throwable: Throwable) {
                        failure = throwable
                    }
                } else {
                    y8.p_2.f0(cleanup)
                    val badgeShown = s0.f_2()
                    val restoreEndSupplier = s0.e_2(
                        badgeShown,
                        s0.b_2(preview, capturedSecond as u0.d_2, 0),
                        s0.b_2(preview, capturedSecond as u0.d_2, 1),
                        popups,
                    )
                    val transformDrag = preview.b
                    // When preview.b is set, it may replace the callback built above. A null
                    // return from it keeps the original.
                    val replacementLevel = if (transformDrag != null) transformDrag.invoke(restoreEndSupplier) as s0.e_2? else null
                    val foreign = replacementLevel ?: restoreEndSupplier
                    // Compares the current thread's looper with the looper of the view's handler.
                    // A view without a handler never matches on a thread that has a looper. When
                    // the loopers differ, the start is posted as a runnable. Otherwise, an action
                    // mode of type 1, the floating type in the Android API, starts at once. If
                    // startActionMode returns null, the branch ends with Unit and skips both the
                    // suspension and the cleanup.
                    if (Looper.myLooper() != popups.handler?.looper) {
                        // The start runnable is created once and cached in preview.i. The later
                        // removeCallbacks call can then cancel that same instance.
                        val headerLevel = preview.i ?: fc.a_2(preview, foreign, badgeShown, 5).also { preview.i = it }
                        popups.post(headerLevel)
                    } else {
                        preview.h = popups.startActionMode(s0.m_2(foreign), 1)
                            ?: return unit
                    }
                    try {
                        label = 1
                        // The label is set before the wait, so resuming with either success or
                        // failure leads to the cleanup below.
                        val remappedColors = badgeShown.a.h(this)
                        val remcolor = if (remappedColors == status) status else unit
                        if (remcolor == status) {
                            return status
                        }
                    } catch (throwable: Throwable) {
                        failure = throwable
                    }
                }
                // Runs after completion and after failure alike. safeProtected.a() is called
                // first, then the action mode is finished and the references are cleared.
                safeProtected.a()
                val entity: Looper? = Looper.myLooper()
                val structure: Handler? = popups.handler
                if (entity != structure?.looper) {
                    // Uses the same thread test as the start. When off the view's looper, a
                    // runnable cached in preview.j is posted instead of calling finish directly.
                    val parent = preview.j ?: a6.i_2(preview, 26).also { preview.j = it }
                    popups.post(parent)
                } else {
                    preview.h?.finish()
                }
                val floorproof: Runnable? = preview.i
                // Removes the start runnable in case it is still pending, then clears the stored
                // action mode, before any collected failure is rethrown.
                if (floorproof != null) popups.removeCallbacks(floorproof)
                preview.h = null
                if (failure != null) {
                    throw failure
                }
                return unit
            }
            7 -> {
                val condition = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    y8.p_2.f0(cleanup)
                } else {
                    y8.p_2.f0(cleanup)
                    label = 1
                    // Branches 7 and 8 differ only in calling ua.i_2.z or ua.i_2.c0 with the same
                    // tn.j and list. Both return Unit once the call finishes.
                    if (ua.i_2.z(capturedFirst as tn.j, capturedSecond as List<*>, this) == condition) {
                        return condition
                    }
                }
                return Unit
            }
            8 -> {
                val condition = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    y8.p_2.f0(cleanup)
                } else {
                    y8.p_2.f0(cleanup)
                    label = 1
                    if (ua.i_2.c0(capturedFirst as tn.j, capturedSecond as List<*>, this) == condition) {
                        return condition
                    }
                }
                return Unit
            }
            else -> {
                val popnVal = capturedSecond as u0.b_2
                // ptrVal holds popnVal only while popnVal.b.h runs. It is set back to null on
                // normal completion, when an exception is thrown at once, and when a resume fails.
                val ptrVal = (capturedFirst as u0.c_2).c
                val unit = COROUTINE_SUSPENDED
                val expando = Unit
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    try {
                        y8.p_2.f0(cleanup)
                    } catch (throwable: Throwable) {
                        ptrVal.setValue(null)
                        throw throwable
                    }
                } else {
                    y8.p_2.f0(cleanup)
                    try {
                        ptrVal.setValue(popnVal)
                        label = 1
                        val roleValue = popnVal.b.h(this)
                        // The nested if only compares roleValue with COROUTINE_SUSPENDED. In this
                        // branch, the local named unit is the suspension marker and expando is
                        // Unit.
                        if ((if (roleValue == unit) unit else expando) == unit) {
                            return unit
                        }
                    } catch (throwable: Throwable) {
                        ptrVal.setValue(null)
                        throw throwable
                    }
                }
                ptrVal.setValue(null)
                return expando
            }
        }
    }
}
