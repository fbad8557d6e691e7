/*
 * Immutable value holding a position pair and a rotation, with equality, hashing and text form all
 * built from the three floats.
 */
package app.ui.compose2;

import app.animation2.HashCombiner;

public final class LightSpec {
  public final float positionX;
  public final float positionY;
  public final float rotation;


  public LightSpec(float x, float y, float rotation2) {
    this.positionX = x;
    this.positionY = y;
    this.rotation = rotation2;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof LightSpec)) {
      return false;
    }
    LightSpec other = (LightSpec) obj;
    // Float.compare is used rather than ==, so NaN matches itself and 0.0f differs from -0.0f. Two
    // specs are equal only when all three fields compare as zero.
    if (Float.compare(this.positionX, other.positionX) != 0 || Float.compare(this.positionY, other.positionY) != 0 || Float.compare(this.rotation, other.rotation) != 0) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    return Float.hashCode(this.rotation) + HashCombiner.combine(this.positionY, Float.hashCode(this.positionX) * 31, 31);
  }

  public final String toString() {
    float f = this.positionX;
    float f2 = this.positionY;
    return "LightSpec(x=" + f + ", y=" + f2 + ", rotation=" + this.rotation + ")";
  }
}
