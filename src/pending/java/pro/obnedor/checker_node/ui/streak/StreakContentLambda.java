/*
 * A stateless two-argument callback, shared through $instance, that passes
 * StreakScreenKt.previewStreak and two ProfileDefaultsSupplier(25) callbacks to
 * StreakScreenKt.StreakContent, then returns i0_2.a.
 */
package pro.obnedor.checker_node.ui.streak;

import app.coroutines2.i0_2;

import pro.obnedor.feature.profile.ui.screens.profile.ProfileDefaultsSupplier;

import app.animation2.w0_2;

public final class StreakContentLambda implements pi.e_2 {
	public static final StreakContentLambda $instance = new StreakContentLambda();
	
	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		e1.o_2 composer = (e1.o_2) composerArg;
		e1.t_2 skippingComposer;
		// When the low two bits of the second argument equal 2 and F() returns true, only W() runs
		// and StreakContent is not called.
		if ((((Number) changedArg).intValue() & 3) == 2 && (skippingComposer = (e1.t_2) composer).F()) {
			skippingComposer.W();
		} else {
			cl.a_2 preview = StreakScreenKt.previewStreak;
			e1.t_2 composerImpl = (e1.t_2) composer;
			composerImpl.c0(1900702602);
			Object firstCallback = composerImpl.Q();
			e1.g_2 empty = e1.n_2.a;
			// A new supplier is built and handed to n0 only when Q() returned e1.n_2.a. Otherwise
			// the object Q() returned is cast and used as it is.
			if (firstCallback == empty) {
				firstCallback = new ProfileDefaultsSupplier(25);
				composerImpl.n0(firstCallback);
			}
			pi.a_2 onFirst = (pi.a_2) firstCallback;
			// The second callback follows the same rule but takes its candidate from w0_2.j
			// instead of Q().
			Object secondCallback = w0_2.j(1900703338, composerImpl, false);
			if (secondCallback == empty) {
				secondCallback = new ProfileDefaultsSupplier(25);
				composerImpl.n0(secondCallback);
			}
			pi.a_2 onSecond = (pi.a_2) secondCallback;
			composerImpl.q(false);
			StreakScreenKt.StreakContent(preview, onFirst, onSecond, null, composerImpl, 438, 8);
		}
		return i0_2.a;
	}
}
