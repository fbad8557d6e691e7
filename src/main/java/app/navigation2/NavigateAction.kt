package app.navigation2

/**
 * A request to open destination, handed to the graph's navigation handler.
 */
class NavigateAction(val destination: Any)
