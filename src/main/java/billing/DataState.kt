package billing

/** A service's value with its loading flag, as the screens combine them. */
class DataState(@JvmField val data: Any?, @JvmField val isLoading: Boolean)
