/*
 * Function2 that captures an icon and three colors and, each time it is invoked with a composer,
 * renders ReferralScreenKt.StatusItem with those values and returns Unit.
 */
package referral;

import e1.o_2;
import e1.u_2;
import e2.b_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoxLambda implements Function2 {
   public final b_2 icon;
   public final long containerColor;
   public final long iconColor;
   public final long textColor;

   public BoxLambda(b_2 icon, long containerColor, long iconColor, long textColor, int flags) {
      this.icon = icon;
      this.containerColor = containerColor;
      this.iconColor = iconColor;
      this.textColor = textColor;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      // The first argument must be an o_2, otherwise the cast throws ClassCastException.
      o_2 composer = (o_2)composerArg;
      ReferralScreenKt.StatusItem(this.icon, this.containerColor, this.iconColor, this.textColor, composer, u_2.J(9));
      return Unit.INSTANCE;
   }
}
