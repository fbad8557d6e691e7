/*
 * Defines a serializable family of eleven stateless navigation destinations, each a nested
 * singleton implementing this method-less interface. Every destination class holds one INSTANCE,
 * treats any object of its own class as equal, returns a fixed hash and gives its simple name from
 * toString. Its serializer() goes through getCachedSerializer, which reads a class-wide Lazy
 * created in the static block in PUBLICATION mode. The serializer is produced on the first request
 * and reused afterwards. The serializer built in each class is an ObjectSerializer that carries
 * the qualified class name and INSTANCE, so decoding hands back that same object rather than a new
 * one.
 */
package pro.obnedor.core.navigation.destinations;

import app.navigation3.MelraZoDestinationFactory;
import app.navigation3.ServiceProviderFactory;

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
public interface FilesDestinations {

    /**
     * Exposes the FilesDestinationsSerializer singleton as a constant on the interface, reachable
     * without any destination instance.
     */
    @NotNull
    public static final FilesDestinationsSerializer Companion = FilesDestinationsSerializer.INSTANCE;

    /**
     * Has no instance fields, so one object serves every use, and equality, hash and text never
     * depend on instance state.
     */
    @Serializable
    public static final class FileOnboarding implements FilesDestinations {

        /**
         * Assigned once in the static block, which runs after INSTANCE is set, and read by
         * getCachedSerializer on every serializer() call.
         */
        private static final Lazy cachedSerializerDelegate$delegate;

        /**
         * The only instance the shown code creates; the serializer built below wraps this exact
         * object.
         */
        @NotNull
        public static final FileOnboarding INSTANCE = new FileOnboarding();

        private FileOnboarding() {
        }

        /**
         * An instance method over static state, so every reference gets the same serializer; the
         * unchecked cast requires the lazy initializer to yield a KSerializer, otherwise a
         * ClassCastException is thrown here.
         */
        private final KSerializer getCachedSerializer() {
            return (KSerializer) cachedSerializerDelegate$delegate.getValue();
        }

        @NotNull
        public final KSerializer<FileOnboarding> serializer() {
            return getCachedSerializer();
        }

        /**
         * Pairs the serial name with INSTANCE and an empty annotation array; decoding through it
         * returns INSTANCE itself, so identity checks on decoded destinations hold.
         */
        private static final KSerializer cachedSerializerDelegate$lambda$0() {
            // The string is the serial name written into encoded data. It is a literal, so
            // renaming or moving the class leaves it as is, while editing it changes what encoders
            // emit and decoders expect.
            return new ObjectSerializer("pro.obnedor.core.navigation.destinations.FilesDestinations.FileOnboarding", INSTANCE, new Annotation[0]);
        }

        // Builds the serializer for the lazy delegate's initializer
        public static KSerializer createSerializer() {
            return cachedSerializerDelegate$lambda$0();
        }

        @Override
        public boolean equals(@Nullable Object o) {
            // Identity shortcut; the instanceof test below also rejects null, so equals(null) is
            // false.
            if (this == o) {
                return true;
            }
            if (!(o instanceof FileOnboarding)) {
                return false;
            }
            // Any other FileOnboarding counts as equal, which the constant hashCode agrees with.
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value, so every instance hashes alike, as equals requires when all instances
            // are equal.
            return -401170700;
        }

        @Override
        @NotNull
        public String toString() {
            // Simple name only, unlike the qualified serial name, so logs and encoded data show
            // different strings.
            return "FileOnboarding";
        }

        static {
            Lazy lazy;
            // PUBLICATION lets several threads run the initializer at once on first access, but
            // only the first stored result is kept and returned to every caller afterwards; this
            // class passes index 20 to the factory.
            lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new MelraZoDestinationFactory(20));
            cachedSerializerDelegate$delegate = lazy;
        }
    }

    /**
     * Same singleton pattern as FileOnboarding; only the serial name, hash constant, text and
     * factory index differ.
     */
    @Serializable
    public static final class Files implements FilesDestinations {

        private static final Lazy cachedSerializerDelegate$delegate;

        @NotNull
        public static final Files INSTANCE = new Files();

        private Files() {
        }

        private final KSerializer getCachedSerializer() {
            return (KSerializer) cachedSerializerDelegate$delegate.getValue();
        }

        @NotNull
        public final KSerializer<Files> serializer() {
            return getCachedSerializer();
        }

        private static final KSerializer cachedSerializerDelegate$lambda$0() {
            // Each destination passes a different qualified string here, which keeps the encoded
            // forms of the eleven objects distinguishable.
            return new ObjectSerializer("pro.obnedor.core.navigation.destinations.FilesDestinations.Files", INSTANCE, new Annotation[0]);
        }

        // Builds the serializer for the lazy delegate's initializer
        public static KSerializer createSerializer() {
            return cachedSerializerDelegate$lambda$0();
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Files)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // equals never consults this value, so changing it leaves equality intact, but it must
            // stay the same for every Files object.
            return -283209830;
        }

        @Override
        @NotNull
        public String toString() {
            return "Files";
        }

        static {
            Lazy lazy;
            // Index 21; the Lazy runs its initializer only when getValue is first called from
            // getCachedSerializer, not during class initialization.
            lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new MelraZoDestinationFactory(21));
            cachedSerializerDelegate$delegate = lazy;
        }
    }

    /**
     * Stateless singleton destination built the same way as FileOnboarding.
     */
    @Serializable
    public static final class MyJourney implements FilesDestinations {

        private static final Lazy cachedSerializerDelegate$delegate;

        @NotNull
        public static final MyJourney INSTANCE = new MyJourney();

        private MyJourney() {
        }

        private final KSerializer getCachedSerializer() {
            return (KSerializer) cachedSerializerDelegate$delegate.getValue();
        }

        @NotNull
        public final KSerializer<MyJourney> serializer() {
            return getCachedSerializer();
        }

        private static final KSerializer cachedSerializerDelegate$lambda$0() {
            return new ObjectSerializer("pro.obnedor.core.navigation.destinations.FilesDestinations.MyJourney", INSTANCE, new Annotation[0]);
        }

        // Builds the serializer for the lazy delegate's initializer
        public static KSerializer createSerializer() {
            return cachedSerializerDelegate$lambda$0();
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            // Objects of the other destination classes fail this test even though they carry no
            // state, so MyJourney.INSTANCE never equals Files.INSTANCE.
            if (!(o instanceof MyJourney)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1367782377;
        }

        @Override
        @NotNull
        public String toString() {
            return "MyJourney";
        }

        static {
            Lazy lazy;
            // Index 22; in PUBLICATION mode the initializer may run more than once under
            // contention, so it must tolerate being repeated.
            lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new MelraZoDestinationFactory(22));
            cachedSerializerDelegate$delegate = lazy;
        }
    }

    /**
     * Stateless singleton destination; serializer access, equality and text follow the
     * FileOnboarding pattern.
     */
    @Serializable
    public static final class Search implements FilesDestinations {

        private static final Lazy cachedSerializerDelegate$delegate;

        @NotNull
        public static final Search INSTANCE = new Search();

        private Search() {
        }

        /**
         * Once the first value is published, later calls return the stored serializer without
         * rerunning the initializer.
         */
        private final KSerializer getCachedSerializer() {
            return (KSerializer) cachedSerializerDelegate$delegate.getValue();
        }

        @NotNull
        public final KSerializer<Search> serializer() {
            return getCachedSerializer();
        }

        private static final KSerializer cachedSerializerDelegate$lambda$0() {
            return new ObjectSerializer("pro.obnedor.core.navigation.destinations.FilesDestinations.Search", INSTANCE, new Annotation[0]);
        }

        // Builds the serializer for the lazy delegate's initializer
        public static KSerializer createSerializer() {
            return cachedSerializerDelegate$lambda$0();
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Search)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 178599141;
        }

        @Override
        @NotNull
        public String toString() {
            // Returns the bare class name, for example "Search", never the dotted serial name.
            return "Search";
        }

        static {
            Lazy lazy;
            // Index 23 is passed to the factory for this destination's initializer.
            lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new MelraZoDestinationFactory(23));
            cachedSerializerDelegate$delegate = lazy;
        }
    }

    /**
     * Stateless singleton destination, structured like FileOnboarding.
     */
    @Serializable
    public static final class StorageBetaAwards implements FilesDestinations {

        private static final Lazy cachedSerializerDelegate$delegate;

        @NotNull
        public static final StorageBetaAwards INSTANCE = new StorageBetaAwards();

        private StorageBetaAwards() {
        }

        private final KSerializer getCachedSerializer() {
            return (KSerializer) cachedSerializerDelegate$delegate.getValue();
        }

        @NotNull
        public final KSerializer<StorageBetaAwards> serializer() {
            return getCachedSerializer();
        }

        private static final KSerializer cachedSerializerDelegate$lambda$0() {
            // In encoded form this destination is known only by this dotted string; a decoder
            // reading it returns StorageBetaAwards.INSTANCE.
            return new ObjectSerializer("pro.obnedor.core.navigation.destinations.FilesDestinations.StorageBetaAwards", INSTANCE, new Annotation[0]);
        }

        // Builds the serializer for the lazy delegate's initializer
        public static KSerializer createSerializer() {
            return cachedSerializerDelegate$lambda$0();
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof StorageBetaAwards)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1268996420;
        }

        @Override
        @NotNull
        public String toString() {
            return "StorageBetaAwards";
        }

        static {
            Lazy lazy;
            // Index 24 is passed to the factory for this destination's initializer.
            lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new MelraZoDestinationFactory(24));
            cachedSerializerDelegate$delegate = lazy;
        }
    }

    /**
     * Stateless singleton destination, structured like FileOnboarding.
     */
    @Serializable
    public static final class StorageBetaMyJourney implements FilesDestinations {

        private static final Lazy cachedSerializerDelegate$delegate;

        @NotNull
        public static final StorageBetaMyJourney INSTANCE = new StorageBetaMyJourney();

        private StorageBetaMyJourney() {
        }

        private final KSerializer getCachedSerializer() {
            return (KSerializer) cachedSerializerDelegate$delegate.getValue();
        }

        @NotNull
        public final KSerializer<StorageBetaMyJourney> serializer() {
            // Typed accessor for callers; it attaches the generic type to the raw KSerializer from
            // getCachedSerializer without any check.
            return getCachedSerializer();
        }

        private static final KSerializer cachedSerializerDelegate$lambda$0() {
            return new ObjectSerializer("pro.obnedor.core.navigation.destinations.FilesDestinations.StorageBetaMyJourney", INSTANCE, new Annotation[0]);
        }

        // Builds the serializer for the lazy delegate's initializer
        public static KSerializer createSerializer() {
            return cachedSerializerDelegate$lambda$0();
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof StorageBetaMyJourney)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 338388518;
        }

        @Override
        @NotNull
        public String toString() {
            return "StorageBetaMyJourney";
        }

        static {
            Lazy lazy;
            // Index 25 is passed to the factory for this destination's initializer.
            lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new MelraZoDestinationFactory(25));
            cachedSerializerDelegate$delegate = lazy;
        }
    }

    /**
     * Stateless singleton destination, structured like FileOnboarding.
     */
    @Serializable
    public static final class StorageBetaMyJourneyMap implements FilesDestinations {

        private static final Lazy cachedSerializerDelegate$delegate;

        @NotNull
        public static final StorageBetaMyJourneyMap INSTANCE = new StorageBetaMyJourneyMap();

        /**
         * Private, so INSTANCE is the sole object built in the shown code; decoding does not call
         * it either, because the ObjectSerializer hands back INSTANCE.
         */
        private StorageBetaMyJourneyMap() {
        }

        private final KSerializer getCachedSerializer() {
            return (KSerializer) cachedSerializerDelegate$delegate.getValue();
        }

        @NotNull
        public final KSerializer<StorageBetaMyJourneyMap> serializer() {
            return getCachedSerializer();
        }

        private static final KSerializer cachedSerializerDelegate$lambda$0() {
            return new ObjectSerializer("pro.obnedor.core.navigation.destinations.FilesDestinations.StorageBetaMyJourneyMap", INSTANCE, new Annotation[0]);
        }

        // Builds the serializer for the lazy delegate's initializer
        public static KSerializer createSerializer() {
            return cachedSerializerDelegate$lambda$0();
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof StorageBetaMyJourneyMap)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 644173142;
        }

        @Override
        @NotNull
        public String toString() {
            return "StorageBetaMyJourneyMap";
        }

        static {
            Lazy lazy;
            // Index 26 is passed to the factory for this destination's initializer.
            lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new MelraZoDestinationFactory(26));
            cachedSerializerDelegate$delegate = lazy;
        }
    }

    /**
     * Stateless singleton destination, structured like FileOnboarding.
     */
    @Serializable
    public static final class StorageBetaOnboarding implements FilesDestinations {

        private static final Lazy cachedSerializerDelegate$delegate;

        @NotNull
        public static final StorageBetaOnboarding INSTANCE = new StorageBetaOnboarding();

        private StorageBetaOnboarding() {
        }

        private final KSerializer getCachedSerializer() {
            return (KSerializer) cachedSerializerDelegate$delegate.getValue();
        }

        @NotNull
        public final KSerializer<StorageBetaOnboarding> serializer() {
            return getCachedSerializer();
        }

        private static final KSerializer cachedSerializerDelegate$lambda$0() {
            return new ObjectSerializer("pro.obnedor.core.navigation.destinations.FilesDestinations.StorageBetaOnboarding", INSTANCE, new Annotation[0]);
        }

        // Builds the serializer for the lazy delegate's initializer
        public static KSerializer createSerializer() {
            return cachedSerializerDelegate$lambda$0();
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            // A null argument or a different destination class fails here and yields false.
            if (!(o instanceof StorageBetaOnboarding)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1780857175;
        }

        @Override
        @NotNull
        public String toString() {
            return "StorageBetaOnboarding";
        }

        static {
            Lazy lazy;
            // Index 27 is passed to the factory for this destination's initializer.
            lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new MelraZoDestinationFactory(27));
            cachedSerializerDelegate$delegate = lazy;
        }
    }

    /**
     * Stateless singleton destination, structured like FileOnboarding.
     */
    @Serializable
    public static final class StorageBetaOnboardingJourney implements FilesDestinations {

        private static final Lazy cachedSerializerDelegate$delegate;

        @NotNull
        public static final StorageBetaOnboardingJourney INSTANCE = new StorageBetaOnboardingJourney();

        private StorageBetaOnboardingJourney() {
        }

        private final KSerializer getCachedSerializer() {
            return (KSerializer) cachedSerializerDelegate$delegate.getValue();
        }

        @NotNull
        public final KSerializer<StorageBetaOnboardingJourney> serializer() {
            return getCachedSerializer();
        }

        private static final KSerializer cachedSerializerDelegate$lambda$0() {
            // The serial name differs from StorageBetaOnboarding's by the Journey suffix only,
            // which is enough to keep the two encoded forms apart.
            return new ObjectSerializer("pro.obnedor.core.navigation.destinations.FilesDestinations.StorageBetaOnboardingJourney", INSTANCE, new Annotation[0]);
        }

        // Builds the serializer for the lazy delegate's initializer
        public static KSerializer createSerializer() {
            return cachedSerializerDelegate$lambda$0();
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof StorageBetaOnboardingJourney)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 896458967;
        }

        @Override
        @NotNull
        public String toString() {
            return "StorageBetaOnboardingJourney";
        }

        static {
            Lazy lazy;
            // Index 28 is passed to the factory for this destination's initializer.
            lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new MelraZoDestinationFactory(28));
            cachedSerializerDelegate$delegate = lazy;
        }
    }

    /**
     * Stateless singleton destination, structured like FileOnboarding.
     */
    @Serializable
    public static final class StorageBetaQuests implements FilesDestinations {

        private static final Lazy cachedSerializerDelegate$delegate;

        @NotNull
        public static final StorageBetaQuests INSTANCE = new StorageBetaQuests();

        private StorageBetaQuests() {
        }

        private final KSerializer getCachedSerializer() {
            return (KSerializer) cachedSerializerDelegate$delegate.getValue();
        }

        @NotNull
        public final KSerializer<StorageBetaQuests> serializer() {
            return getCachedSerializer();
        }

        private static final KSerializer cachedSerializerDelegate$lambda$0() {
            return new ObjectSerializer("pro.obnedor.core.navigation.destinations.FilesDestinations.StorageBetaQuests", INSTANCE, new Annotation[0]);
        }

        // Builds the serializer for the lazy delegate's initializer
        public static KSerializer createSerializer() {
            return cachedSerializerDelegate$lambda$0();
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof StorageBetaQuests)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Constant, so it agrees with equals treating every StorageBetaQuests object as equal.
            return 1725336415;
        }

        @Override
        @NotNull
        public String toString() {
            return "StorageBetaQuests";
        }

        static {
            Lazy lazy;
            // Index 29 is passed to the factory for this destination's initializer.
            lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new MelraZoDestinationFactory(29));
            cachedSerializerDelegate$delegate = lazy;
        }
    }

    /**
     * Stateless singleton destination, structured like FileOnboarding except for its lazy
     * initializer source.
     */
    @Serializable
    public static final class StorageBetaStore implements FilesDestinations {

        private static final Lazy cachedSerializerDelegate$delegate;

        @NotNull
        public static final StorageBetaStore INSTANCE = new StorageBetaStore();

        private StorageBetaStore() {
        }

        private final KSerializer getCachedSerializer() {
            return (KSerializer) cachedSerializerDelegate$delegate.getValue();
        }

        @NotNull
        public final KSerializer<StorageBetaStore> serializer() {
            return getCachedSerializer();
        }

        private static final KSerializer cachedSerializerDelegate$lambda$0() {
            return new ObjectSerializer("pro.obnedor.core.navigation.destinations.FilesDestinations.StorageBetaStore", INSTANCE, new Annotation[0]);
        }

        // Builds the serializer for the lazy delegate's initializer
        public static KSerializer createSerializer() {
            return cachedSerializerDelegate$lambda$0();
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof StorageBetaStore)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1743632493;
        }

        @Override
        @NotNull
        public String toString() {
            return "StorageBetaStore";
        }

        static {
            Lazy lazy;
            // Unlike the other ten destinations, this one takes its initializer from
            // ServiceProviderFactory with index 0; whatever it yields must still pass the
            // KSerializer cast in getCachedSerializer.
            lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceProviderFactory(0));
            cachedSerializerDelegate$delegate = lazy;
        }
    }
}
