/*
 * Final class with no fields or methods of its own beyond those inherited from Object.
 */
package app.content;

public final class EmptyMarker {
}
