package app.beta

/** In-app route a beta task leads to, as the server names it. */
data class TaskRoute(val route: String)
