/*
 * Holds the language chosen for the app and exposes it read-only to the screen. On creation it
 * selects the entry whose code matches the current application locale. Choosing an entry updates
 * the flow, applies its key as the application locale and saves that key in preferences.
 */
package pro.obnedor.feature.profile.ui.screens.language

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.content.ObservableStore
import design.SuspendExecutor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.shared2.SecureStorage
import java.util.Locale

internal class LanguagesViewModel(
    context: Context,
    private val appPreferences: SecureStorage,
) : ObservableStore() {

    private val dispatchHolder = SuspendExecutor(context, 26)

    private val _selectedLanguage = MutableStateFlow<LanguageItem?>(null)
    val selectedLanguage = _selectedLanguage.asStateFlow()

    init {
        // Any exception while reading the locales is swallowed, and the selection then stays null.
        runCatching {
            val currentLocales = AppCompatDelegate.getApplicationLocales()
            // An empty application locale list gives null at index 0, so the device default locale
            // is compared instead.
            val currentLanguage = currentLocales[0] ?: Locale.getDefault()
            LanguageItem.entries.forEach { language ->
                if (language.code == currentLanguage.language) {
                    _selectedLanguage.value = language
                }
            }
        }
    }

    /** Switches the app to [language] and keeps it as the last chosen one. */
    fun onEvent(language: LanguageItem) {
        _selectedLanguage.value = language
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language.key))
        appPreferences.preferences.edit().putString("lastLanguage", language.key).apply()
    }
}
