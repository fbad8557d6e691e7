/*
 * Defines the onboarding navigation routes as a serializable interface with eight singleton route
 * classes. Each route has exactly one instance, created in its static initializer, with equality
 * decided by type, a fixed hash and its simple name as toString. Each also owns a kotlinx
 * ObjectSerializer under its fully qualified serial name, held in a lazy delegate so that it is
 * built on first use. ChoosePath is the start destination that ChoosePathContent hands to NavHost.
 */
package pro.obnedor.storage.ui.onboarding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.initializers.IndexedInitializer;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.screens2.CompositionLocalDefaults;

@Serializable
public interface OnBoardingDestinations {
    /**
     * As an interface constant it is implicitly static and final, and it points at the shared
     * DestinationsCompanion instance.
     */
    @NotNull
    DestinationsCompanion Companion = DestinationsCompanion.INSTANCE;

    /**
     * Start route of the onboarding graph; ChoosePathContent passes INSTANCE to NavHost as its
     * start destination.
     */
    @Serializable
    public static final class ChoosePath implements OnBoardingDestinations {
        public static final int $stable = 0;

        /**
         * Assigned only in the static block below, after cachedSerializerDelegate, so any code
         * running before that block would read null.
         */
        @NotNull
        public static final ChoosePath INSTANCE;
        /**
         * PUBLICATION mode lets concurrent first calls each run the initializer, but every caller
         * then gets the first value stored. The serializer is only built on the first getValue, by
         * which point INSTANCE is set.
         */
        private static final Lazy cachedSerializerDelegate = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new IndexedInitializer(27)
        );

        /**
         * Private, so INSTANCE stays the only object of this type.
         */
        private ChoosePath() {
        }

        @NotNull
        public final KSerializer<ChoosePath> serializer() {
            return this.getCachedSerializer();
        }

        private KSerializer<ChoosePath> getCachedSerializer() {
            return (KSerializer<ChoosePath>) cachedSerializerDelegate.getValue();
        }

        @Override
        @NotNull
        public String toString() {
            return "ChoosePath";
        }

        /**
         * Builds a serializer named by the fully qualified string; encoding writes no fields and
         * decoding always yields INSTANCE. Changing that string would stop data encoded under the
         * old name from decoding.
         */
        private static final KSerializer newSerializer() {
            return new ObjectSerializer<ChoosePath>(
                    "pro.obnedor.storage.ui.onboarding.OnBoardingDestinations.ChoosePath",
                    INSTANCE,
                    new Annotation[0]
            );
        }

        /**
         * Returns a new serializer on every call, unlike serializer(), which reuses the cached
         * one.
         */
        public static KSerializer createSerializer() {
            return newSerializer();
        }

        @Override
        public int hashCode() {
            // A constant hash stays consistent with equals, since every ChoosePath equals every
            // other.
            return -799972309;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                // Equivalent to other instanceof ChoosePath; null yields false because instanceof
                // is false for null.
                return !(other instanceof ChoosePath) ? false : true;
            }
        }

        static {
            ChoosePath instance = new ChoosePath();
            INSTANCE = instance;
        }
    }

    /**
     * Route singleton whose cached serializer comes from CompositionLocalDefaults(0) rather than
     * from an IndexedInitializer.
     */
    @Serializable
    public static final class ImportAccount implements OnBoardingDestinations {
        public static final int $stable = 0;

        @NotNull
        public static final ImportAccount INSTANCE;
        /**
         * The delegate object exists from class initialization, but getValue runs its initializer
         * only when a serializer is first requested.
         */
        private static final Lazy cachedSerializerDelegate = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new CompositionLocalDefaults(0)
        );

        private ImportAccount() {
        }

        @NotNull
        public final KSerializer<ImportAccount> serializer() {
            // Once a value is stored, each later call returns that same serializer.
            return this.getCachedSerializer();
        }

        private KSerializer<ImportAccount> getCachedSerializer() {
            return (KSerializer<ImportAccount>) cachedSerializerDelegate.getValue();
        }

        @Override
        @NotNull
        public String toString() {
            return "ImportAccount";
        }

        private static final KSerializer newSerializer() {
            return new ObjectSerializer<ImportAccount>(
                    "pro.obnedor.storage.ui.onboarding.OnBoardingDestinations.ImportAccount",
                    INSTANCE,
                    new Annotation[0]
            );
        }

        public static KSerializer createSerializer() {
            return newSerializer();
        }

        @Override
        public int hashCode() {
            // Fixed per class, so hash-based collections of routes place each singleton the same
            // way on every call.
            return -319452391;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                return !(other instanceof ImportAccount) ? false : true;
            }
        }

        static {
            // Runs last in class initialization, so INSTANCE is set only after the lazy delegate
            // field.
            ImportAccount instance = new ImportAccount();
            INSTANCE = instance;
        }
    }

    /**
     * Route singleton; its serializer delegate uses CompositionLocalDefaults(1).
     */
    @Serializable
    public static final class Trial implements OnBoardingDestinations {
        public static final int $stable = 0;

        @NotNull
        public static final Trial INSTANCE;
        private static final Lazy cachedSerializerDelegate = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new CompositionLocalDefaults(1)
        );

        private Trial() {
        }

        @NotNull
        public final KSerializer<Trial> serializer() {
            return this.getCachedSerializer();
        }

        private KSerializer<Trial> getCachedSerializer() {
            return (KSerializer<Trial>) cachedSerializerDelegate.getValue();
        }

        @Override
        @NotNull
        public String toString() {
            // Returns the bare class name, not the serial name that the serializer uses.
            return "Trial";
        }

        private static final KSerializer newSerializer() {
            // The empty Annotation array means the serial descriptor carries no annotations.
            return new ObjectSerializer<Trial>(
                    "pro.obnedor.storage.ui.onboarding.OnBoardingDestinations.Trial",
                    INSTANCE,
                    new Annotation[0]
            );
        }

        public static KSerializer createSerializer() {
            return newSerializer();
        }

        @Override
        public int hashCode() {
            // This constant differs from the other routes' constants, but equality is still
            // decided by type alone.
            return 1792163943;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                // Any Trial matches, and only INSTANCE can exist, so in practice this is an
                // identity check.
                return !(other instanceof Trial) ? false : true;
            }
        }

        static {
            Trial instance = new Trial();
            INSTANCE = instance;
        }
    }

    /**
     * Route singleton backed by CompositionLocalDefaults(3) for its cached serializer.
     */
    @Serializable
    public static final class Welcome implements OnBoardingDestinations {
        public static final int $stable = 0;

        @NotNull
        public static final Welcome INSTANCE;
        private static final Lazy cachedSerializerDelegate = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new CompositionLocalDefaults(3)
        );

        /**
         * No other constructor exists, so the call in the static block is the only one.
         */
        private Welcome() {
        }

        @NotNull
        public final KSerializer<Welcome> serializer() {
            // Delegates to the private getter, which casts the lazy value; a value that is not a
            // KSerializer would raise ClassCastException.
            return this.getCachedSerializer();
        }

        private KSerializer<Welcome> getCachedSerializer() {
            return (KSerializer<Welcome>) cachedSerializerDelegate.getValue();
        }

        @Override
        @NotNull
        public String toString() {
            return "Welcome";
        }

        private static final KSerializer newSerializer() {
            // Passes INSTANCE as read at the moment this runs, so it must not run before the
            // static block finishes.
            return new ObjectSerializer<Welcome>(
                    "pro.obnedor.storage.ui.onboarding.OnBoardingDestinations.Welcome",
                    INSTANCE,
                    new Annotation[0]
            );
        }

        public static KSerializer createSerializer() {
            return newSerializer();
        }

        @Override
        public int hashCode() {
            return -2014135181;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                return !(other instanceof Welcome) ? false : true;
            }
        }

        static {
            Welcome instance = new Welcome();
            INSTANCE = instance;
        }
    }

    /**
     * Route singleton; its delegate argument is 2, while Welcome, declared before it, uses 3.
     */
    @Serializable
    public static final class Watcher implements OnBoardingDestinations {
        public static final int $stable = 0;

        @NotNull
        public static final Watcher INSTANCE;
        /**
         * Shared by every caller of serializer(); nothing resets it once it is filled.
         */
        private static final Lazy cachedSerializerDelegate = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new CompositionLocalDefaults(2)
        );

        private Watcher() {
        }

        @NotNull
        public final KSerializer<Watcher> serializer() {
            return this.getCachedSerializer();
        }

        private KSerializer<Watcher> getCachedSerializer() {
            return (KSerializer<Watcher>) cachedSerializerDelegate.getValue();
        }

        @Override
        @NotNull
        public String toString() {
            return "Watcher";
        }

        private static final KSerializer newSerializer() {
            return new ObjectSerializer<Watcher>(
                    "pro.obnedor.storage.ui.onboarding.OnBoardingDestinations.Watcher",
                    INSTANCE,
                    new Annotation[0]
            );
        }

        public static KSerializer createSerializer() {
            // Bypasses the lazy cache entirely; each call allocates a new ObjectSerializer.
            return newSerializer();
        }

        @Override
        public int hashCode() {
            return -2121270579;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                // Returns false for null and for routes of other types, even though they share the
                // interface.
                return !(other instanceof Watcher) ? false : true;
            }
        }

        static {
            Watcher instance = new Watcher();
            INSTANCE = instance;
        }
    }

    /**
     * Route singleton whose serializer delegate uses IndexedInitializer(29).
     */
    @Serializable
    public static final class EcosystemDetail implements OnBoardingDestinations {
        public static final int $stable = 0;

        @NotNull
        public static final EcosystemDetail INSTANCE;
        private static final Lazy cachedSerializerDelegate = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new IndexedInitializer(29)
        );

        private EcosystemDetail() {
        }

        @NotNull
        public final KSerializer<EcosystemDetail> serializer() {
            return this.getCachedSerializer();
        }

        private KSerializer<EcosystemDetail> getCachedSerializer() {
            // The unchecked cast relies on the initializer producing a serializer for this type;
            // the generic type is not verified at runtime.
            return (KSerializer<EcosystemDetail>) cachedSerializerDelegate.getValue();
        }

        @Override
        @NotNull
        public String toString() {
            return "EcosystemDetail";
        }

        private static final KSerializer newSerializer() {
            // The serial name differs from toString, which returns only the simple name; lookups
            // by serial name need the full string.
            return new ObjectSerializer<EcosystemDetail>(
                    "pro.obnedor.storage.ui.onboarding.OnBoardingDestinations.EcosystemDetail",
                    INSTANCE,
                    new Annotation[0]
            );
        }

        public static KSerializer createSerializer() {
            return newSerializer();
        }

        @Override
        public int hashCode() {
            return -1174008446;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                return !(other instanceof EcosystemDetail) ? false : true;
            }
        }

        static {
            // Creating the instance here, after cachedSerializerDelegate, still leaves serializer
            // building deferred until first use.
            EcosystemDetail instance = new EcosystemDetail();
            INSTANCE = instance;
        }
    }

    /**
     * Route singleton with its serializer delegate built from IndexedInitializer(26).
     */
    @Serializable
    public static final class AirdropDetail implements OnBoardingDestinations {
        public static final int $stable = 0;

        @NotNull
        public static final AirdropDetail INSTANCE;
        /**
         * Lazy rather than eager, so loading the class never constructs a serializer.
         */
        private static final Lazy cachedSerializerDelegate = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new IndexedInitializer(26)
        );

        private AirdropDetail() {
        }

        @NotNull
        public final KSerializer<AirdropDetail> serializer() {
            // Returns the same cached instance on every call once it is stored.
            return this.getCachedSerializer();
        }

        private KSerializer<AirdropDetail> getCachedSerializer() {
            return (KSerializer<AirdropDetail>) cachedSerializerDelegate.getValue();
        }

        @Override
        @NotNull
        public String toString() {
            return "AirdropDetail";
        }

        private static final KSerializer newSerializer() {
            return new ObjectSerializer<AirdropDetail>(
                    "pro.obnedor.storage.ui.onboarding.OnBoardingDestinations.AirdropDetail",
                    INSTANCE,
                    new Annotation[0]
            );
        }

        public static KSerializer createSerializer() {
            return newSerializer();
        }

        @Override
        public int hashCode() {
            // Constant, because there is no instance state for the hash to depend on.
            return 2127509819;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                // A type check only, since there are no fields to compare.
                return !(other instanceof AirdropDetail) ? false : true;
            }
        }

        static {
            AirdropDetail instance = new AirdropDetail();
            INSTANCE = instance;
        }
    }

    /**
     * Route singleton using IndexedInitializer(28) for its cached serializer.
     */
    @Serializable
    public static final class CreateAccount implements OnBoardingDestinations {
        public static final int $stable = 0;

        @NotNull
        public static final CreateAccount INSTANCE;
        private static final Lazy cachedSerializerDelegate = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                new IndexedInitializer(28)
        );

        /**
         * Private, leaving INSTANCE as the only way to obtain a CreateAccount.
         */
        private CreateAccount() {
        }

        @NotNull
        public final KSerializer<CreateAccount> serializer() {
            return this.getCachedSerializer();
        }

        private KSerializer<CreateAccount> getCachedSerializer() {
            return (KSerializer<CreateAccount>) cachedSerializerDelegate.getValue();
        }

        @Override
        @NotNull
        public String toString() {
            // Returns only the simple name; the serial name in newSerializer is the fully
            // qualified one.
            return "CreateAccount";
        }

        private static final KSerializer newSerializer() {
            return new ObjectSerializer<CreateAccount>(
                    "pro.obnedor.storage.ui.onboarding.OnBoardingDestinations.CreateAccount",
                    INSTANCE,
                    new Annotation[0]
            );
        }

        public static KSerializer createSerializer() {
            // Each call builds a new serializer, separate from the cached one behind serializer().
            return newSerializer();
        }

        @Override
        public int hashCode() {
            return -858063390;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                return !(other instanceof CreateAccount) ? false : true;
            }
        }

        static {
            // Runs after the delegate field is set and completes class initialization.
            CreateAccount instance = new CreateAccount();
            INSTANCE = instance;
        }
    }
}
