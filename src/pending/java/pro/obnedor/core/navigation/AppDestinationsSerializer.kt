/*
 * Builds the polymorphic serializer for the sealed AppDestinations hierarchy, so that a
 * destination is written with its subclass serial name and read back as the same subclass.
 * Thirteen destinations are objects and use an object serializer. ConfirmPinCode and MediaViewer
 * carry fields, so they use the serializers defined in the two files that follow.
 */
package pro.obnedor.core.navigation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Holds no state. Each call to serializer() builds a new KSerializer for AppDestinations.
 */
public object AppDestinationsSerializer {
  /**
   * The subclass array and the serializer array are paired by position. AccountName at index 0
   * uses the serializer at index 0, and ConfirmPinCode at index 6 uses ConfirmPinCodeSerializer at
   * index 6. A new destination must therefore go in at the same index in both arrays. The quoted
   * names are the type tags written into encoded data, so changing one stops earlier encoded
   * values of that destination from decoding. The last empty array means no class annotations.
   */
  public fun serializer(): KSerializer<AppDestinations> = SealedClassSerializer<AppDestinations>(
      "pro.obnedor.core.navigation.AppDestinations", AppDestinations::class, arrayOf(
          AppDestinations.AccountName::class,
      AppDestinations.Analytics::class,
      AppDestinations.AutoBackup::class,
      AppDestinations.BuyTbyFromCrypto::class,
      AppDestinations.BuyTbyFromFiat::class,
      AppDestinations.ChangePinCode::class,
      AppDestinations.ConfirmPinCode::class,
      AppDestinations.HelpAndFeedback::class,
      AppDestinations.HowGasWorks::class,
      AppDestinations.MediaViewer::class,
      AppDestinations.Password::class,
      AppDestinations.Security::class,
      AppDestinations.Storage::class,
      AppDestinations.Trash::class,
      AppDestinations.WebBanner::class,
      ), arrayOf(
          ObjectSerializer<AppDestinations.AccountName>("pro.obnedor.core.navigation.AppDestinations.AccountName", AppDestinations.AccountName, arrayOf()),
      ObjectSerializer<AppDestinations.Analytics>("pro.obnedor.core.navigation.AppDestinations.Analytics", AppDestinations.Analytics, arrayOf()),
      ObjectSerializer<AppDestinations.AutoBackup>("pro.obnedor.core.navigation.AppDestinations.AutoBackup", AppDestinations.AutoBackup, arrayOf()),
      ObjectSerializer<AppDestinations.BuyTbyFromCrypto>("pro.obnedor.core.navigation.AppDestinations.BuyTbyFromCrypto", AppDestinations.BuyTbyFromCrypto, arrayOf()),
      ObjectSerializer<AppDestinations.BuyTbyFromFiat>("pro.obnedor.core.navigation.AppDestinations.BuyTbyFromFiat", AppDestinations.BuyTbyFromFiat, arrayOf()),
      ObjectSerializer<AppDestinations.ChangePinCode>("pro.obnedor.core.navigation.AppDestinations.ChangePinCode", AppDestinations.ChangePinCode, arrayOf()),
      ConfirmPinCodeSerializer,
      ObjectSerializer<AppDestinations.HelpAndFeedback>("pro.obnedor.core.navigation.AppDestinations.HelpAndFeedback", AppDestinations.HelpAndFeedback, arrayOf()),
      ObjectSerializer<AppDestinations.HowGasWorks>("pro.obnedor.core.navigation.AppDestinations.HowGasWorks", AppDestinations.HowGasWorks, arrayOf()),
      MediaViewerSerializer,
      ObjectSerializer<AppDestinations.Password>("pro.obnedor.core.navigation.AppDestinations.Password", AppDestinations.Password, arrayOf()),
      ObjectSerializer<AppDestinations.Security>("pro.obnedor.core.navigation.AppDestinations.Security", AppDestinations.Security, arrayOf()),
      ObjectSerializer<AppDestinations.Storage>("pro.obnedor.core.navigation.AppDestinations.Storage", AppDestinations.Storage, arrayOf()),
      ObjectSerializer<AppDestinations.Trash>("pro.obnedor.core.navigation.AppDestinations.Trash", AppDestinations.Trash, arrayOf()),
      ObjectSerializer<AppDestinations.WebBanner>("pro.obnedor.core.navigation.AppDestinations.WebBanner", AppDestinations.WebBanner, arrayOf()),
      ), arrayOf())
}
