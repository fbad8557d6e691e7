/*
 * Slider state whose start is built from the enabled flag, whose end and value both begin at zero,
 * and whose fraction is built from a DeferredAction bound to this instance.
 */
package app.state;

import app.coroutines.DeferredAction;
import app.torsalin.PassArgMapper;
import e1.i0_2;
import e1.l1_2;
import e1.u_2;
import q3.f_2;
import transform.Transform;
import app.util5.k_2;

public final class SliderState {
   public final l1_2 start;
   public final l1_2 end;
   public float value;
   public final i0_2 fraction;

   static {
      Transform save = new Transform(21);
      PassArgMapper restore = new PassArgMapper(29);
      new k_2(save, restore);
   }

   public SliderState(boolean enabled) {
      this.start = u_2.x(enabled);
      // Shared so end and value start equal.
      float initial = 0;
      this.end = u_2.x(new f_2(initial));
      this.value = initial;
      this.fraction = u_2.r(new DeferredAction(this, 29));
   }
}
