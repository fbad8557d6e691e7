/*
 * Exposes one static default size of 200, set when the class loads.
 */
package app.flow;

import app.util.AppHelpers;

public abstract class LayoutDefaults2 {
   public static final float defaultSize;

   static {
      AppHelpers.packFloats(16, 8);
      defaultSize = (float)200;
   }
}
