/*
 * Models two serializable singleton values, Files and Search, that both implement
 * FilesDestinations. Each builds a kotlinx ObjectSerializer from its fully qualified class name
 * and its INSTANCE, so decoding returns that same instance. serializer() reads the serializer
 * through a static field's getValue instead of building one per call. Equality, hashing and
 * toString depend only on the class.
 */
package pro.obnedor.feature.files.ui;

import lambdas.SerializerInitializer;

import i8.j;
import i8.k_2;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
public interface FilesDestinations {

    /**
     * Exposes the companion's INSTANCE as an interface constant, reached as
     * FilesDestinations.Companion.
     */
    @NotNull
    FilesDestinationsCompanion Companion = FilesDestinationsCompanion.INSTANCE;

    @Serializable
    public static final class Files implements FilesDestinations {
        public static final int $stable;

        @NotNull
        public static final Files INSTANCE = new Files();
        /**
         * Read only through get$cachedSerializer, which casts its getValue result to KSerializer;
         * Search keeps its own separate field.
         */
        private static final j $cachedSerializer$delegate = E5.a_2.N(k_2.PUBLICATION, new SerializerInitializer(8));

        static {
            $stable = 8;
        }

        /**
         * Private, so INSTANCE is the only Files this code creates, which the class-only equals
         * relies on.
         */
        private Files() {}

        public static KSerializer createSerializer() {
            return _init_$_anonymous_();
        }

        private final KSerializer get$cachedSerializer() {
            return (KSerializer) $cachedSerializer$delegate.getValue();
        }

        @NotNull
        public final KSerializer<Files> serializer() {
            return get$cachedSerializer();
        }

        @Override
        @NotNull
        public String toString() {
            return "Files";
        }

        /**
         * Any Files matches; null fails the instanceof check, so equals(null) is false.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Files)) return false;
            return true;
        }

        /**
         * A fixed value keeps hashing consistent with equals, since every Files is equal.
         */
        @Override
        public int hashCode() {
            return 59712013;
        }

        /**
         * The string is the serial name with no annotations; changing it changes the name that
         * encoded data must match.
         */
        private static final KSerializer _init_$_anonymous_() {
            return new ObjectSerializer("pro.obnedor.feature.files.ui.FilesDestinations.Files", INSTANCE, new Annotation[0]);
        }
    }

    @Serializable
    public static final class Search implements FilesDestinations {
        public static final int $stable;

        @NotNull
        public static final Search INSTANCE = new Search();
        private static final j $cachedSerializer$delegate = E5.a_2.N(k_2.PUBLICATION, new SerializerInitializer(9));

        static {
            $stable = 8;
        }

        private Search() {}

        public static KSerializer createSerializer() {
            return _init_$_anonymous_();
        }

        private final KSerializer get$cachedSerializer() {
            return (KSerializer) $cachedSerializer$delegate.getValue();
        }

        @NotNull
        public final KSerializer<Search> serializer() {
            return get$cachedSerializer();
        }

        @Override
        @NotNull
        public String toString() {
            return "Search";
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Search)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -2075725614;
        }

        /**
         * Same scheme as Files, with its own serial name string and INSTANCE.
         */
        private static final KSerializer _init_$_anonymous_() {
            return new ObjectSerializer("pro.obnedor.feature.files.ui.FilesDestinations.Search", INSTANCE, new Annotation[0]);
        }
    }
}
