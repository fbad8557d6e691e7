/*
 * Function2 that renders one of two composables with a captured modifier and event callback:
 * classId 0 shows ReferralComponents.ReferralBannerView, any other value shows
 * EmptyRewardsKt.EmptyRewardsState.
 */
package referral;

import app.wallet.ui.EmptyRewardsKt;
import e1.o_2;
import e1.u_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import s1.p_2;

public final class SlotLambda implements Function2 {
   // Selects which composable this instance renders.
   public final int classId;
   public final p_2 modifier;
   public final Function1 onEvent;

   /**
    * classId is the last parameter here even though it is the first field, so callers must pass it
    * fourth.
    */
   public SlotLambda(p_2 modifier, Function1 onEvent, int flags, int classId) {
      this.classId = classId;
      this.modifier = modifier;
      this.onEvent = onEvent;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      int classId = this.classId;
      o_2 composer = (o_2)composerArg;
      switch (classId) {
         case 0:
            ReferralComponents.ReferralBannerView(this.modifier, this.onEvent, composer, u_2.J(1));
            break;
         default:
            EmptyRewardsKt.EmptyRewardsState(this.modifier, this.onEvent, composer, u_2.J(7));
      }

      return Unit.INSTANCE;
   }
}
