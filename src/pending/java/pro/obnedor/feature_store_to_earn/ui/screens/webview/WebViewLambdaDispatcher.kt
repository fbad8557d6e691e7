/*
 * One function object whose behavior is picked by the kind number given at construction. Each call
 * casts its argument to the type its branch expects and returns a value derived from it. Several
 * kinds share a branch, and a kind that is not listed falls to the last branch. An argument of the
 * wrong type makes the cast throw ClassCastException.
 */
package pro.obnedor.feature_store_to_earn.ui.screens.webview

import android.webkit.WebView
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import files.FilePath
import model.Item
import observer.ObservedState
import observer.ObserverRegistry
import pro.obnedor.storage.ui.storage.Loaded
import pro.obnedor.storage.ui.storage.StorageLoadedState
import pro.obnedor.storage.ui.storage.StorageUiState
import pro.zenronex.feature.auth.ui.accounts.AccountsScreen
import pro.zenronex.feature.auth.ui.accounts.CreateAccountScreen
import pro.zenronex.feature.auth.ui.accounts.ImportAccountScreen
import pro.zenronex.feature.auth.ui.accounts.WalletItem
import transitions.ContentTransitions
import wallet.WalletType
import java.io.File

// Several small lambdas sharing one implementation, selected by [kind]
class WebViewLambdaDispatcher(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        // WebView setup: scripts, content access, DOM storage and wide viewport
        0, 1 -> {
            val view = value as WebView
            view.settings.javaScriptEnabled = true
            view.settings.allowContentAccess = true
            view.settings.domStorageEnabled = true
            view.settings.useWideViewPort = true
            Unit
        }
        // AnimatedContent transition: fade in together with fade out
        2, 5, 16, 17, 20, 22, 23, 25, 27 -> {
            value as AnimatedContentTransitionScope<*>
            fadeIn() togetherWith fadeOut()
        }
        // There is no else branch, so the compiler requires these two checks to cover every
        // StorageUiState; Loaded is tested first and yields 0.
        3 -> when (value as StorageUiState) {
            is Loaded -> 0
            is StorageLoadedState -> 1
        }
        // Restores an accounts screen from its route name
        4 -> {
            val name = value as String
            when (name) {
                AccountsScreen::class.java.name -> AccountsScreen
                CreateAccountScreen::class.java.name -> CreateAccountScreen
                ImportAccountScreen::class.java.name -> ImportAccountScreen
                else -> {
                    // Wallet routes take the form Wallet:key. For "Wallet:X", parts[1] is "X",
                    // which is looked up in WalletType.lookup; an unknown key throws like any
                    // other unmatched name.
                    if (!name.startsWith("Wallet")) {
                        throw IllegalArgumentException("Invalid name")
                    }
                    val parts = name.split(":")
                    val wallet = WalletType.lookup.find(parts[1])
                        ?: throw IllegalArgumentException("Invalid name")
                    WalletItem(wallet)
                }
            }
        }
        // Notifies every registered observer
        6 -> synchronized(ObserverRegistry.lock) {
            val observers = ObserverRegistry.observers
            // Runs while ObserverRegistry.lock is held and calls the observers in index order with
            // the same value; the branch returns Unit.
            for (index in 0 until observers.size) {
                observers[index](value)
            }
        }
        7 -> {
            value as ObservedState
            ObserverRegistry.emptyObserver
            Unit
        }
        8 -> value as Boolean
        // For example, 5 becomes -10 here, while kinds 11 and 12 turn 5 into 10.
        9, 10 -> -(value as Int) * 2
        11, 12 -> (value as Int) * 2
        13 -> {
            // Both dp values are rounded to whole pixels at this density, so density 2 gives the
            // offset (60, 120).
            val density = value as Density
            with(density) { IntOffset(30.dp.roundToPx(), 60.dp.roundToPx()) }
        }
        14 -> {
            value as AnimatedContentTransitionScope<*>
            ContentTransitions.transform
        }
        // The canonical form resolves . and .. segments and symbolic links, and it can throw
        // IOException.
        15 -> FilePath((value as File).canonicalFile.absolutePath)
        // Gives two lowercase hex digits: 10 becomes 0a, and -1 becomes ff because a negative byte
        // is formatted as unsigned.
        18 -> "%02x".format(value as Byte)
        19 -> {
            value as Item
            Unit
        }
        21 -> value as Item
        24 -> value as Int
        26, 28 -> value as String
        else -> {
            value as Double
            Unit
        }
    }
}
