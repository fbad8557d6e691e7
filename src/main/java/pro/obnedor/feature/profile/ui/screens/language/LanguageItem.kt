/*
 * Only English is listed, so the language page offers one row.
 */
package pro.obnedor.feature.profile.ui.screens.language

/** The app's languages: [code] is matched against the locale's language, [key] is its tag. */
enum class LanguageItem(val code: String, val key: String) {
    ENGLISH("en", "en")
}
