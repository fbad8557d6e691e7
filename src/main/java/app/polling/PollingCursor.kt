/*
 * A mutable page counter, starting at zero, for a screen's polling.
 */
package app.polling

/** Position of a screen's polling through a paged source: the next page to ask for. */
class PollingCursor {
    var page: Int = 0
}
