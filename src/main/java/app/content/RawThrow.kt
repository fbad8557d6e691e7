/*
 * App error that wraps a throwable with the name of the function that raised it. It writes a debug
 * log line when constructed, and equality compares both the cause and the function name.
 */
package app.content

import logging.logDebug

class RawThrow(
	val function: String,
	override val cause: Throwable
) : AppError() {
	init {
		// Falls back to the cause's class when its message is null, so the log line is never just
		// the function name.
		logDebug("$function ${cause.message ?: cause::class.java}",
			"RawThrow"
		)
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is RawThrow) return false

		if (cause != other.cause) return false
		if (function != other.function) return false

		return true
	}

	override fun hashCode(): Int {
		var result = cause.hashCode()
		result = 31 * result + function.hashCode()
		return result
	}

	override fun toString(): String {
		return "RawThrow(e=$cause, function=$function)"
	}
}
