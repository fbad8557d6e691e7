/*
 * Defines the serializable navigation destinations of the feedback feature as two singleton
 * objects, App and Chooser, that share one marker interface. Each object builds a kotlinx
 * ObjectSerializer for its single instance on first request and caches it in a lazy, so
 * serializer() returns the stored serializer on later calls. Equality holds for any instance of
 * the same class, and hashCode and toString return fixed values, so each object acts as a stable
 * key for its destination.
 */
package pro.obnedor.feature_feedback.ui;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.LazyKt;

@Serializable
public interface FeedbackDestinations {
   @NotNull
   FeedbackDestinationsSerializer Companion = FeedbackDestinationsSerializer.INSTANCE;

   @Serializable
   public static final class App implements FeedbackDestinations {
      public static final int $stable = 0;
      @NotNull
      public static final FeedbackDestinations.App INSTANCE = new FeedbackDestinations.App();
      /**
       * PUBLICATION mode lets several threads run createSerializer at the same time; only the
       * first result is stored, and getValue returns that one from then on.
       */
      private static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, FeedbackDestinations.App::createSerializer);

      private App() {
      }

      private static final KSerializer _init_$_anonymous_() {
         // The serial name is the fully qualified name string, and decoding yields INSTANCE
         // itself, so reading a saved App never constructs a new object.
         return new ObjectSerializer("pro.obnedor.feature_feedback.ui.FeedbackDestinations.App", INSTANCE, new Annotation[0]);
      }

      public static KSerializer createSerializer() {
         return _init_$_anonymous_();
      }

      private final KSerializer getCachedSerializer() {
         return (KSerializer)cachedSerializerDelegate.getValue();
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else {
            // Any App instance counts as equal, and the private constructor leaves INSTANCE as the
            // one normally in existence.
            return !(other instanceof FeedbackDestinations.App) ? false : true;
         }
      }

      @NotNull
      public final KSerializer<FeedbackDestinations.App> serializer() {
         return this.getCachedSerializer();
      }

      @Override
      public int hashCode() {
         return -2035537046;
      }

      @Override
      @NotNull
      public String toString() {
         return "App";
      }
   }

   @Serializable
   public static final class Chooser implements FeedbackDestinations {
      public static final int $stable = 0;
      @NotNull
      public static final FeedbackDestinations.Chooser INSTANCE = new FeedbackDestinations.Chooser();
      /**
       * Same caching as App: the first serializer stored is the one that serializer() keeps
       * returning.
       */
      private static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, FeedbackDestinations.Chooser::createSerializer);

      private Chooser() {
      }

      private static final KSerializer _init_$_anonymous_() {
         return new ObjectSerializer("pro.obnedor.feature_feedback.ui.FeedbackDestinations.Chooser", INSTANCE, new Annotation[0]);
      }

      public static KSerializer createSerializer() {
         return _init_$_anonymous_();
      }

      private final KSerializer getCachedSerializer() {
         return (KSerializer)cachedSerializerDelegate.getValue();
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else {
            return !(other instanceof FeedbackDestinations.Chooser) ? false : true;
         }
      }

      @NotNull
      public final KSerializer<FeedbackDestinations.Chooser> serializer() {
         return this.getCachedSerializer();
      }

      @Override
      public int hashCode() {
         return 281031172;
      }

      @Override
      @NotNull
      public String toString() {
         return "Chooser";
      }
   }
}
