/*
 * Defines the serializable navigation destinations as five singleton objects that each implement
 * this interface. Each object's serializer() reads a cached KSerializer from a delegate field,
 * while its static createSerializer() builds a fresh ObjectSerializer from the fully qualified
 * class name, INSTANCE and no annotations. Equality depends only on type: any two instances of the
 * same class are equal, hashCode returns a fixed constant per class, and toString returns the
 * simple class name. Every object follows the same pattern, so a change to one usually belongs in
 * all five.
 */
package pro.obnedor.core_compose.navigation;

import app.coroutines2.j;
import app.coroutines2.k_2;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import app.screens2.CompositionLocalDefaults;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util7.i_2;

@Serializable
public interface StorageDestinations {

    /**
     * Shared companion taken from StorageDestinationsCompanion.$$INSTANCE when the interface is
     * initialized.
     */
    @NotNull
    public static final StorageDestinationsCompanion Companion = StorageDestinationsCompanion.$$INSTANCE;

    @Serializable
    public static final class StoreAndEarn implements StorageDestinations {

        public static final int $stable = 0;

        /**
         * The constructor is private, so this is the only instance the class creates;
         * ObjectSerializer also returns it on decode.
         */
        @NotNull
        public static final StoreAndEarn INSTANCE = new StoreAndEarn();

        /**
         * Built by i_2.S with k_2.PUBLICATION and a CompositionLocalDefaults argument; each
         * destination passes a different argument, here 19.
         */
        @NotNull
        private static final j cachedSerializer$delegate = i_2.S(k_2.PUBLICATION, new CompositionLocalDefaults(19));

        private StoreAndEarn() {
        }

        private final KSerializer<StoreAndEarn> getCachedSerializer() {
            // Unchecked cast of whatever the delegate's getValue returns, so a delegate yielding
            // any other type fails only here.
            return (KSerializer) cachedSerializer$delegate.getValue();
        }

        public boolean equals(@Nullable Object other) {
            // Identity check first, then any StoreAndEarn counts as equal, so a second instance
            // made outside the private constructor still matches INSTANCE.
            if (this == other) {
                return true;
            }
            if (!(other instanceof StoreAndEarn)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // A constant is consistent with equals, because all instances compare equal.
            return 1546816141;
        }

        public String toString() {
            return "StoreAndEarn";
        }

        @NotNull
        public final KSerializer<StoreAndEarn> serializer() {
            return getCachedSerializer();
        }

        private static final KSerializer<StoreAndEarn> _init_$_anonymous_() {
            // Encodes by this serial name and decodes to INSTANCE, so a round trip gives back the
            // same singleton.
            return new ObjectSerializer("pro.obnedor.core_compose.navigation.StorageDestinations.StoreAndEarn", INSTANCE, new Annotation[0]);
        }

        /**
         * Builds a new serializer on every call, unlike serializer().
         */
        public static KSerializer createSerializer() {
            return _init_$_anonymous_();
        }
    }

    /**
     * Same pattern as StoreAndEarn, with serial name ending in Profile and delegate argument 18.
     */
    @Serializable
    public static final class Profile implements StorageDestinations {

        public static final int $stable = 0;

        @NotNull
        public static final Profile INSTANCE = new Profile();

        @NotNull
        private static final j cachedSerializer$delegate = i_2.S(k_2.PUBLICATION, new CompositionLocalDefaults(18));

        private Profile() {
        }

        private final KSerializer<Profile> getCachedSerializer() {
            // Same unchecked cast as in the other destinations.
            return (KSerializer) cachedSerializer$delegate.getValue();
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Profile)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -230285846;
        }

        public String toString() {
            return "Profile";
        }

        @NotNull
        public final KSerializer<Profile> serializer() {
            return getCachedSerializer();
        }

        private static final KSerializer<Profile> _init_$_anonymous_() {
            return new ObjectSerializer("pro.obnedor.core_compose.navigation.StorageDestinations.Profile", INSTANCE, new Annotation[0]);
        }

        public static KSerializer createSerializer() {
            return _init_$_anonymous_();
        }
    }

    /**
     * Same pattern as StoreAndEarn, with serial name ending in Files and delegate argument 17.
     */
    @Serializable
    public static final class Files implements StorageDestinations {

        public static final int $stable = 0;

        @NotNull
        public static final Files INSTANCE = new Files();

        @NotNull
        private static final j cachedSerializer$delegate = i_2.S(k_2.PUBLICATION, new CompositionLocalDefaults(17));

        private Files() {
        }

        private final KSerializer<Files> getCachedSerializer() {
            return (KSerializer) cachedSerializer$delegate.getValue();
        }

        public boolean equals(@Nullable Object other) {
            // Any Files instance equals any other.
            if (this == other) {
                return true;
            }
            if (!(other instanceof Files)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 472935160;
        }

        public String toString() {
            return "Files";
        }

        @NotNull
        public final KSerializer<Files> serializer() {
            return getCachedSerializer();
        }

        private static final KSerializer<Files> _init_$_anonymous_() {
            return new ObjectSerializer("pro.obnedor.core_compose.navigation.StorageDestinations.Files", INSTANCE, new Annotation[0]);
        }

        public static KSerializer createSerializer() {
            return _init_$_anonymous_();
        }
    }

    /**
     * Same pattern as StoreAndEarn, with serial name ending in DataKeeper and delegate argument
     * 16.
     */
    @Serializable
    public static final class DataKeeper implements StorageDestinations {

        public static final int $stable = 0;

        @NotNull
        public static final DataKeeper INSTANCE = new DataKeeper();

        @NotNull
        private static final j cachedSerializer$delegate = i_2.S(k_2.PUBLICATION, new CompositionLocalDefaults(16));

        private DataKeeper() {
        }

        private final KSerializer<DataKeeper> getCachedSerializer() {
            return (KSerializer) cachedSerializer$delegate.getValue();
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DataKeeper)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 753588059;
        }

        public String toString() {
            return "DataKeeper";
        }

        @NotNull
        public final KSerializer<DataKeeper> serializer() {
            return getCachedSerializer();
        }

        private static final KSerializer<DataKeeper> _init_$_anonymous_() {
            // Decoding yields DataKeeper.INSTANCE.
            return new ObjectSerializer("pro.obnedor.core_compose.navigation.StorageDestinations.DataKeeper", INSTANCE, new Annotation[0]);
        }

        public static KSerializer createSerializer() {
            return _init_$_anonymous_();
        }
    }

    /**
     * Same pattern as StoreAndEarn, with serial name ending in MelraZo and delegate argument 15.
     */
    @Serializable
    public static final class MelraZo implements StorageDestinations {

        public static final int $stable = 0;

        @NotNull
        public static final MelraZo INSTANCE = new MelraZo();

        @NotNull
        private static final j cachedSerializer$delegate = i_2.S(k_2.PUBLICATION, new CompositionLocalDefaults(15));

        private MelraZo() {
        }

        private final KSerializer<MelraZo> getCachedSerializer() {
            return (KSerializer) cachedSerializer$delegate.getValue();
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MelraZo)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 1186765592;
        }

        public String toString() {
            return "MelraZo";
        }

        @NotNull
        public final KSerializer<MelraZo> serializer() {
            return getCachedSerializer();
        }

        private static final KSerializer<MelraZo> _init_$_anonymous_() {
            // Decoding yields MelraZo.INSTANCE, keeping it a singleton after deserialization.
            return new ObjectSerializer("pro.obnedor.core_compose.navigation.StorageDestinations.MelraZo", INSTANCE, new Annotation[0]);
        }

        public static KSerializer createSerializer() {
            return _init_$_anonymous_();
        }
    }
}
