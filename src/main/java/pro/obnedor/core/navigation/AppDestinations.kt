/*
 * Defines the sealed set of kotlinx-serializable app navigation routes. Screens without arguments
 * are data objects. MediaViewer and ConfirmPinCode are data classes whose properties are
 * serialized with the route, so each property type, SortValue included, must have a serializer.
 */
package pro.obnedor.core.navigation

import kotlinx.serialization.Serializable
import pro.obnedor.core.domain.model.SortValue

@Serializable
sealed interface AppDestinations {
    @Serializable
    data object Storage : AppDestinations

    @Serializable
    data object AccountName : AppDestinations

    @Serializable
    data object AutoBackup : AppDestinations

    @Serializable
    data object Trash : AppDestinations

    @Serializable
    data object Security : AppDestinations

    @Serializable
    data object Password : AppDestinations

    @Serializable
    data object Analytics : AppDestinations

    @Serializable
    data object HelpAndFeedback : AppDestinations

    @Serializable
    data object WebBanner : AppDestinations

    @Serializable
    data object HowGasWorks : AppDestinations

    @Serializable
    data object BuyTbyFromFiat : AppDestinations

    @Serializable
    data object BuyTbyFromCrypto : AppDestinations

    /**
     * None of the four parameters has a default value, so every navigation to the viewer must
     * supply all of them.
     */
    @Serializable
    data class MediaViewer(
        val originKey: String,
        val dirKey: String,
        val sortValue: SortValue,
        val isLink: Boolean,
    ) : AppDestinations

    @Serializable
    data object ChangePinCode : AppDestinations

    /**
     * Two ConfirmPinCode routes are equal exactly when their tag strings are equal.
     */
    @Serializable
    data class ConfirmPinCode(val tag: String) : AppDestinations
}
