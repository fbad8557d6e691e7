/*
 * Small function objects for the storage calculator screen, each holding its captured values and a
 * kind that selects the one thing it does. The classes that take a composer run or emit a
 * composable with the composer they receive. The others flip a dialog flag, check the entered
 * amount and navigate, or forward a click.
 */
package app.flow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavHostController
import app.main.compose
import app.storage.ui2.StorageUiKt
import appbar.BackButton
import pro.obnedor.feature_buy_tby.ui.screens.BuyTbyByFiatDestinations

// Lambdas of the storage calculator (StorageUiKt), absent in the first commit and written from
// their calls there; each class is chosen by its kind, and only the cases the calculator makes are
// here.

/** A recompose scope's block of a composable without arguments; 16: StoragePlansScreen. */
class h3_2(val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            // Sets the lowest bit of the captured flags; any other kind does nothing.
            16 -> StorageUiKt.StoragePlansScreen(changed or 1, composer)
        }
    }
}

/**
 * Shows or hides a dialog by its state; 1: the calculator's "how our storage works" dialog opens;
 * 12: the academy's certificate dialog closes.
 */
class r6_2(val state: MutableState<Boolean>, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Other kinds leave the flag as it is.
            1 -> state.value = true
            12 -> state.value = false
        }
    }
}

/**
 * The calculator's next step; 2: below 100 GB, or with no number, the amount's error shows
 * [minAmount]; otherwise the personal plan of that size opens.
 */
class s1_2(
    val minAmount: String,
    val navController: NavHostController,
    val amount: MutableState<TextFieldValue>,
    val error: State<String?>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> {
                // toIntOrNull returns null for blank, decimal, padded or overflowing text, so
                // "150.5" or " 150" show the error while "100" opens PersonalPlan(100).
                val gb = amount.value.text.toIntOrNull()
                // error must really be a MutableState, or the cast below throws
                // ClassCastException.
                if (gb == null || gb < 100) {
                    (error as MutableState<String?>).value = minAmount
                } else {
                    navController.navigate(BuyTbyByFiatDestinations.PersonalPlan(gb))
                }
            }
        }
    }
}

/** A top bar's navigation icon; 3: the back arrow that pops [navController]. */
class u2_2(val navController: NavHostController, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Flags ending in binary 10 mean the captured values are unchanged, so a skipping composer
        // keeps the existing group instead of emitting the back button again.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            when (kind) {
                3 -> composer.compose { BackButton { navController.popBackStack() } }
            }
        }
    }
}

/** A click wrapper; 8: runs [action] (a calculator chip's preset). */
class z1_2(val kind: Int, val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Other kinds ignore the click.
            8 -> action()
        }
    }
}
