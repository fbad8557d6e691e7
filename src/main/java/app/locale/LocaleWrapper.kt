/*
 * Wraps a Locale and compares, hashes and prints it by its BCP 47 language tag rather than by raw
 * Locale fields.
 */
package app.locale

import java.util.Locale

class LocaleWrapper(
  val locale: Locale
) {
  override fun equals(other: Any?): Boolean =
    other is LocaleWrapper && locale.toLanguageTag() == other.locale.toLanguageTag()

  override fun hashCode(): Int = locale.toLanguageTag().hashCode()

  override fun toString(): String = locale.toLanguageTag()
}
