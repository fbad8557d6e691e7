/*
 * A multipurpose callback: classId picks what invoke does with the two untyped references first
 * and second, whose real types depend on that classId. Key events are handled in cases 0, 2 and 3,
 * case 1 removes a continuation from a shared list under a lock, and cases 4–11 and 13 turn a list
 * index into an item for a typed callback. Case 12 builds a q1.b_2 with a global id, and the
 * default cancels a call. f and g resume the continuation held in second, so they assume second is
 * an aj.l_2.
 */
package app.ui.lambdas;

import app.flow.z6_2;

import android.view.InputDevice;
import android.view.KeyEvent;

import app.download.screen.SwitchFunction;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pro.obnedor.checker_node.ui.my_stats.MyStatsLambda;
import pro.obnedor.checker_node.ui.tasks.legendary.ScreenLambdas;
import pro.obnedor.feature.files.ui.files.FilesNavigatorFunction;
import pro.obnedor.feature.profile.ui.screens.profile.ProfileNavigationLambda;

import app.state.TagLambda;

import u2.g2_2;
import u2.j1_2;

public final class DispatchLambda2 implements pi.c_2, kj.e_2 {
    public final int classId;
    /**
     * Its type is decided per classId: a z6_2, c8.k_2, n0.w0_2, x1.n_2, a lambda, a pi.c_2 or an
     * oj.h_2, depending on the case.
     */
    public final Object first;
    public final Object second;

    public DispatchLambda2(int classId, Object first, Object second) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    @Override
    public void f(kj.c0_2 response) {
        ((aj.l_2) second).resumeWith(response);
    }

    @Override
    public void g(oj.h_2 call, IOException e) {
        // The IOException is wrapped with y8.p_2.Q and resumed only when call.n is false.
        // Otherwise the continuation is left untouched.
        if (!call.n) {
            ((aj.l_2) second).resumeWith(y8.p_2.Q(e));
        }
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.classId) {
            case 0:
                {
                    KeyEvent keyEvent = ((l2.b_2) arg).a;
                    e1.b1_2 visible = (e1.b1_2) this.second;
                    // visible is set to false only when first.b() returns false. Both paths return
                    // false, so the key event is never reported as handled.
                    if (!((z6_2) this.first).b()) {
                        visible.setValue(Boolean.FALSE);
                    }
                    return Boolean.FALSE;
                }
            case 1:
                {
                    Throwable cause = (Throwable) arg;
                    c8.k_2 holder = (c8.k_2) this.first;
                    Object lock = holder.c;
                    aj.l_2 continuation = (aj.l_2) this.second;
                    // Locking holder.c serializes this removal with other code that locks the same
                    // object. If the continuation is not in the list, the list is unchanged.
                    synchronized (lock) {
                        ((ArrayList) holder.d).remove(continuation);
                    }
                    return bi.i0_2.a;
                }
            case 2:
                {
                    KeyEvent keyEvent = ((l2.b_2) arg).a;
                    boolean handled;
                    // Back key releases the current selection
                    if (((n0.w0_2) this.first).a() == n0.l0_2.Selection && keyEvent.getKeyCode() == 4) {
                        // Only type 1 clears the selection through g(null) and reports true. Other
                        // types fall through as unhandled so the event continues.
                        int type = l2.c_2.c(keyEvent);
                        handled = true;
                        if (type == 1) {
                            ((y0.n0_2) this.second).g(null);
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 3:
                {
                    KeyEvent keyEvent = ((l2.b_2) arg).a;
                    x1.n_2 focusManager = (x1.n_2) this.first;
                    InputDevice device = keyEvent.getDevice();
                    boolean handled = false;
                    // D-pad keys from a real device move focus; the center key acts on the selection toolbar
                    if (device != null && (device.supportsSource(513) && ((!device.isVirtual()
                            || keyEvent.getSource() == 33554433) && (l2.c_2.c(keyEvent) == 2 && keyEvent.getSource() != 257)))) {
                        // The key checks run in order and the first match wins. Codes 19–22 call h
                        // with directions 5, 6, 3 and 4. Code 23 reports true even when the
                        // toolbar is null.
                        if (n0.s0_2.k(19, keyEvent)) {
                            handled = ((x1.p_2) focusManager).h(5, true);
                        } else if (n0.s0_2.k(20, keyEvent)) {
                            handled = ((x1.p_2) focusManager).h(6, true);
                        } else if (n0.s0_2.k(21, keyEvent)) {
                            handled = ((x1.p_2) focusManager).h(3, true);
                        } else if (n0.s0_2.k(22, keyEvent)) {
                            handled = ((x1.p_2) focusManager).h(4, true);
                        } else if (n0.s0_2.k(23, keyEvent)) {
                            g2_2 toolbar = ((n0.w0_2) this.second).c;
                            if (toolbar != null) {
                                ((j1_2) toolbar).b();
                            }
                            handled = true;
                        }
                    }
                    return handled;
                }
            case 4:
                {
                    // The Number argument is used as an index into second. An index outside the
                    // list makes List.get throw instead of returning.
                    int intValue = ((Number) arg).intValue();
                    return ((TagLambda) this.first).invoke(((List) this.second).get(intValue));
                }
            case 5:
                {
                    int intValue = ((Number) arg).intValue();
                    return ((MyStatsLambda) this.first).invoke(((List) this.second).get(intValue));
                }
            case 6:
                {
                    int intValue = ((Number) arg).intValue();
                    // Cases 6, 7 and 8 share the same body and differ only in classId.
                    return ((ScreenLambdas) this.first)
                            .invoke(((List) this.second).get(intValue));
                }
            case 7:
                {
                    int intValue = ((Number) arg).intValue();
                    return ((ScreenLambdas) this.first)
                            .invoke(((List) this.second).get(intValue));
                }
            case 8:
                {
                    int intValue = ((Number) arg).intValue();
                    return ((ScreenLambdas) this.first)
                            .invoke(((List) this.second).get(intValue));
                }
            case 9:
                {
                    int intValue = ((Number) arg).intValue();
                    return ((FilesNavigatorFunction) this.first).invoke(((List) this.second).get(intValue));
                }
            case 10:
                {
                    int intValue = ((Number) arg).intValue();
                    return ((FilesNavigatorFunction) this.first).invoke(((List) this.second).get(intValue));
                }
            case 11:
                {
                    int intValue = ((Number) arg).intValue();
                    return ((ProfileNavigationLambda) this.first)
                            .invoke(((List) this.second).get(intValue));
                }
            case 12:
                {
                    // Reading and incrementing q1.k_2.e under the lock q1.k_2.c gives each call a
                    // distinct id. For example, with the counter at 7 the record gets id 7 and the
                    // counter becomes 8.
                    q1.j snapshot = (q1.j) arg;
                    long id;
                    synchronized (q1.k_2.c) {
                        id = q1.k_2.e;
                        q1.k_2.e = 1 + id;
                    }
                    pi.c_2 firstCallback = (pi.c_2) this.first;
                    pi.c_2 secondCallback = (pi.c_2) this.second;
                    return new q1.b_2(id, snapshot, firstCallback, secondCallback);
                }
            case 13:
                {
                    int intValue = ((Number) arg).intValue();
                    return ((SwitchFunction) this.first).invoke(((List) this.second).get(intValue));
                }
            default:
                {
                    // The throwable argument is not used. Any throwable from cancel is swallowed
                    // so this callback itself never throws, and bi.i0_2.a is returned either way.
                    Throwable cause = (Throwable) arg;
                    try {
                        ((oj.h_2) this.first).cancel();
                    } catch (Throwable ignored) {}
                    return bi.i0_2.a;
                }
        }
    }
}
