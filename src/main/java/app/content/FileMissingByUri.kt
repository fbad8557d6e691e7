/*
 * Error value for a file missing at a URI; two instances are equal only when their exact class and
 * uri match.
 */
package app.content

class FileMissingByUri(val uri: String): AppError() {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as FileMissingByUri

		if (uri != other.uri) return false

		return true
	}

	override fun hashCode(): Int {
		return uri.hashCode()
	}

	override fun toString(): String {
		return "FileMissingByUri(uri=$uri)"
	}
}
