/*
 * A two-argument callable that picks one of eleven call shapes by kind. Each shape casts the three
 * stored slots, receiver, argument and extra, to the types that case expects and forwards them. In
 * most cases the first argument is cast to e1.o_2 and the second is only type-checked as an
 * Integer. Case 6 builds a layout node inline and reads the second argument as flags. Case 9 takes
 * two floats instead and forwards the first. The constructors only fill the slots, so whoever
 * builds an instance must store values matching the case its kind selects, or invoke throws
 * ClassCastException.
 */
package pro.obnedor.feature.profile.ui.screens.erasure_profile;

import app.coroutines.z3;

import app.ui.dispatch.c0_2;

import app.coroutines2.i0_2;

import com.google.android.gms.internal.measurement.i3_2;

import e1.b1_2;
import e1.q1_2;
import e1.t_2;
import e1.u_2;

import pro.obnedor.core.domain.model.SortValue;
import pro.obnedor.feature.profile.ui.screens.gas_transfer.GasTransferState;
import pro.obnedor.feature.profile.ui.screens.language.LanguageState;

import r2.q0_2;
import r2.z_2;

public final class ErasureComposeInvoker implements pi.e_2 {
    public final int kind;
    /**
     * One slot can hold different types per kind, for example a LanguageState in case 2 but an
     * s1.p_2 in case 4.
     */
    public final Object receiver;
    public final Object extra;
    public final Object argument;

    public ErasureComposeInvoker(int mask, int kind, bi.f_2 argument, Object receiver, Object extra, boolean flag) {
        this.kind = kind;
        this.receiver = receiver;
        this.extra = extra;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Any kind outside 0 to 9 reaches the default branch, which expects an s1.p_2, a vl.k_2
        // and a pi.c_2.
        switch (kind) {
            case 0:
                {
                    ErasureProfileState state = (ErasureProfileState) receiver;
                    pi.c_2 onEvent = (pi.c_2) this.argument;
                    pi.a_2 onAction = (pi.a_2) this.extra;
                    e1.o_2 composer = (e1.o_2) o;
                    ((Integer) o1).getClass();
                    ab.m_2.r(state, onEvent, onAction, composer, u_2.J(1));
                    break;
                }
            case 1:
                {
                    GasTransferState state = (GasTransferState) receiver;
                    pi.c_2 onEvent = (pi.c_2) this.argument;
                    pi.a_2 onAction = (pi.a_2) this.extra;
                    e1.o_2 composer = (e1.o_2) o;
                    ((Integer) o1).getClass();
                    android.support.v4.media.session.a_2.t(state, onEvent, onAction, composer, u_2.J(1));
                    break;
                }
            case 2:
                {
                    pi.a_2 onAction = (pi.a_2) this.extra;
                    pi.c_2 onEvent = (pi.c_2) this.argument;
                    LanguageState state = (LanguageState) receiver;
                    e1.o_2 composer = (e1.o_2) o;
                    ((Integer) o1).getClass();
                    bd.h_2.k(onAction, onEvent, state, composer, u_2.J(1));
                    break;
                }
            case 3:
                {
                    // Here the argument slot holds a second pi.a_2 rather than a pi.c_2.
                    b1_2 state = (b1_2) receiver;
                    pi.a_2 onAction = (pi.a_2) this.extra;
                    pi.a_2 onDismiss = (pi.a_2) this.argument;
                    e1.o_2 composer = (e1.o_2) o;
                    ((Integer) o1).getClass();
                    android.support.v4.media.session.a_2.x(state, onAction, onDismiss, composer, u_2.J(1));
                    break;
                }
            case 4:
                {
                    s1.p_2 modifier = (s1.p_2) receiver;
                    rl.j value = (rl.j) this.extra;
                    pi.c_2 onEvent = (pi.c_2) this.argument;
                    e1.o_2 composer = (e1.o_2) o;
                    ((Integer) o1).getClass();
                    xa.i_2.e(modifier, value, onEvent, composer, u_2.J(1));
                    break;
                }
            case 5:
                {
                    SortValue sortValue = (SortValue) receiver;
                    pi.c_2 onEvent = (pi.c_2) this.argument;
                    pi.a_2 onAction = (pi.a_2) this.extra;
                    e1.o_2 composer = (e1.o_2) o;
                    ((Integer) o1).getClass();
                    i3_2.t(sortValue, onEvent, onAction, composer, u_2.J(1));
                    break;
                }
            case 6:
                {
                    s1.p_2 modifier = (s1.p_2) receiver;
                    b1_2 holder = (b1_2) this.argument;
                    m1.e_2 content = (m1.e_2) this.extra;
                    e1.o_2 composer = (e1.o_2) o;
                    int changed = (Integer) o1;
                    // For changed 2, shouldCompose is false and forceFlag is 0; for changed 3 both
                    // are set.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    t_2 composerImpl = (t_2) composer;
                    // Building happens only when composerImpl.T returns true for these two values;
                    // otherwise the else path calls W.
                    if (composerImpl.T(forceFlag, shouldCompose)) {
                        Object remembered = composerImpl.Q();
                        // The z3 wrapping holder is created only while the slot equals e1.n_2.a,
                        // so later runs reuse the stored one.
                        if (remembered == e1.n_2.a) {
                            remembered = new z3(holder, 28);
                            composerImpl.n0(remembered);
                        }
                        s1.p_2 boxModifier = z_2.m(modifier, (pi.c_2) remembered);
                        q0_2 measurePolicy = e0.p_2.d(s1.c_2.a, true);
                        int compositeKeyHash = Long.hashCode(composerImpl.T);
                        q1_2 localMap = composerImpl.m();
                        s1.p_2 materialized = s1.a_2.c(composerImpl, boxModifier);
                        t2.h_2.a0.getClass();
                        t2.f_2 nodeFactory = t2.g_2.b;
                        composerImpl.g0();
                        // A new node is created from nodeFactory only when S is true; otherwise q0
                        // runs on the existing one.
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        u_2.G(composerImpl, measurePolicy, t2.g_2.f);
                        u_2.G(composerImpl, localMap, t2.g_2.e);
                        u_2.v(composerImpl, compositeKeyHash, t2.g_2.g);
                        u_2.C(composerImpl, t2.g_2.h);
                        u_2.G(composerImpl, materialized, t2.g_2.d);
                        // content is invoked inside the node, after its properties are written, so
                        // whatever it emits becomes the node's children.
                        content.invoke(composerImpl, Integer.valueOf(0));
                        composerImpl.q(true);
                    } else {
                        composerImpl.W();
                    }
                    // Returns directly instead of breaking, with the same value as the other
                    // cases.
                    return i0_2.a;
                }
            case 7:
                {
                    s1.p_2 modifier = (s1.p_2) receiver;
                    el.b_2 value = (el.b_2) this.extra;
                    pi.c_2 onEvent = (pi.c_2) this.argument;
                    e1.o_2 composer = (e1.o_2) o;
                    ((Integer) o1).getClass();
                    // Unlike most cases, J gets 7 here.
                    u9.g_2.s(modifier, value, onEvent, composer, u_2.J(7));
                    break;
                }
            case 8:
                {
                    u7.j entry = (u7.j) receiver;
                    p1.b_2 value = (p1.b_2) this.argument;
                    m1.e_2 content = (m1.e_2) this.extra;
                    e1.o_2 composer = (e1.o_2) o;
                    ((Integer) o1).getClass();
                    // J gets 385 here.
                    g9.f_2.i(entry, value, content, composer, u_2.J(385));
                    break;
                }
            case 9:
                {
                    aj.z_2 scope = (aj.z_2) receiver;
                    w.b1_2 animatable = (w.b1_2) this.argument;
                    u7.j entry = (u7.j) this.extra;
                    // Here both arguments must be Floats; only the first is used and the second is
                    // just type-checked.
                    float floatValue = (Float) o;
                    ((Float) o1).getClass();
                    c0_2.z(scope, null, null, new jj.f_2(floatValue, animatable, entry, null), 3);
                    break;
                }
            default:
                {
                    s1.p_2 modifier = (s1.p_2) receiver;
                    vl.k_2 value = (vl.k_2) this.extra;
                    pi.c_2 onEvent = (pi.c_2) this.argument;
                    e1.o_2 composer = (e1.o_2) o;
                    ((Integer) o1).getClass();
                    vl.j.a(modifier, value, onEvent, composer, u_2.J(1));
                    break;
                }
        }
        return i0_2.a;
    }

    /**
     * The extra slot takes a bi.f_2 here; kind is given by the caller.
     */
    public ErasureComposeInvoker(Object receiver, Object argument, bi.f_2 extra, int mask, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Stores three untyped slots and any kind, so no check ties the values to the case they will
     * hit.
     */
    public ErasureComposeInvoker(Object receiver, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Fixes kind to 2, whose case reads extra as pi.a_2, argument as pi.c_2 and receiver as
     * LanguageState, exactly the types this constructor takes.
     */
    public ErasureComposeInvoker(pi.a_2 extra, pi.c_2 argument, LanguageState state, int mask) {
        kind = 2;
        this.extra = extra;
        this.argument = argument;
        receiver = state;
    }
}
