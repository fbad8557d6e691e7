/*
 * Singleton route object marked serializable. Any two Wallets compare equal, hashCode and toString
 * are constants, and serializer() returns one KSerializer. That serializer is built lazily through
 * WalletsSerializerProvider on first use and cached after that.
 */
package pro.obnedor.storage.ui.wallets;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.LazyKt;

@Serializable
public final class Wallets {
   @NotNull
   public static final Wallets INSTANCE = new Wallets();
   /**
    * In PUBLICATION mode, concurrent first calls may each build a serializer, but every caller
    * then sees the single value that was published first.
    */
   private static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new WalletsSerializerProvider());

   private Wallets() {
   }

   private static final KSerializer buildSerializer() {
      // The ObjectSerializer gets the fixed serial name, the INSTANCE and no annotations, so
      // decoding yields INSTANCE rather than a new object.
      return new ObjectSerializer<>("pro.obnedor.storage.ui.wallets.Wallets", INSTANCE, new Annotation[0]);
   }

   public static KSerializer createSerializer() {
      return buildSerializer();
   }

   private final KSerializer get$cachedSerializer() {
      return (KSerializer)$cachedSerializer$delegate.getValue();
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Wallets)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // A constant hash stays consistent with equals, since all Wallets instances are equal.
      return -1396167950;
   }

   @NotNull
   public final KSerializer<Wallets> serializer() {
      return this.get$cachedSerializer();
   }

   @Override
   @NotNull
   public String toString() {
      return "Wallets";
   }
}
