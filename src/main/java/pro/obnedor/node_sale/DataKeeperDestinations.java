/*
 * Declares a serializable destination type whose only case, NodeSale, is a kotlinx-serialization
 * object; NodeSaleContentLambda uses its INSTANCE as the NavHost start destination. serializer()
 * reads a lazy delegate that calls createSerializer, so the ObjectSerializer is built on first use
 * and reused afterwards.
 */
package pro.obnedor.node_sale;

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
public interface DataKeeperDestinations {
   @NotNull
   DataKeeperDestinationsCompanion Companion = DataKeeperDestinationsCompanion.INSTANCE;

   @Serializable
   final class NodeSale implements DataKeeperDestinations {
      public static final int $stable = 0;
      @NotNull
      public static final DataKeeperDestinations.NodeSale INSTANCE = new DataKeeperDestinations.NodeSale();
      /**
       * PUBLICATION mode lets concurrent first callers each run createSerializer, but only one
       * result is kept and returned from then on.
       */
      private static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, DataKeeperDestinations.NodeSale::createSerializer);

      private NodeSale() {}

      private static final KSerializer _init_$_anonymous_() {
         // The serial name is the fully qualified name, and decoding always yields INSTANCE; no
         // annotations are attached.
         return new ObjectSerializer<>("pro.obnedor.node_sale.DataKeeperDestinations.NodeSale", INSTANCE,
               new Annotation[0]);
      }

      public static KSerializer createSerializer() {
         return _init_$_anonymous_();
      }

      private final KSerializer get$cachedSerializer() {
         return (KSerializer) $cachedSerializer$delegate.getValue();
      }

      @Override
      public boolean equals(@Nullable Object o) {
         if (this == o) {
            return true;
         }
         // Equality is by type alone, so with the private constructor every NodeSale compares
         // equal to INSTANCE.
         if (!(o instanceof DataKeeperDestinations.NodeSale)) {
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         // A fixed value stays consistent with equals, since all instances are equal.
         return -1114899335;
      }

      @NotNull
      public final KSerializer<DataKeeperDestinations.NodeSale> serializer() {
         return get$cachedSerializer();
      }

      @Override
      @NotNull
      public String toString() {
         return "NodeSale";
      }
   }
}
