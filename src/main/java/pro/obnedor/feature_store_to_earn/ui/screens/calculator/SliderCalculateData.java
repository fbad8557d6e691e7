/*
 * Immutable value that holds a slider's maximum and current value as floats. Equality compares
 * both floats with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f. hashCode combines
 * both through HashCombiner, and toString prints them.
 */
package pro.obnedor.feature_store_to_earn.ui.screens.calculator;

import app.animation2.HashCombiner;

public final class SliderCalculateData {
   public final float max;
   public final float current;

   public SliderCalculateData(float max, float current) {
      this.max = max;
      this.current = current;
      // Rounded to one decimal place; the value is not stored
      long step = kotlin.math.MathKt.roundToLong(current * (float)10) / (long)10;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SliderCalculateData)) {
         return false;
      } else {
         SliderCalculateData data = (SliderCalculateData)other;
         if (Float.compare(this.max, data.max) != 0) {
            return false;
         } else if (Float.compare(this.current, data.current) != 0) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash starts from the hash of max times 31, which HashCombiner.combine then mixes with
      // current.
      int result = Float.hashCode(this.max) * 31;
      int combined = HashCombiner.combine(this.current, result, 31);
      return Integer.hashCode(99) + combined;
   }

   @Override
   public final String toString() {
      return "SliderCalculateData(max=" + this.max + ", current=" + this.current + ", step=99)";
   }
}
