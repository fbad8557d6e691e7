/*
 * Adds suspend helpers to ProfileViewModel that forward LiveData events to onState and run sync or
 * logout work. They raise loadingState while they work, and logoutSession clears the cache before
 * it wipes the stored credentials.
 */
package pro.obnedor.feature.profile.ui.screens.profile

import androidx.lifecycle.asFlow

import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun ProfileViewModel.collectStates() {
    // asFlow makes events a Flow, so this suspends and hands every emitted value to onState.
    events.asFlow().collect { state ->
        onState(state)
    }
}

internal suspend fun ProfileViewModel.logoutWithDelay() {
    loadingState.value = true
    try {
        accountService.startSync()
        delay(1000)
    } finally {
        loadingState.value = false
    }
}

internal suspend fun ProfileViewModel.logoutSession() {
    loadingState.value = true
    // This suspends until the clear finishes on the cache dispatcher, so credentials are wiped
    // only after that.
    withContext(cacheService.dispatcher) {
        cacheService.clear()
    }
    val storage = accountService.storage
    storage.setPrivateKey(null)
    storage.preferences.edit().putString("address", null).apply()
    storage.address = null
    val editor = storage.securePreferences.edit()
    editor.putString("password", null)
    editor.apply()
    storage.password = null
    loadingState.value = false
}
