/*
 * Returns the shared WebViewSerializer instance as the serializer for the WebView destination.
 */
package pro.obnedor.feature_store_to_earn.ui;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class WebViewSerializerProvider {
   @NotNull
   public final KSerializer<StoreAndEarnDestinations.WebView> serializer() {
      return WebViewSerializer.INSTANCE;
   }
}
