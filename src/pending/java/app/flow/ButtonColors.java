/*
 * Holds ten packed color values for a checkable control's container, content, border and icon, in
 * enabled and disabled variants, and gives value equality over them. pick returns one of the
 * stored values for an enabled/checked pair. equals compares every field with ColorUtils.same, and
 * hashCode folds in every field, so two instances built from the same ten values compare equal and
 * give the same hash.
 */
package app.flow;

import app.animation2.HashCombiner;
import graphics.ColorUtils;

public final class ButtonColors {
   /**
    * Each color is a packed long, compared through ColorUtils.same rather than with ==.
    */
   public final long containerEnabled;
   public final long containerEnabledChecked;
   public final long containerDisabled;
   public final long containerDisabledChecked;
   public final long contentEnabled;
   public final long contentDisabled;
   public final long borderEnabled;
   public final long borderDisabled;
   public final long iconEnabled;
   public final long iconDisabled;

   public ButtonColors(long containerEnabled, long containerEnabledChecked, long containerDisabled, long containerDisabledChecked, long contentEnabled, long contentDisabled, long borderEnabled, long borderDisabled, long iconEnabled, long iconDisabled) {
      this.containerEnabled = containerEnabled;
      this.containerEnabledChecked = containerEnabledChecked;
      this.containerDisabled = containerDisabled;
      this.containerDisabledChecked = containerDisabledChecked;
      this.contentEnabled = contentEnabled;
      this.contentDisabled = contentDisabled;
      this.borderEnabled = borderEnabled;
      this.borderDisabled = borderDisabled;
      this.iconEnabled = iconEnabled;
      this.iconDisabled = iconDisabled;
   }

   public final long pick(boolean enabled, boolean checked) {
      return enabled ? (checked ? this.containerEnabledChecked : this.containerDisabledChecked) : (checked ? this.borderEnabled : this.iconEnabled);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other != null) {
            if (!(other instanceof ButtonColors)) {
               return false;
            }

            long container = this.containerEnabled;
            ButtonColors colors = (ButtonColors)other;
            if (ColorUtils.same(container, colors.containerEnabled)) {
               if (!ColorUtils.same(this.containerEnabledChecked, colors.containerEnabledChecked)) {
                  return false;
               }

               if (!ColorUtils.same(this.containerDisabled, colors.containerDisabled)) {
                  return false;
               }

               if (!ColorUtils.same(this.containerDisabledChecked, colors.containerDisabledChecked)) {
                  return false;
               }

               if (!ColorUtils.same(this.contentEnabled, colors.contentEnabled)) {
                  return false;
               }

               if (!ColorUtils.same(this.contentDisabled, colors.contentDisabled)) {
                  return false;
               }

               if (!ColorUtils.same(this.borderEnabled, colors.borderEnabled)) {
                  return false;
               }

               if (!ColorUtils.same(this.borderDisabled, colors.borderDisabled)) {
                  return false;
               }

               if (!ColorUtils.same(this.iconEnabled, colors.iconEnabled)) {
                  return false;
               }

               if (!ColorUtils.same(this.iconDisabled, colors.iconDisabled)) {
                  return false;
               }

               return true;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      int seed = ColorUtils.hashSeed;
      // The hash starts from containerEnabled's hash times 31. It folds the next eight fields in
      // declaration order through HashCombiner.combine with multiplier 31, then adds
      // iconDisabled's hash last. Adding or removing a field means updating both this chain and
      // equals.
      return Long.hashCode(this.iconDisabled) + (HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Long.hashCode(this.containerEnabled) * 31, 31, this.containerEnabledChecked), 31, this.containerDisabled), 31, this.containerDisabledChecked), 31, this.contentEnabled), 31, this.contentDisabled), 31, this.borderEnabled), 31, this.borderDisabled), 31, this.iconEnabled));
   }
}
