/*
 * A two-argument callback that makes a fixed sequence of nested calls. First comes an outer group.
 * Inside it, a box holds either a remote image from streakState.e or, when that is null or empty,
 * a placeholder showing String.valueOf(streakState.c). Then come the R.string.streak_reward_title
 * text, the streakState.d description, and either a full-width control from R.string.continue1
 * wired to onContinue or a call with a2_2.h(modifier, 48), depending on continueEnabled. The
 * values of spacingX, spacingY and cornerRadius are read through e() on each call and applied to
 * the image, placeholder, title and description modifiers.
 */
package pro.obnedor.checker_node.ui.streak;

import android.content.Context;

import app.coroutines2.i0_2;

import e0.a2_2;
import e0.y_2;

import e1.b1_2;
import e1.q1_2;

import pro.obnedor.checker_node.CheckerHelpers;
import pro.obnedor.storage.R;

import r2.q0_2;

public final class StreakRewardContent implements pi.e_2 {
	/**
	 * The values of spacingX, spacingY and cornerRadius are read through e() and Number.floatValue
	 * at each use, so the value current at each invoke is the one applied.
	 */
	public final w.c_2 spacingX;
	public final cl.d_2 streakState;
	public final pi.a_2 onContinue;
	public final Context context;
	public final w.c_2 spacingY;
	public final w.c_2 cornerRadius;
	/**
	 * getValue() is cast to Boolean and unboxed on every non-skipped invoke, so a null value would
	 * throw NullPointerException.
	 */
	public final b1_2 continueEnabled;

	public StreakRewardContent(
			w.c_2 spacingX, 
			cl.d_2 streakState, 
			pi.a_2 onContinue, 
			Context context, 
			w.c_2 spacingY, 
			w.c_2 cornerRadius, 
			b1_2 continueEnabled) {
		this.spacingX = spacingX;
		this.streakState = streakState;
		this.onContinue = onContinue;
		this.context = context;
		this.spacingY = spacingY;
		this.cornerRadius = cornerRadius;
		this.continueEnabled = continueEnabled;
	}
	
	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		e1.o_2 composer = (e1.o_2) composerArg;
		e1.t_2 skippingComposer;
		// When the low two bits of the second argument equal 2 and F() returns true, only W() runs
		// and nothing else is emitted.
		if ((((Number) changedArg).intValue() & 3) == 2 && (skippingComposer = (e1.t_2) composer).F()) {
			skippingComposer.W();
		} else {
			// horizontalPadding (24) also sizes the two later calls made through a2_2.h, so
			// changing it changes the outer padding and both of those calls.
			float horizontalPadding = 24;
			float verticalPadding = 32;
			s1.m_2 modifier = s1.m_2.b;
			s1.p_2 columnModifier = e0.e_2.z(modifier, horizontalPadding, verticalPadding);
			s1.f_2 horizontalAlignment = s1.c_2.p;
			y_2 columnPolicy = e0.w_2.a(e0.l_2.c, horizontalAlignment, composer, 48);
			e1.t_2 composerImpl = (e1.t_2) composer;
			int columnHash = Long.hashCode(composerImpl.T);
			q1_2 columnLocals = composerImpl.m();
			s1.p_2 columnMaterialized = s1.a_2.c(composer, columnModifier);
			t2.f_2 nodeFactory = t2.g_2.b;
			// For the outer group, the sequence is g0(), then l(nodeFactory) if S is set or q0()
			// if not, then the measure policy, locals, hash and materialized modifier passed
			// through G, v and C. The image box and the placeholder repeat this sequence, and each
			// group is later closed with q(true).
			composerImpl.g0();
			if (composerImpl.S) {
				composerImpl.l(nodeFactory);
			} else {
				composerImpl.q0();
			}
			t2.e_2 setMeasurePolicy = t2.g_2.f;
			e1.u_2.G(composer, columnPolicy, setMeasurePolicy);
			t2.e_2 setLocals = t2.g_2.e;
			e1.u_2.G(composer, columnLocals, setLocals);
			Integer columnHashKey = columnHash;
			t2.e_2 setHash = t2.g_2.g;
			e1.u_2.v(composer, columnHashKey, setHash);
			t2.d_2 applyHash = t2.g_2.h;
			e1.u_2.C(composer, applyHash);
			t2.e_2 setModifier = t2.g_2.d;
			e1.u_2.G(composer, columnMaterialized, setModifier);
			s1.p_2 imageBoxModifier = a2_2.p(modifier, 140);
			s1.h_2 center = s1.c_2.e;
			q0_2 boxPolicy = e0.p_2.d(center, false);
			// The hash is read from T again for this box rather than reusing columnHash, because T
			// is read after the outer group has been opened.
			int boxHash = Long.hashCode(composerImpl.T);
			q1_2 boxLocals = composerImpl.m();
			s1.p_2 boxMaterialized = s1.a_2.c(composer, imageBoxModifier);
			composerImpl.g0();
			if (composerImpl.S) {
				composerImpl.l(nodeFactory);
			} else {
				composerImpl.q0();
			}
			e1.u_2.G(composer, boxPolicy, setMeasurePolicy);
			e1.u_2.G(composer, boxLocals, setLocals);
			// CheckerHelpers.setCompositeHash receives the same hash setter and apply values that
			// the outer group passes to v and C directly.
			CheckerHelpers.setCompositeHash(boxHash, composer, setHash, composer, applyHash);
			e1.u_2.G(composer, boxMaterialized, setModifier);
			cl.d_2 state = this.streakState;
			String imageUrl = state.e;
			w.c_2 spacingXState = spacingX;
			w.c_2 spacingYState = spacingY;
			// A null or empty imageUrl chooses the placeholder. For example, with e empty and c
			// equal to 7, no image request is made and "7" is passed to a_2.H.
			if (imageUrl != null && imageUrl.length() != 0) {
				// Remote reward image
				composerImpl.c0(1871745528);
				y9.d_2 request = new y9.d_2(context);
				// request.c reads state.e again, the same field that imageUrl was taken from.
				request.c = state.e;
				y9.i_2.a(request);
				y9.h_2.a(request, true);
				// The modifier starts from a2_2.p(modifier, 120), applies the spacingX and
				// spacingY values through w1.h_2.a and w1.h_2.j, and passes cornerRadius as the
				// fourth float to e0.e_2.C, with 0F for the first three.
				l9.m_2.a(request.a(),
						e0.e_2.C(w1.h_2.j(w1.h_2.a(a2_2.p(modifier, 120), ((Number) spacingXState.e()).floatValue()),
						((Number) spacingYState.e()).floatValue()), 0.0F, 0.0F, 0.0F, ((Number) cornerRadius.e()).floatValue(), 7), r2.h_2.b,
						null, composer, 1572912, 1976);
				composerImpl.q(false);
			} else {
				// No image: show the count in a placeholder box
				composerImpl.c0(1872146358);
				// The placeholder modifier starts from a2_2.p(modifier, 100) with rn.c_2.d and
				// m0.e_2.a, then applies the same spacingX and spacingY values as the image.
				s1.p_2 placeholderModifier = w1.h_2.j(w1.h_2.a(y.n_2.f(a2_2.p(modifier, 100), rn.c_2.d, m0.e_2.a),
						((Number) spacingXState.e()).floatValue()), ((Number) spacingYState.e()).floatValue());
				q0_2 placeholderPolicy = e0.p_2.d(center, false);
				int placeholderHash = Long.hashCode(composerImpl.T);
				q1_2 placeholderLocals = composerImpl.m();
				s1.p_2 placeholderMaterialized = s1.a_2.c(composer, placeholderModifier);
				composerImpl.g0();
				if (composerImpl.S) {
					composerImpl.l(nodeFactory);
				} else {
					composerImpl.q0();
				}
				e1.u_2.G(composer, placeholderPolicy, setMeasurePolicy);
				e1.u_2.G(composer, placeholderLocals, setLocals);
				CheckerHelpers.setCompositeHash(placeholderHash, composer, setHash, composer, applyHash);
				e1.u_2.G(composer, placeholderMaterialized, setModifier);
				android.support.v4.media.session.a_2.H(String.valueOf(state.c), null, null, z1.t_2.b, null, 0L, composer, 3072,
						54);
				composerImpl.q(true);
				composerImpl.q(false);
			}
			// Closes the image box, and it is reached from both branches. The outer group stays
			// open for the text and the continue part.
			composerImpl.q(true);
			e0.e_2.h(composer, a2_2.h(modifier, horizontalPadding));
			String title = ne.b_2.S(R.string.streak_reward_title, composer);
			long titleColor = rn.c_2.d;
			// The title takes the spacingX value through w1.h_2.a, as the description does. The
			// spacingY value is not applied to either of them.
			android.support.v4.media.session.a_2.H(title, w1.h_2.a(modifier, ((Number) spacingXState.e()).floatValue()), new p3.k_2(3), titleColor,
					null, 0L, composer, 0, 48);
			e0.e_2.h(composer, a2_2.h(modifier, 8));
			String description = state.d;
			i3.s_2 fontWeight = i3.s_2.f;
			s1.p_2 descriptionModifier = w1.h_2.a(modifier, ((Number) spacingXState.e()).floatValue());
			ua.g_2.n(0, 0, 12582912, 84, rn.c_2.l, 0L, composer, fontWeight, description, new p3.k_2(3), descriptionModifier);
			e0.e_2.h(composer, a2_2.h(modifier, horizontalPadding));
			// With continueEnabled true, the R.string.continue1 control gets a2_2.f(modifier,
			// 1.0F) and onContinue. With false, e0.e_2.h receives a2_2.h(modifier, 48), the same
			// call form used between the other parts.
			if ((Boolean) continueEnabled.getValue()) {
				composerImpl.c0(-1682917223);
				u9.g_2.h(a2_2.f(modifier, 1.0F), ne.b_2.S(R.string.continue1, composer), false, null, false, null, null, null, null,
						0, 0, null, onContinue, composer, 6, 0, 4092);
				composerImpl.q(false);
			} else {
				composerImpl.c0(-1682774499);
				e0.e_2.h(composer, a2_2.h(modifier, 48));
				composerImpl.q(false);
			}
			// Closes the outer group opened with the first g0(). All inner groups are closed
			// before this call.
			composerImpl.q(true);
		}
		return i0_2.a;
	}
}
