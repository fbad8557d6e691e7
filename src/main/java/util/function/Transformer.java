/*
 * Single-method function that maps one untyped input object to one untyped output.
 */
package util.function;

public interface Transformer {
  public Object apply(Object input);
}
