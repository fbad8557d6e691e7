/*
 * Function2 that captures an icon, title, count, amount and color and, each time it is invoked
 * with a composer, renders ReferralScreenKt.ReferralStatRow with them and returns Unit.
 */
package referral;

import e1.o_2;
import e1.u_2;
import e2.b_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PanelLambda implements Function2 {
   public final b_2 icon;
   public final String title;
   public final int count;
   public final double amount;
   public final long color;

   public PanelLambda(b_2 icon, String title, int count, double amount, long color, int flags) {
      this.icon = icon;
      this.title = title;
      this.count = count;
      this.amount = amount;
      this.color = color;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      // The first argument must be an o_2, otherwise the cast throws ClassCastException.
      o_2 composer = (o_2)composerArg;
      ReferralScreenKt.ReferralStatRow(this.icon, this.title, this.count, this.amount, this.color, composer, u_2.J(9));
      return Unit.INSTANCE;
   }
}
