/*
 * Immutable pair of an amount and its unit, as written by LeftTimeCountdown, with value-based
 * equals, hashCode and toString.
 */
package app.reward;

public final class LeftTimeState {
  public final long value;
  public final ContentAction timeUnit;

  public LeftTimeState(long value, ContentAction timeUnit) {
    this.value = value;
    this.timeUnit = timeUnit;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof LeftTimeState)) {
      return false;
    }
    LeftTimeState leftTimeState = (LeftTimeState)other;
    // Two states are equal only when both the amount and the unit match, so 2 HOUR never equals 2
    // MINUTE.
    if (this.value != leftTimeState.value) {
      return false;
    }
    return this.timeUnit == leftTimeState.timeUnit;
  }

  @Override
  public final int hashCode() {
    int result = Long.hashCode(this.value);
    // Combines the fields as 31 × hash(value) + hash(timeUnit), so equal states always hash alike.
    return this.timeUnit.hashCode() + (result * 31);
  }

  @Override
  public final String toString() {
    return "LeftTimeState(value=" + this.value + ", timeUnit=" + this.timeUnit + ")";
  }
}
