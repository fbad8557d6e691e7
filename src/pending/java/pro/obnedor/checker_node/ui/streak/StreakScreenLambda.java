/*
 * Stores enabled, visible and modifier, and on each invoke passes them with the composer to
 * StreakScreenKt.StreakBody, then returns i0_2.a. The constructor's changed argument is not
 * stored, and invoke passes e1.u_2.J(1) instead of its second argument.
 */
package pro.obnedor.checker_node.ui.streak;

import app.coroutines2.i0_2;

public final class StreakScreenLambda implements pi.e_2 {
	public final boolean enabled;
	public final boolean visible;
	public final s1.p_2 modifier;

	public StreakScreenLambda(boolean enabled, boolean visible, s1.p_2 modifier, int changed) {
		this.enabled = enabled;
		this.visible = visible;
		this.modifier = modifier;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		e1.o_2 composer = (e1.o_2) composerArg;
		int changedFlags = e1.u_2.J(1);
		StreakScreenKt.StreakBody(enabled, visible, this.modifier, composer, changedFlags);
		return i0_2.a;
	}
}
