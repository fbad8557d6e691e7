/*
 * Single-method predicate that takes an untyped input and returns a boolean.
 */
package util.function;

public interface Condition2 {
  public boolean test(Object input);
}
