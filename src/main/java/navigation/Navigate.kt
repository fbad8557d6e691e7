/*
 * Wraps a destination of any type, and equality compares that destination.
 */
package navigation

data class Navigate(val destination: Any)
