/*
 * Combines the named, annotated and classifier roles into one type without adding members.
 */
package reflect;

public interface Reflected extends Named, Annotated, Classifier {
}
