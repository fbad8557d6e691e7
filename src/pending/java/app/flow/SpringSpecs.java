/*
 * Provides one shared SpringSpecs instance and six spring animation specs, all built once at class
 * load through AnimatedFloatFactory.spring. The three damped specs pass 0.9 as the first argument
 * and the three no-bounce specs pass 1.0. The second argument differs for each spec, and all six
 * pass null and 4 as the last two arguments.
 */
package app.flow;

import app.anim.AnimatedFloatFactory;
import app.anim.AnimationSpec;

public final class SpringSpecs implements SpringSpecProvider {
   public static final SpringSpecs INSTANCE;
   public static final AnimationSpec dampedMedium;
   public static final AnimationSpec dampedFast;
   public static final AnimationSpec dampedSlow;
   public static final AnimationSpec noBounceFast;
   public static final AnimationSpec noBounceSlowest;
   public static final AnimationSpec noBounceMedium;

   static {
      SpringSpecs instance = new SpringSpecs();
      // The fields are static final, so a new spec needs both a field and an assignment in this
      // block.
      INSTANCE = instance;
      float damped = 0.9F;
      float mediumValue = 700.0F;
      dampedMedium = AnimatedFloatFactory.spring(damped, mediumValue, (Object)null, 4);
      float fastValue = 1400.0F;
      dampedFast = AnimatedFloatFactory.spring(damped, fastValue, (Object)null, 4);
      float slowValue = 300.0F;
      dampedSlow = AnimatedFloatFactory.spring(damped, slowValue, (Object)null, 4);
      float noBounce = 1.0F;
      float noBounceFastValue = 1600.0F;
      noBounceFast = AnimatedFloatFactory.spring(noBounce, noBounceFastValue, (Object)null, 4);
      float noBounceSlowestValue = 3800.0F;
      noBounceSlowest = AnimatedFloatFactory.spring(noBounce, noBounceSlowestValue, (Object)null, 4);
      float noBounceMediumValue = 800.0F;
      noBounceMedium = AnimatedFloatFactory.spring(noBounce, noBounceMediumValue, (Object)null, 4);
   }
}
