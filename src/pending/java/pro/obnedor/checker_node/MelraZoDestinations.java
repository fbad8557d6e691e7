/*
 * Declares a serializable marker interface with 21 nested final classes, each a stateless
 * singleton whose only instance is built in its own INSTANCE field, because every constructor is
 * private. Each class pairs a kotlinx ObjectSerializer, named by a fully qualified serial name and
 * bound to that INSTANCE, with a lazily built cache. serializer() reads that cache through
 * getCachedSerializer(), while the public createSerializer method builds a new serializer on every
 * call. Equality depends on class alone, hashCode is a fixed constant per class and toString gives
 * the simple class name, so a value compares and prints the same however it was obtained.
 */
package pro.obnedor.checker_node;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Common supertype that lets callers hold any of the nested singletons as one type. It declares no
 * methods of its own, so all behavior lives in the nested classes and in the Companion field at
 * the end.
 */
@Serializable
public interface MelraZoDestinations {

    /**
     * Singleton destination with only static fields, so the one INSTANCE carries no state and any
     * two About references can be used in place of each other.
     */
    @Serializable
    final class About implements MelraZoDestinations {
        public static final int $stable = 0;
        @NotNull
        public static final About INSTANCE = new About();
        /**
         * Serializer cache. In PUBLICATION mode, concurrent first callers may each run the
         * initializer, but only the first value returned is stored, and every later getValue()
         * returns it. The initializer runs only on the first getValue(), after INSTANCE above has
         * been assigned, so the serializer cannot capture a null instance. The index given to
         * SerializerInitializer differs per class: 0 here, rising to 20 for Watcher.
         */
        private static final Lazy cachedSerializerDelegate = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new SerializerInitializer(0)
        );

        /**
         * Private, so no code outside this class can create a second About. INSTANCE is the only
         * instance made here.
         */
        private About() {
        }

        /**
         * Builds a new serializer on each call. The string is the serial name that kotlinx writes
         * and matches when decoding, so renaming it breaks reading data encoded under the old
         * name. Decoding returns the given INSTANCE rather than a new object. The empty array
         * gives the descriptor no class annotations.
         */
        private static final KSerializer _init_$_anonymous_() {
            return new ObjectSerializer<>(
                    "pro.obnedor.checker_node.MelraZoDestinations.About",
                    INSTANCE,
                    new Annotation[0]
            );
        }

        /**
         * Public entry that delegates to the private builder. Unlike serializer(), it bypasses the
         * cache, so two calls return two distinct serializer objects.
         */
        public static KSerializer _init_$_anonymous_$createSerializer() {
            return _init_$_anonymous_();
        }

        /**
         * Reads the lazy value and casts it from Object. If the initializer produced anything
         * other than a KSerializer, the cast throws ClassCastException here rather than later at
         * the call site.
         */
        private final KSerializer getCachedSerializer() {
            return (KSerializer) cachedSerializerDelegate.getValue();
        }

        /**
         * Returns true for the same reference or for any object whose class is About. Null and the
         * other destinations fail the instanceof check. Example:
         * About.INSTANCE.equals(AboutDropApril.INSTANCE) is false, and About.INSTANCE.equals(null)
         * is false.
         */
        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof About)) return false;
            return true;
        }

        /**
         * Fixed constant. It keeps the equals/hashCode contract because every About that equals
         * another returns this same value.
         */
        @Override
        public int hashCode() {
            return 1661769900;
        }

        /**
         * Returns the cached serializer, so repeated calls yield the same object once the lazy
         * value is published. The raw KSerializer reaches callers as KSerializer<About> through an
         * unchecked conversion.
         */
        @NotNull
        public final KSerializer<About> serializer() {
            return getCachedSerializer();
        }

        /**
         * Gives the simple class name, which differs from the fully qualified serial name used by
         * the serializer.
         */
        @Override
        @NotNull
        public String toString() {
            return "About";
        }
    }


    /**
     * Same singleton pattern as About, with its own serial name, hash constant and initializer
     * index 1.
     */
    @Serializable
    final class AboutDropApril implements MelraZoDestinations {
        public static final int $stable = 0;
        @NotNull
        public static final AboutDropApril INSTANCE = new AboutDropApril();
        /**
         * Cached separately from About's cache, so the first serializer() call on this class
         * builds its own serializer, even if About's was built earlier.
         */
        private static final Lazy cachedSerializerDelegate = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new SerializerInitializer(1)
        );

        private AboutDropApril() {
        }

        /**
         * The serial name ends in AboutDropApril. It is distinct from DropApril's name further
         * down, so the two destinations decode to different singletons.
         */
        private static final KSerializer _init_$_anonymous_() {
            return new ObjectSerializer<>(
                    "pro.obnedor.checker_node.MelraZoDestinations.AboutDropApril",
                    INSTANCE,
                    new Annotation[0]
            );
        }

        public static KSerializer _init_$_anonymous_$createSerializer() {
            return _init_$_anonymous_();
        }

        private final KSerializer getCachedSerializer() {
            return (KSerializer) cachedSerializerDelegate.getValue();
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            // Instances of About or DropApril fail this check. Only AboutDropApril compares equal.
            if (!(o instanceof AboutDropApril)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 1579479435;
        }

        @NotNull
        public final KSerializer<AboutDropApril> serializer() {
            return getCachedSerializer();
        }

        @Override
        @NotNull
        public String toString() {
            return "AboutDropApril";
        }
    }


    /**
     * Stateless singleton for its destination; the serializer is built lazily with initializer
     * index 2.
     */
    @Serializable
    final class AboutMiniDrops implements MelraZoDestinations {
        public static final int $stable = 0;
        @NotNull
        public static final AboutMiniDrops INSTANCE = new AboutMiniDrops();
        private static final Lazy cachedSerializerDelegate = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new SerializerInitializer(2)
        );

        private AboutMiniDrops() {
        }

        /**
         * Fully qualified serial name. Changing it breaks decoding of values encoded under the old
         * name.
         */
        private static final KSerializer _init_$_anonymous_() {
            return new ObjectSerializer<>(
                    "pro.obnedor.checker_node.MelraZoDestinations.AboutMiniDrops",
                    INSTANCE,
                    new Annotation[0]
            );
        }

        public static KSerializer _init_$_anonymous_$createSerializer() {
            return _init_$_anonymous_();
        }

        private final KSerializer getCachedSerializer() {
            return (KSerializer) cachedSerializerDelegate.getValue();
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            // Class-based equality. Any AboutMiniDrops equals any other, and every other type
            // returns false.
            if (!(o instanceof AboutMiniDrops)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A negative constant is a valid hash. Only consistency with equals matters, and that
            // holds because the value never varies.
            return -1393212927;
        }

        @NotNull
        public final KSerializer<AboutMiniDrops> serializer() {
            return getCachedSerializer();
        }

        @Override
        @NotNull
        public String toString() {
            return "AboutMiniDrops";
        }
    }


    /**
     * Singleton destination using initializer index 3 for its cache.
     */
    @Serializable
    final class AboutReferrals implements MelraZoDestinations {
        public static final int $stable = 0;
        @NotNull
        public static final AboutReferrals INSTANCE = new AboutReferrals();
        /**
         * PUBLICATION mode may run the initializer more than once under concurrent first access,
         * but every caller ends up with the one stored value.
         */
        private static final Lazy cachedSerializerDelegate = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new SerializerInitializer(3)
        );

        private AboutReferrals() {
        }

        private static final KSerializer _init_$_anonymous_() {
            return new ObjectSerializer<>(
                    "pro.obnedor.checker_node.MelraZoDestinations.AboutReferrals",
                    INSTANCE,
                    new Annotation[0]
            );
        }

        /**
         * Returns a fresh, uncached serializer. Use serializer() when the shared instance is
         * wanted.
         */
        public static KSerializer _init_$_anonymous_$createSerializer() {
            return _init_$_anonymous_();
        }

        private final KSerializer getCachedSerializer() {
            return (KSerializer) cachedSerializerDelegate.getValue();
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof AboutReferrals)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Constant hash shared by the single instance; it stays consistent with the class-only
            // equality above.
            return 1195999530;
        }

        @NotNull
        public final KSerializer<AboutReferrals> serializer() {
            return getCachedSerializer();
        }

        @Override
        @NotNull
        public String toString() {
            return "AboutReferrals";
        }
    }


    /**
     * Singleton destination with initializer index 4.
     */
    @Serializable
    final class AboutSpecialTask implements MelraZoDestinations {
        public static final int $stable = 0;
        @NotNull
        public static final AboutSpecialTask INSTANCE = new AboutSpecialTask();
        private static final Lazy cachedSerializerDelegate = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new SerializerInitializer(4)
        );

        private AboutSpecialTask() {
        }

        /**
         * Binds the serializer to INSTANCE, so decoding this serial name yields that exact object.
         * Reference checks such as == therefore still hold after a round trip.
         */
        private static final KSerializer _init_$_anonymous_() {
            return new ObjectSerializer<>(
                    "pro.obnedor.checker_node.MelraZoDestinations.AboutSpecialTask",
                    INSTANCE,
                    new Annotation[0]
            );
        }

        public static KSerializer _init_$_anonymous_$createSerializer() {
            return _init_$_anonymous_();
        }

        private final KSerializer getCachedSerializer() {
            return (KSerializer) cachedSerializerDelegate.getValue();
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            // A null argument fails instanceof and returns false without throwing.
            if (!(o instanceof AboutSpecialTask)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 1382617490;
        }

        @NotNull
        public final KSerializer<AboutSpecialTask> serializer() {
            return getCachedSerializer();
        }

        @Override
        @NotNull
        public String toString() {
            return "AboutSpecialTask";
        }
    }


    /**
     * Singleton destination with initializer index 5.
     */
    @Serializable
    final class AboutWatchersEverywhere implements MelraZoDestinations {
        public static final int $stable = 0;
        @NotNull
        public static final AboutWatchersEverywhere INSTANCE = new AboutWatchersEverywhere();
        private static final Lazy cachedSerializerDelegate = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new SerializerInitializer(5)
        );

        private AboutWatchersEverywhere() {
        }

        /**
         * The serial name follows the same package-plus-nested-class pattern as the others. It
         * must stay unique among them for decoding to tell destinations apart.
         */
        private static final KSerializer _init_$_anonymous_() {
            return new ObjectSerializer<>(
                    "pro.obnedor.checker_node.MelraZoDestinations.AboutWatchersEverywhere",
                    INSTANCE,
                    new Annotation[0]
            );
        }

        public static KSerializer _init_$_anonymous_$createSerializer() {
            return _init_$_anonymous_();
        }

        /**
         * Unchecked cast of the published lazy value. The cast runs on every call, but the value
         * itself is built at most once per publication.
         */
        private final KSerializer getCachedSerializer() {
            return (KSerializer) cachedSerializerDelegate.getValue();
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof AboutWatchersEverywhere)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -1627183601;
        }

        @NotNull
        public final KSerializer<AboutWatchersEverywhere> serializer() {
            return getCachedSerializer();
        }

        @Override
        @NotNull
        public String toString() {
            return "AboutWatchersEverywhere";
        }
    }


    /**
     * Singleton destination with initializer index 6.
     */
    @Serializable
    final class AboutWeeklyTask implements MelraZoDestinations {
        public static final int $stable = 0;
        @NotNull
        public static final AboutWeeklyTask INSTANCE = new AboutWeeklyTask();
        private static final Lazy cachedSerializerDelegate = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new SerializerInitializer(6)
        );

        private AboutWeeklyTask() {
        }

        /**
         * Each call creates a new ObjectSerializer; only the lazy cache keeps one around.
         */
        private static final KSerializer _init_$_anonymous_() {
            return new ObjectSerializer<>(
                    "pro.obnedor.checker_node.MelraZoDestinations.AboutWeeklyTask",
                    INSTANCE,
                    new Annotation[0]
            );
        }

        public static KSerializer _init_$_anonymous_$createSerializer() {
            return _init_$_anonymous_();
        }

        private final KSerializer getCachedSerializer() {
            return (KSerializer) cachedSerializerDelegate.getValue();
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            // Equality ignores identity beyond the class check; any AboutWeeklyTask counts as
            // equal.
            if (!(o instanceof AboutWeeklyTask)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 855215986;
        }

        @NotNull
        public final KSerializer<AboutWeeklyTask> serializer() {
            return getCachedSerializer();
        }

        @Override
        @NotNull
        public String toString() {
            return "AboutWeeklyTask";
        }
    }


    /**
     * Singleton destination with initializer index 7.
     */
    @Serializable
    final class BatteryShop implements MelraZoDestinations {
        public static final int $stable = 0;
        @NotNull
        public static final BatteryShop INSTANCE = new BatteryShop();
        /**
         * Deferred until the first serializer() call. Simply loading the class does not build a
         * serializer.
         */
        private static final Lazy cachedSerializerDelegate = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new SerializerInitializer(7)
        );

        private BatteryShop() {
        }

        private static final KSerializer _init_$_anonymous_() {
            return new ObjectSerializer<>(
                    "pro.obnedor.checker_node.MelraZoDestinations.BatteryShop",
                    INSTANCE,
                    new Annotation[0]
            );
        }

        public static KSerializer _init_$_anonymous_$createSerializer() {
            return _init_$_anonymous_();
        }

        private final KSerializer getCachedSerializer() {
            return (KSerializer) cachedSerializerDelegate.getValue();
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            // Other destinations, null and unrelated objects all return false here.
            if (!(o instanceof BatteryShop)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -170520446;
        }

        @NotNull
        public final KSerializer<BatteryShop> serializer() {
            return getCachedSerializer();
        }

        @Override
        @NotNull
        public String toString() {
            return "BatteryShop";
        }
    }


    /**
     * Singleton destination with initializer index 8. It is separate from AboutDropApril despite
     * the shared word in the names.
     */
    @Serializable
    final class DropApril implements MelraZoDestinations {
        public static final int $stable = 0;
        @NotNull
        public static final DropApril INSTANCE = new DropApril();
        private static final Lazy cachedSerializerDelegate = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new SerializerInitializer(8)
        );

        private DropApril() {
        }

        /**
         * The serial name ends in DropApril, so data tagged with AboutDropApril's name never
         * decodes to this object.
         */
        private static final KSerializer _init_$_anonymous_() {
            return new ObjectSerializer<>(
                    "pro.obnedor.checker_node.MelraZoDestinations.DropApril",
                    INSTANCE,
                    new Annotation[0]
            );
        }

        public static KSerializer _init_$_anonymous_$createSerializer() {
            return _init_$_anonymous_();
        }

        private final KSerializer getCachedSerializer() {
            return (KSerializer) cachedSerializerDelegate.getValue();
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof DropApril)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -1808386442;
        }

        @NotNull
        public final KSerializer<DropApril> serializer() {
            return getCachedSerializer();
        }

        @Override
        @NotNull
        public String toString() {
            return "DropApril";
        }
    }


    /**
     * Singleton destination with initializer index 9.
     */
    @Serializable
    final class Drops implements MelraZoDestinations {
        public static final int $stable = 0;
        @NotNull
        public static final Drops INSTANCE = new Drops();
        private static final Lazy cachedSerializerDelegate = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new SerializerInitializer(9)
        );

        private Drops() {
        }

        /**
         * The serial name is what an encoder emits for this object; toString returns only the
         * short name.
         */
        private static final KSerializer _init_$_anonymous_() {
            return new ObjectSerializer<>(
                    "pro.obnedor.checker_node.MelraZoDestinations.Drops",
                    INSTANCE,
                    new Annotation[0]
            );
        }

        public static KSerializer _init_$_anonymous_$createSerializer() {
            return _init_$_anonymous_();
        }

        private final KSerializer getCachedSerializer() {
            return (KSerializer) cachedSerializerDelegate.getValue();
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof Drops)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Fixed value, consistent with equals because all Drops compare equal.
            return 1665016963;
        }

        @NotNull
        public final KSerializer<Drops> serializer() {
            return getCachedSerializer();
        }

        @Override
        @NotNull
        public String toString() {
            return "Drops";
        }
    }


    /**
     * Singleton destination with initializer index 10.
     */
    @Serializable
    final class EverywhereTasks implements MelraZoDestinations {
        public static final int $stable = 0;
        @NotNull
        public static final EverywhereTasks INSTANCE = new EverywhereTasks();
        /**
         * Double-digit index 10 follows the same scheme: one index per class, none shared in this
         * interface.
         */
        private static final Lazy cachedSerializerDelegate = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new SerializerInitializer(10)
        );

        private EverywhereTasks() {
        }

        private static final KSerializer _init_$_anonymous_() {
            return new ObjectSerializer<>(
                    "pro.obnedor.checker_node.MelraZoDestinations.EverywhereTasks",
                    INSTANCE,
                    new Annotation[0]
            );
        }

        /**
         * Bypasses the cache, so a new serializer is created on every call.
         */
        public static KSerializer _init_$_anonymous_$createSerializer() {
            return _init_$_anonymous_();
        }

        private final KSerializer getCachedSerializer() {
            return (KSerializer) cachedSerializerDelegate.getValue();
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof EverywhereTasks)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 1783705249;
        }

        @NotNull
        public final KSerializer<EverywhereTasks> serializer() {
            return getCachedSerializer();
        }

        @Override
        @NotNull
        public String toString() {
            return "EverywhereTasks";
        }
    }


    /**
     * Singleton destination with initializer index 11.
     */
    @Serializable
    final class GetRealEmail implements MelraZoDestinations {
        public static final int $stable = 0;
        @NotNull
        public static final GetRealEmail INSTANCE = new GetRealEmail();
        private static final Lazy cachedSerializerDelegate = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new SerializerInitializer(11)
        );

        private GetRealEmail() {
        }

        /**
         * Serializer bound to INSTANCE. Decoding returns the existing singleton instead of
         * allocating one.
         */
        private static final KSerializer _init_$_anonymous_() {
            return new ObjectSerializer<>(
                    "pro.obnedor.checker_node.MelraZoDestinations.GetRealEmail",
                    INSTANCE,
                    new Annotation[0]
            );
        }

        public static KSerializer _init_$_anonymous_$createSerializer() {
            return _init_$_anonymous_();
        }

        private final KSerializer getCachedSerializer() {
            return (KSerializer) cachedSerializerDelegate.getValue();
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            // Only a GetRealEmail passes; every other destination returns false.
            if (!(o instanceof GetRealEmail)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -207347735;
        }

        @NotNull
        public final KSerializer<GetRealEmail> serializer() {
            return getCachedSerializer();
        }

        @Override
        @NotNull
        public String toString() {
            return "GetRealEmail";
        }
    }


    /**
     * Singleton destination with initializer index 12.
     */
    @Serializable
    final class Leaderboard implements MelraZoDestinations {
        public static final int $stable = 0;
        @NotNull
        public static final Leaderboard INSTANCE = new Leaderboard();
        /**
         * Built lazily on first use and reused afterward by serializer().
         */
        private static final Lazy cachedSerializerDelegate = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new SerializerInitializer(12)
        );

        private Leaderboard() {
        }

        private static final KSerializer _init_$_anonymous_() {
            return new ObjectSerializer<>(
                    "pro.obnedor.checker_node.MelraZoDestinations.Leaderboard",
                    INSTANCE,
                    new Annotation[0]
            );
        }

        public static KSerializer _init_$_anonymous_$createSerializer() {
            return _init_$_anonymous_();
        }

        private final KSerializer getCachedSerializer() {
            return (KSerializer) cachedSerializerDelegate.getValue();
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof Leaderboard)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Constant hash. Using Leaderboard as a map key always lands in the same bucket.
            return 395069788;
        }

        @NotNull
        public final KSerializer<Leaderboard> serializer() {
            return getCachedSerializer();
        }

        @Override
        @NotNull
        public String toString() {
            return "Leaderboard";
        }
    }


    /**
     * Singleton destination with initializer index 13.
     */
    @Serializable
    final class LearnTasks implements MelraZoDestinations {
        public static final int $stable = 0;
        @NotNull
        public static final LearnTasks INSTANCE = new LearnTasks();
        private static final Lazy cachedSerializerDelegate = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new SerializerInitializer(13)
        );

        private LearnTasks() {
        }

        /**
         * Renaming this serial name would leave previously encoded LearnTasks values unreadable.
         */
        private static final KSerializer _init_$_anonymous_() {
            return new ObjectSerializer<>(
                    "pro.obnedor.checker_node.MelraZoDestinations.LearnTasks",
                    INSTANCE,
                    new Annotation[0]
            );
        }

        public static KSerializer _init_$_anonymous_$createSerializer() {
            return _init_$_anonymous_();
        }

        private final KSerializer getCachedSerializer() {
            return (KSerializer) cachedSerializerDelegate.getValue();
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof LearnTasks)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 337014251;
        }

        @NotNull
        public final KSerializer<LearnTasks> serializer() {
            return getCachedSerializer();
        }

        @Override
        @NotNull
        public String toString() {
            return "LearnTasks";
        }
    }


    /**
     * Singleton destination with initializer index 14.
     */
    @Serializable
    final class LegendaryTasks implements MelraZoDestinations {
        public static final int $stable = 0;
        @NotNull
        public static final LegendaryTasks INSTANCE = new LegendaryTasks();
        private static final Lazy cachedSerializerDelegate = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new SerializerInitializer(14)
        );

        private LegendaryTasks() {
        }

        private static final KSerializer _init_$_anonymous_() {
            return new ObjectSerializer<>(
                    "pro.obnedor.checker_node.MelraZoDestinations.LegendaryTasks",
                    INSTANCE,
                    new Annotation[0]
            );
        }

        public static KSerializer _init_$_anonymous_$createSerializer() {
            return _init_$_anonymous_();
        }

        /**
         * Raw cast of the lazy result; a value of the wrong type throws ClassCastException here.
         */
        private final KSerializer getCachedSerializer() {
            return (KSerializer) cachedSerializerDelegate.getValue();
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof LegendaryTasks)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A negative constant is fine; it only has to match for equal objects, and there is
            // just one value.
            return -363735340;
        }

        @NotNull
        public final KSerializer<LegendaryTasks> serializer() {
            return getCachedSerializer();
        }

        @Override
        @NotNull
        public String toString() {
            return "LegendaryTasks";
        }
    }


    /**
     * Singleton destination with initializer index 15.
     */
    @Serializable
    final class ReservTasks implements MelraZoDestinations {
        public static final int $stable = 0;
        @NotNull
        public static final ReservTasks INSTANCE = new ReservTasks();
        private static final Lazy cachedSerializerDelegate = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new SerializerInitializer(15)
        );

        private ReservTasks() {
        }

        /**
         * The serial name and the class name share the same spelling, so both must change together
         * to stay aligned.
         */
        private static final KSerializer _init_$_anonymous_() {
            return new ObjectSerializer<>(
                    "pro.obnedor.checker_node.MelraZoDestinations.ReservTasks",
                    INSTANCE,
                    new Annotation[0]
            );
        }

        public static KSerializer _init_$_anonymous_$createSerializer() {
            return _init_$_anonymous_();
        }

        private final KSerializer getCachedSerializer() {
            return (KSerializer) cachedSerializerDelegate.getValue();
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof ReservTasks)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 525497892;
        }

        @NotNull
        public final KSerializer<ReservTasks> serializer() {
            return getCachedSerializer();
        }

        @Override
        @NotNull
        public String toString() {
            return "ReservTasks";
        }
    }


    /**
     * Singleton destination with initializer index 16.
     */
    @Serializable
    final class RestorePurchase implements MelraZoDestinations {
        public static final int $stable = 0;
        @NotNull
        public static final RestorePurchase INSTANCE = new RestorePurchase();
        /**
         * Cache for this class only. Its first access runs the initializer, and later calls reuse
         * the stored serializer.
         */
        private static final Lazy cachedSerializerDelegate = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new SerializerInitializer(16)
        );

        private RestorePurchase() {
        }

        private static final KSerializer _init_$_anonymous_() {
            return new ObjectSerializer<>(
                    "pro.obnedor.checker_node.MelraZoDestinations.RestorePurchase",
                    INSTANCE,
                    new Annotation[0]
            );
        }

        public static KSerializer _init_$_anonymous_$createSerializer() {
            return _init_$_anonymous_();
        }

        private final KSerializer getCachedSerializer() {
            return (KSerializer) cachedSerializerDelegate.getValue();
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            // Class-only check; two RestorePurchase references are always equal.
            if (!(o instanceof RestorePurchase)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -228808690;
        }

        @NotNull
        public final KSerializer<RestorePurchase> serializer() {
            return getCachedSerializer();
        }

        @Override
        @NotNull
        public String toString() {
            return "RestorePurchase";
        }
    }


    /**
     * Singleton destination with initializer index 17.
     */
    @Serializable
    final class SocialTasks implements MelraZoDestinations {
        public static final int $stable = 0;
        @NotNull
        public static final SocialTasks INSTANCE = new SocialTasks();
        private static final Lazy cachedSerializerDelegate = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new SerializerInitializer(17)
        );

        private SocialTasks() {
        }

        /**
         * A new serializer is built per call; sharing happens only through the lazy field.
         */
        private static final KSerializer _init_$_anonymous_() {
            return new ObjectSerializer<>(
                    "pro.obnedor.checker_node.MelraZoDestinations.SocialTasks",
                    INSTANCE,
                    new Annotation[0]
            );
        }

        public static KSerializer _init_$_anonymous_$createSerializer() {
            return _init_$_anonymous_();
        }

        private final KSerializer getCachedSerializer() {
            return (KSerializer) cachedSerializerDelegate.getValue();
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof SocialTasks)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 100200960;
        }

        @NotNull
        public final KSerializer<SocialTasks> serializer() {
            return getCachedSerializer();
        }

        @Override
        @NotNull
        public String toString() {
            return "SocialTasks";
        }
    }


    /**
     * Singleton destination with initializer index 18.
     */
    @Serializable
    final class Store implements MelraZoDestinations {
        public static final int $stable = 0;
        @NotNull
        public static final Store INSTANCE = new Store();
        private static final Lazy cachedSerializerDelegate = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new SerializerInitializer(18)
        );

        private Store() {
        }

        private static final KSerializer _init_$_anonymous_() {
            return new ObjectSerializer<>(
                    "pro.obnedor.checker_node.MelraZoDestinations.Store",
                    INSTANCE,
                    new Annotation[0]
            );
        }

        public static KSerializer _init_$_anonymous_$createSerializer() {
            return _init_$_anonymous_();
        }

        private final KSerializer getCachedSerializer() {
            return (KSerializer) cachedSerializerDelegate.getValue();
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            // Only a Store passes. Tasks and the other destinations return false.
            if (!(o instanceof Store)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 1678929408;
        }

        @NotNull
        public final KSerializer<Store> serializer() {
            return getCachedSerializer();
        }

        @Override
        @NotNull
        public String toString() {
            return "Store";
        }
    }


    /**
     * Singleton destination with initializer index 19.
     */
    @Serializable
    final class Tasks implements MelraZoDestinations {
        public static final int $stable = 0;
        @NotNull
        public static final Tasks INSTANCE = new Tasks();
        private static final Lazy cachedSerializerDelegate = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new SerializerInitializer(19)
        );

        private Tasks() {
        }

        /**
         * The serial name ends in Tasks, which differs from the longer names such as LearnTasks
         * and SocialTasks.
         */
        private static final KSerializer _init_$_anonymous_() {
            return new ObjectSerializer<>(
                    "pro.obnedor.checker_node.MelraZoDestinations.Tasks",
                    INSTANCE,
                    new Annotation[0]
            );
        }

        public static KSerializer _init_$_anonymous_$createSerializer() {
            return _init_$_anonymous_();
        }

        private final KSerializer getCachedSerializer() {
            return (KSerializer) cachedSerializerDelegate.getValue();
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof Tasks)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Fixed hash that stays consistent with class-only equality.
            return 1679290541;
        }

        @NotNull
        public final KSerializer<Tasks> serializer() {
            return getCachedSerializer();
        }

        @Override
        @NotNull
        public String toString() {
            return "Tasks";
        }
    }


    /**
     * Singleton destination with the highest initializer index, 20.
     */
    @Serializable
    final class Watcher implements MelraZoDestinations {
        public static final int $stable = 0;
        @NotNull
        public static final Watcher INSTANCE = new Watcher();
        /**
         * Lazy serializer cache; PUBLICATION mode keeps the first stored value for all later
         * reads.
         */
        private static final Lazy cachedSerializerDelegate = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new SerializerInitializer(20)
        );

        private Watcher() {
        }

        /**
         * Serializer bound to INSTANCE under the Watcher serial name. Decoding yields this same
         * singleton.
         */
        private static final KSerializer _init_$_anonymous_() {
            return new ObjectSerializer<>(
                    "pro.obnedor.checker_node.MelraZoDestinations.Watcher",
                    INSTANCE,
                    new Annotation[0]
            );
        }

        public static KSerializer _init_$_anonymous_$createSerializer() {
            return _init_$_anonymous_();
        }

        private final KSerializer getCachedSerializer() {
            return (KSerializer) cachedSerializerDelegate.getValue();
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof Watcher)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 1553695515;
        }

        /**
         * Returns the shared cached serializer rather than a new one, unlike createSerializer.
         */
        @NotNull
        public final KSerializer<Watcher> serializer() {
            return getCachedSerializer();
        }

        @Override
        @NotNull
        public String toString() {
            // Simple name only; the serial name carries the full package path.
            return "Watcher";
        }
    }

    /**
     * Fields in an interface are implicitly public, static and final. This one is assigned once,
     * when the interface is initialized, to MelraZoDestinationsCompanion.INSTANCE.
     */
    @NotNull
    MelraZoDestinationsCompanion Companion = MelraZoDestinationsCompanion.INSTANCE;
}
