/*
 * Holds one shared list of eleven LightSpec entries, built once when the class loads.
 */
package app.ui.compose2;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class LightSpecs {
  /**
   * Entries are ordered by ascending x, and every x and y lies strictly between 0 and 1. Rotations
   * range from -93.3 to 52.
   */
  public static final List<LightSpec> lightSpecs = CollectionsKt.listOf(
            new LightSpec[]{new LightSpec(0.07580175f, 0.82608694f, (-12.3f)), new LightSpec(0.116618074f, 0.33333334f, (-93.3f)), new LightSpec(0.19825073f, 0.13043478f, (10.0f)), new LightSpec(0.27405247f, 0.884058f, (12.0f)), new LightSpec(0.3586006f, 0.942029f, (52.0f)), new LightSpec(0.4489796f, 0.072463766f, (-45.0f)), new LightSpec(0.5364432f, 0.23188406f, (50.0f)), new LightSpec(0.74927115f, 0.11594203f, (-36.0f)), new LightSpec(0.84548104f, 0.23188406f, (-83.0f)), new LightSpec(0.8658892f, 0.7246377f, (33.0f)), new LightSpec(0.97084546f, 0.76811594f, (11.0f))});
}
