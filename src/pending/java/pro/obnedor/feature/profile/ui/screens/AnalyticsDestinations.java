/*
 * Declares a serializable interface with two singleton cases, Analytics and Replications,
 * reachable through the Companion constant. Each case returns its serializer from a delegate held
 * in a static field. createSerializer builds an ObjectSerializer whose serial name is the case's
 * fully qualified name and whose instance is INSTANCE, so decoding yields that one object.
 * Equality goes by type and hashCode is a fixed constant, so instances of a case always compare
 * equal.
 */
package pro.obnedor.feature.profile.ui.screens;

import app.coroutines2.j;
import app.coroutines2.k_2;

import app.screens2.CompositionLocalDefaults;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import app.util7.i_2;

@Serializable
public interface AnalyticsDestinations {
    AnalyticsDestinationsCompanion Companion = AnalyticsDestinationsCompanion.INSTANCE;

    @Serializable
    public static final class Analytics implements AnalyticsDestinations {
        public static final Analytics INSTANCE = new Analytics();
        /**
         * Created at class initialization from the PUBLICATION constant and a
         * CompositionLocalDefaults built with 21.
         */
        private static final j cachedSerializerDelegate = i_2.S(k_2.PUBLICATION, new CompositionLocalDefaults(21));

        /**
         * The private constructor leaves INSTANCE as the only instance.
         */
        private Analytics() {
        }

        public final KSerializer<Analytics> serializer() {
            return (KSerializer) cachedSerializerDelegate.getValue();
        }

        public final String toString() {
            return "Analytics";
        }

        public final int hashCode() {
            // A fixed hash is consistent with equals, which treats every Analytics as equal.
            return 1181303378;
        }

        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Analytics)) return false;
            return true;
        }

        private static final KSerializer serializer$_anonymous_() {
            return new ObjectSerializer<>("pro.obnedor.feature.profile.ui.screens.AnalyticsDestinations.Analytics", INSTANCE, new Annotation[0]);
        }

        /**
         * Each call builds a new ObjectSerializer with an empty annotation array.
         */
        public static KSerializer createSerializer() {
            return serializer$_anonymous_();
        }
    }

    @Serializable
    public static final class Replications implements AnalyticsDestinations {
        public static final Replications INSTANCE = new Replications();
        /**
         * Follows the same pattern as Analytics, built with argument 22 and with its own serial
         * name and hash.
         */
        private static final j cachedSerializerDelegate = i_2.S(k_2.PUBLICATION, new CompositionLocalDefaults(22));

        private Replications() {
        }

        public final KSerializer<Replications> serializer() {
            return (KSerializer) cachedSerializerDelegate.getValue();
        }

        public final String toString() {
            return "Replications";
        }

        public final int hashCode() {
            return 1544898523;
        }

        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Replications)) return false;
            return true;
        }

        private static final KSerializer serializer$_anonymous_() {
            return new ObjectSerializer<>("pro.obnedor.feature.profile.ui.screens.AnalyticsDestinations.Replications", INSTANCE, new Annotation[0]);
        }

        public static KSerializer createSerializer() {
            return serializer$_anonymous_();
        }
    }
}
