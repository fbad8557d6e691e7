/*
 * Passes an action, modifier, options and body to a host found under key c. a() marks which
 * arguments need comparing, applies defaults for modifier and options, packs all four into a
 * g9.i_2 for host.a, then stores a kind 0 a_2 in the scope from impl.u() when there is one.
 */
package a1;

import e1.Composer;
import e1.ComposerImpl;
import e1.RecomposeScopeImpl;
import pi.Function0;
import s1.Modifier;

public abstract class b_2 {
    public static final float a;
    public static final float b;
    public static final e1.f0_2 c;

    static {
        a = 280;
        b = 560;
        float large = 24;
        e0.e_2.d(large);
        float small = 16;
        e0.e_2.g(0.0F, small, 7);
        e0.e_2.g(0.0F, small, 7);
        e0.e_2.g(0.0F, large, 7);
        a0.a1_2 factory = new a0.a1_2(2);
        c = new e1.f0_2(factory);
    }

    public static final void a(Function0 action, Modifier modifier, u3.v_2 options, m1.e_2 body, Composer composer, int changed, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.e0(24925658);
        int flags;
        // Each argument has a two-bit field in changed (6, 0x30, 0x180, 0xc00). If a field is
        // zero, its upper bit is set when impl.i or impl.g returns true, and its lower bit
        // otherwise.
        if ((changed & 6) == 0) {
            flags = (impl.i(action) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        int modifierDefault = defaults & 2;
        // Defaults bit 2 means the modifier was omitted and bit 4 means the options were; either
        // one fills its whole pair without a check.
        if (modifierDefault != 0) {
            flags |= 0x30;
        } else if ((changed & 0x30) == 0) {
            flags |= impl.g(modifier) ? 32 : 16;
        }
        int optionsDefault = defaults & 4;
        if (optionsDefault != 0) {
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= impl.g(options) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= impl.i(body) ? 2048 : 1024;
        }
        // The second test is false only at 1170; for example, changed 0, defaults 0 and four false
        // checks give 2|16|128|1024.
        if (impl.T(flags & 1, (flags & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                modifier = s1.m_2.b;
            }
            if (optionsDefault != 0) {
                options = new u3.v_2(7);
            }
            f0_2 host = (f0_2) impl.k(b_2.c);
            g9.i_2 holder = new g9.i_2();
            holder.a = action;
            holder.b = modifier;
            holder.c = options;
            holder.d = body;
            host.a(holder, impl, 0);
        } else {
            impl.W();
        }
        Modifier finalModifier = modifier;
        u3.v_2 finalOptions = options;
        RecomposeScopeImpl scope = impl.u();
        if (scope != null) {
            // Stores the caller's changed and defaults rather than flags, together with the
            // modifier and options after defaults were applied.
            scope.d = new a_2(changed, defaults, 0, body, action, finalModifier, finalOptions);
        }
    }
}
