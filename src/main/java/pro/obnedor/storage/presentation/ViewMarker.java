/*
 * Declares an empty interface with no methods, usable only as a type marker.
 */
package pro.obnedor.storage.presentation;

public interface ViewMarker {
}
