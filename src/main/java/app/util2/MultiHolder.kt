package app.util2

/** Merged holder of two objects a screen model is given together (e.g. account service and name manager). */
class MultiHolder(val first: Any?, val second: Any?)
