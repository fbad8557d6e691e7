/*
 * Supplies Wallets.createSerializer() as the lazy initializer for Wallets' cached serializer.
 */
package pro.obnedor.storage.ui.wallets;

import kotlin.jvm.functions.Function0;

public final class WalletsSerializerProvider implements Function0 {
   @Override
   public final Object invoke() {
      return Wallets.createSerializer();
   }
}
