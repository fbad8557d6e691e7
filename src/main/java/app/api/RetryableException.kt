package app.api

/** A request failure worth one more try with a fresh sign-in header (the beta repository retries it once). */
class RetryableException(message: String? = null) : Exception(message)
