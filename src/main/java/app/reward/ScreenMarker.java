/*
 * Empty interface; implementing it only tags a type, with no behaviour attached.
 */
package app.reward;

public interface ScreenMarker {
}
