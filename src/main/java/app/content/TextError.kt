/*
 * Error value carrying only a text message; two instances are equal exactly when their texts
 * match.
 */
package app.content

class TextError(val text: String): AppError() {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TextError) return false

		if (text != other.text) return false

		return true
	}

	override fun hashCode(): Int {
		return text.hashCode()
	}

	override fun toString(): String {
		return "Text(text=$text)"
	}
}
