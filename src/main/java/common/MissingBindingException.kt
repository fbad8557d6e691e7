package common

/** Thrown when a view binding is read before it is built or after it is cleared. */
class MissingBindingException : IllegalStateException("binding is not set")
