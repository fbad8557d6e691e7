/*
 * Single-method interface for anything exposing a value through getValue.
 */
package app.coroutines2;

public interface ValueHolder {
    Object getValue();
}
