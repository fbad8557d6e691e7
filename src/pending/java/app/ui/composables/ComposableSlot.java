/*
 * Adapts one stored m1.e_2 content object into a two-argument function that takes a Composer and a
 * changed-flags number. Each invocation first checks whether composition may skip, and otherwise
 * calls the content in the shape that mLevel selects: with a leading extra argument, with only the
 * composer and flags, or after a layout node has been set up on the composer.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSlot implements Function2 {
    /**
     * 0, 1 and 2 each pick their own branch; any other value falls to the default branch, which
     * makes the same call as 1.
     */
    public final int mLevel;
    public final m1.e_2 content;

    public ComposableSlot(m1.e_2 content, int mLevel) {
        this.mLevel = mLevel;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mLevel) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ComposerImpl composerImpl;
                    // Skipping happens only when the low two bits equal 2 and the composer reports
                    // skipping: changed 2 with skipping on jumps to the group end, while changed
                    // 0, 1 or 3 always runs the content.
                    if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        Integer integer = 0;
                        // Unlike the other branches, this one passes an extra leading argument
                        // ahead of the composer, with a changed value of 0.
                        this.content.invoke(e0.z_2.a, composer, integer);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ComposerImpl composerImpl;
                    if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        Integer integer = 0;
                        this.content.invoke(composer, integer);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    ComposerImpl composerImpl;
                    if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // emits a layout node and runs the content inside it
                        s1.m_2 companion = s1.m_2.b;
                        e0.y1_2 scope = e0.y1_2.a;
                        Modifier weighted = scope.a(companion, 0.75F, true);
                        e0.w1_2 measurePolicy = e0.u1_2.a(e0.l_2.g, s1.c_2.l, composer, 54);
                        ComposerImpl impl = (ComposerImpl) composer;
                        int keyHash = Long.hashCode(impl.T);
                        CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                        Modifier materialized = s1.a_2.c(composer, weighted);
                        t2.h_2.a0.getClass();
                        t2.f_2 factory = t2.g_2.b;
                        // Order matters here: start the reusable node, then create it or use the
                        // current one depending on impl.S, then hand over the measure policy,
                        // local map, key hash and modifier, and only then run the content;
                        // impl.q(true) follows the content.
                        impl.startReusableNode();
                        if (impl.S) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        e1.u_2.G(composer, measurePolicy, t2.g_2.f);
                        e1.u_2.G(composer, localMap, t2.g_2.e);
                        e1.u_2.v(composer, keyHash, t2.g_2.g);
                        e1.u_2.C(composer, t2.g_2.h);
                        e1.u_2.G(composer, materialized, t2.g_2.d);
                        // Here the content gets the scope as its first argument and a changed
                        // value of 6 instead of 0.
                        Integer integer = 6;
                        this.content.invoke(scope, composer, integer);
                        impl.q(true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ComposerImpl composerImpl;
                    if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        Integer integer = 0;
                        this.content.invoke(composer, integer);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
