/*
 * Joins MutableProperty1 and Member into one type and declares nothing of its own.
 */
package reflect;

public interface MutablePropertyRef extends MutableProperty1, Member {
}
