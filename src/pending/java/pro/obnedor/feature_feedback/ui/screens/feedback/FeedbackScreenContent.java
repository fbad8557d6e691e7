/*
 * Singleton two-argument lambda that takes a composer and an int of change flags. It emits the
 * text of R.string.description followed by a literal asterisk, both through ua.o_2.n. The body
 * runs unless the low two bits of the flags equal 2 and F() on the composer returns true, and the
 * lambda always returns Unit.
 */
package pro.obnedor.feature_feedback.ui.screens.feedback;

import e0.u1_2;
import e0.w1_2;

import e1.o_2;
import e1.q1_2;
import e1.t_2;
import e1.u_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import pro.obnedor.storage.R;

import s1.p_2;

public final class FeedbackScreenContent implements Function2 {
   public static final FeedbackScreenContent INSTANCE = new FeedbackScreenContent();

   @Override
   public final Object invoke(Object composer, Object changed) {
      o_2 $composer = (o_2)composer;
      int $changed = ((Number)changed).intValue();
      if ((3 & $changed) != 2 || !((t_2)$composer).F()) {
         // Row with the description label followed by a required-field asterisk
         w1_2 measurePolicy = u1_2.a(e0.l_2.a, s1.c_2.k, $composer, 0);
         t_2 composerImpl = (t_2)$composer;
         int compositeKeyHash = Long.hashCode(composerImpl.T);
         q1_2 localMap = composerImpl.m();
         p_2 modifier = s1.a_2.c($composer, s1.m_2.b);
         t2.f_2 factory = t2.g_2.b;
         composerImpl.g0();
         if (composerImpl.S) {
            composerImpl.l(factory);
         } else {
            composerImpl.q0();
         }

         u_2.G($composer, measurePolicy, t2.g_2.f);
         u_2.G($composer, localMap, t2.g_2.e);
         u_2.v($composer, compositeKeyHash, t2.g_2.g);
         u_2.C($composer, t2.g_2.h);
         u_2.G($composer, modifier, t2.g_2.d);
         // Both text calls come before q(true), so both are emitted inside the row opened above.
         ua.o_2.n(ne.b_2.S(R.string.description, $composer), null, 0, 0, null, 0L, null, 0L, null, $composer, 0, 510);
         ua.o_2.n("*", null, 0, 0, null, rn.c_2.k, null, 0L, null, $composer, 6, 478);
         composerImpl.q(true);
      } else {
         ((t_2)$composer).W();
      }

      return Unit.INSTANCE;
   }
}
