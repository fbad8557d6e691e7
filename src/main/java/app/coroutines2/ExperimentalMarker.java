/*
 * Member-less annotation; without a retention annotation it is not visible at runtime.
 */
package app.coroutines2;

public @interface ExperimentalMarker {
}
