/*
 * Serializable singleton types implementing ProfileDestinations: each nested class holds one
 * INSTANCE, compares equal to any instance of its own class, returns a fixed hash and its simple
 * name, and exposes a lazily built kotlinx ObjectSerializer through serializer().
 * ProfileScreenContent passes ProfileScreen.INSTANCE to NavHost as the start destination, and
 * ProfileRoute declares a FileLinks-typed static field. Companion exposes
 * ProfileDestinationsSerializer.INSTANCE.
 */
package pro.obnedor.feature.profile.ui;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import lambdas.ProviderLambda;

import app.util7.ComposeUtilsKt;

@Serializable
public interface ProfileDestinations {
    public static final ProfileDestinationsSerializer Companion = ProfileDestinationsSerializer.INSTANCE;

    /**
     * About has no fields, so its ObjectSerializer writes nothing but its serial name, and
     * decoding with that serializer gives back INSTANCE.
     */
    @Serializable
    public static final class About implements ProfileDestinations {
        public static final int $stable = 0;
        public static final About INSTANCE = new About();
        /**
         * Kotlin's PUBLICATION mode lets racing threads each run the initializer, with the first
         * finished value kept for every reader; the value comes from ProviderLambda(16).
         */
        private static final Lazy $cachedSerializer$delegate = ComposeUtilsKt.createLazy(LazyThreadSafetyMode.PUBLICATION, new ProviderLambda(16));

        /**
         * The private constructor means INSTANCE is the only About that can be made outside this
         * class.
         */
        private About() {
        }

        private static final KSerializer _init_$_anonymous_() {
            return new ObjectSerializer("pro.obnedor.feature.profile.ui.ProfileDestinations.About", INSTANCE, new Annotation[0]);
        }

        /**
         * createSerializer builds a new ObjectSerializer on each call, while serializer() returns
         * the one cached in the lazy delegate.
         */
        public static KSerializer createSerializer() {
            return _init_$_anonymous_();
        }

        private final KSerializer get$cachedSerializer() {
            return (KSerializer) $cachedSerializer$delegate.getValue();
        }

        /**
         * Equality is by type: the identity check is only a shortcut, and any About compares
         * equal, which matches the constant hashCode.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof About)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 586114851;
        }

        public final KSerializer<About> serializer() {
            return get$cachedSerializer();
        }

        public String toString() {
            return "About";
        }
    }

    /**
     * For example, Accounts.INSTANCE.equals(Accounts.INSTANCE) is true, while
     * Accounts.INSTANCE.equals(About.INSTANCE) fails the instanceof test and returns false.
     */
    @Serializable
    public static final class Accounts implements ProfileDestinations {
        public static final int $stable = 0;
        public static final Accounts INSTANCE = new Accounts();
        private static final Lazy $cachedSerializer$delegate = ComposeUtilsKt.createLazy(LazyThreadSafetyMode.PUBLICATION, new ProviderLambda(17));

        private Accounts() {
        }

        private static final KSerializer _init_$_anonymous_() {
            return new ObjectSerializer("pro.obnedor.feature.profile.ui.ProfileDestinations.Accounts", INSTANCE, new Annotation[0]);
        }

        public static KSerializer createSerializer() {
            return _init_$_anonymous_();
        }

        /**
         * get$cachedSerializer forces the lazy on its first call and casts the stored value to
         * KSerializer; later calls return the same object.
         */
        private final KSerializer get$cachedSerializer() {
            return (KSerializer) $cachedSerializer$delegate.getValue();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Accounts)) {
                return false;
            }
            return true;
        }

        /**
         * The hash is a fixed constant, so it never depends on identity and is the same for every
         * Accounts.
         */
        public int hashCode() {
            return -1850947440;
        }

        public final KSerializer<Accounts> serializer() {
            return get$cachedSerializer();
        }

        public String toString() {
            return "Accounts";
        }
    }

    /**
     * The serial name is a literal string holding the fully qualified class name; renaming or
     * moving Analytics leaves that string, and so the serialized name, unchanged unless it is
     * edited too.
     */
    @Serializable
    public static final class Analytics implements ProfileDestinations {
        public static final int $stable = 0;
        public static final Analytics INSTANCE = new Analytics();
        private static final Lazy $cachedSerializer$delegate = ComposeUtilsKt.createLazy(LazyThreadSafetyMode.PUBLICATION, new ProviderLambda(18));

        private Analytics() {
        }

        /**
         * The empty Annotation array attaches no serial annotations to the descriptor.
         */
        private static final KSerializer _init_$_anonymous_() {
            return new ObjectSerializer("pro.obnedor.feature.profile.ui.ProfileDestinations.Analytics", INSTANCE, new Annotation[0]);
        }

        public static KSerializer createSerializer() {
            return _init_$_anonymous_();
        }

        private final KSerializer get$cachedSerializer() {
            return (KSerializer) $cachedSerializer$delegate.getValue();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Analytics)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -1410784228;
        }

        public final KSerializer<Analytics> serializer() {
            return get$cachedSerializer();
        }

        /**
         * toString gives the simple name alone, without the enclosing interface.
         */
        public String toString() {
            return "Analytics";
        }
    }

    /**
     * ErasureProfile, like every sibling, has no state, so all behaviour lives in its static
     * INSTANCE and the lazy serializer.
     */
    @Serializable
    public static final class ErasureProfile implements ProfileDestinations {
        public static final int $stable = 0;
        public static final ErasureProfile INSTANCE = new ErasureProfile();
        /**
         * ProviderLambda indices run from 16 to 24, one per nested class in declaration order;
         * this one uses 19.
         */
        private static final Lazy $cachedSerializer$delegate = ComposeUtilsKt.createLazy(LazyThreadSafetyMode.PUBLICATION, new ProviderLambda(19));

        private ErasureProfile() {
        }

        /**
         * Inside this class, the only caller of this private builder is createSerializer.
         */
        private static final KSerializer _init_$_anonymous_() {
            return new ObjectSerializer("pro.obnedor.feature.profile.ui.ProfileDestinations.ErasureProfile", INSTANCE, new Annotation[0]);
        }

        public static KSerializer createSerializer() {
            return _init_$_anonymous_();
        }

        private final KSerializer get$cachedSerializer() {
            return (KSerializer) $cachedSerializer$delegate.getValue();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ErasureProfile)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -838417622;
        }

        /**
         * The return type is KSerializer<ErasureProfile> although the cached field is a raw Lazy;
         * the cast happens in get$cachedSerializer.
         */
        public final KSerializer<ErasureProfile> serializer() {
            return get$cachedSerializer();
        }

        public String toString() {
            return "ErasureProfile";
        }
    }

    /**
     * FileLinks is the type of ProfileRoute.lastDestination; FileLinks.INSTANCE.equals(null)
     * returns false, because null fails the instanceof test.
     */
    @Serializable
    public static final class FileLinks implements ProfileDestinations {
        public static final int $stable = 0;
        public static final FileLinks INSTANCE = new FileLinks();
        private static final Lazy $cachedSerializer$delegate = ComposeUtilsKt.createLazy(LazyThreadSafetyMode.PUBLICATION, new ProviderLambda(20));

        private FileLinks() {
        }

        private static final KSerializer _init_$_anonymous_() {
            return new ObjectSerializer("pro.obnedor.feature.profile.ui.ProfileDestinations.FileLinks", INSTANCE, new Annotation[0]);
        }

        public static KSerializer createSerializer() {
            return _init_$_anonymous_();
        }

        private final KSerializer get$cachedSerializer() {
            return (KSerializer) $cachedSerializer$delegate.getValue();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FileLinks)) {
                return false;
            }
            return true;
        }

        /**
         * A constant hash keeps hashCode consistent with the type-based equals.
         */
        public int hashCode() {
            return -1051918285;
        }

        public final KSerializer<FileLinks> serializer() {
            return get$cachedSerializer();
        }

        public String toString() {
            return "FileLinks";
        }
    }

    /**
     * Each serial name, this one included, starts with the same package and interface path, so two
     * destinations share a serial name only if their simple names match.
     */
    @Serializable
    public static final class Languages implements ProfileDestinations {
        public static final int $stable = 0;
        public static final Languages INSTANCE = new Languages();
        private static final Lazy $cachedSerializer$delegate = ComposeUtilsKt.createLazy(LazyThreadSafetyMode.PUBLICATION, new ProviderLambda(21));

        private Languages() {
        }

        private static final KSerializer _init_$_anonymous_() {
            return new ObjectSerializer("pro.obnedor.feature.profile.ui.ProfileDestinations.Languages", INSTANCE, new Annotation[0]);
        }

        public static KSerializer createSerializer() {
            return _init_$_anonymous_();
        }

        private final KSerializer get$cachedSerializer() {
            return (KSerializer) $cachedSerializer$delegate.getValue();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Languages)) {
                return false;
            }
            return true;
        }

        /**
         * The same constant is returned on every call, so hash-based collections treat all
         * Languages values as one key.
         */
        public int hashCode() {
            return 1800560817;
        }

        public final KSerializer<Languages> serializer() {
            return get$cachedSerializer();
        }

        public String toString() {
            return "Languages";
        }
    }

    /**
     * ProfileScreen.INSTANCE is the start destination passed to NavHost by ProfileScreenContent,
     * and equality by type makes any ProfileScreen match it.
     */
    @Serializable
    public static final class ProfileScreen implements ProfileDestinations {
        public static final int $stable = 0;
        public static final ProfileScreen INSTANCE = new ProfileScreen();
        private static final Lazy $cachedSerializer$delegate = ComposeUtilsKt.createLazy(LazyThreadSafetyMode.PUBLICATION, new ProviderLambda(22));

        private ProfileScreen() {
        }

        private static final KSerializer _init_$_anonymous_() {
            return new ObjectSerializer("pro.obnedor.feature.profile.ui.ProfileDestinations.ProfileScreen", INSTANCE, new Annotation[0]);
        }

        public static KSerializer createSerializer() {
            return _init_$_anonymous_();
        }

        /**
         * The first call fills the lazy from ProviderLambda(22); each later call returns that same
         * serializer.
         */
        private final KSerializer get$cachedSerializer() {
            return (KSerializer) $cachedSerializer$delegate.getValue();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProfileScreen)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -1667505909;
        }

        public final KSerializer<ProfileScreen> serializer() {
            return get$cachedSerializer();
        }

        public String toString() {
            return "ProfileScreen";
        }
    }

    /**
     * Settings repeats the singleton shape, with ProviderLambda(23) as the lazy serializer source
     * and a distinct fixed hash.
     */
    @Serializable
    public static final class Settings implements ProfileDestinations {
        public static final int $stable = 0;
        public static final Settings INSTANCE = new Settings();
        private static final Lazy $cachedSerializer$delegate = ComposeUtilsKt.createLazy(LazyThreadSafetyMode.PUBLICATION, new ProviderLambda(23));

        private Settings() {
        }

        private static final KSerializer _init_$_anonymous_() {
            return new ObjectSerializer("pro.obnedor.feature.profile.ui.ProfileDestinations.Settings", INSTANCE, new Annotation[0]);
        }

        public static KSerializer createSerializer() {
            return _init_$_anonymous_();
        }

        private final KSerializer get$cachedSerializer() {
            return (KSerializer) $cachedSerializer$delegate.getValue();
        }

        /**
         * Identity is tested first; failing that, any object of class Settings is still equal.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Settings)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 1720830157;
        }

        public final KSerializer<Settings> serializer() {
            return get$cachedSerializer();
        }

        public String toString() {
            return "Settings";
        }
    }

    /**
     * TestReplication is the last nested class and uses ProviderLambda(24), the highest index
     * here.
     */
    @Serializable
    public static final class TestReplication implements ProfileDestinations {
        public static final int $stable = 0;
        public static final TestReplication INSTANCE = new TestReplication();
        private static final Lazy $cachedSerializer$delegate = ComposeUtilsKt.createLazy(LazyThreadSafetyMode.PUBLICATION, new ProviderLambda(24));

        private TestReplication() {
        }

        private static final KSerializer _init_$_anonymous_() {
            return new ObjectSerializer("pro.obnedor.feature.profile.ui.ProfileDestinations.TestReplication", INSTANCE, new Annotation[0]);
        }

        public static KSerializer createSerializer() {
            return _init_$_anonymous_();
        }

        private final KSerializer get$cachedSerializer() {
            return (KSerializer) $cachedSerializer$delegate.getValue();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TestReplication)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -1827636240;
        }

        /**
         * The serializer returned here is the cached one, not the fresh instance createSerializer
         * builds.
         */
        public final KSerializer<TestReplication> serializer() {
            return get$cachedSerializer();
        }

        public String toString() {
            // The string matches the last segment of the serial name given to this class's
            // ObjectSerializer.
            return "TestReplication";
        }
    }
}
