/*
 * Builds by hand the kotlinx.serialization serializer for the sealed FeedbackDestinations type.
 * The file-level suppression lets this code reach the library's internal ObjectSerializer class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pro.obnedor.feature_feedback.ui

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

// Polymorphic serializer over the two object destinations, keyed by their serial names.
@OptIn(InternalSerializationApi::class)
object FeedbackDestinationsSerializer {
    /**
     * Subclasses and their serializers are paired by array position, so both arrays must list App
     * and Chooser in the same order. Each ObjectSerializer decodes back to the existing INSTANCE
     * and carries no fields.
     */
    fun serializer(): KSerializer<FeedbackDestinations> = SealedClassSerializer(
        "pro.obnedor.feature_feedback.ui.FeedbackDestinations",
        FeedbackDestinations::class,
        arrayOf(FeedbackDestinations.App::class, FeedbackDestinations.Chooser::class),
        arrayOf(
            ObjectSerializer(
                "pro.obnedor.feature_feedback.ui.FeedbackDestinations.App",
                FeedbackDestinations.App.INSTANCE,
                emptyArray(),
            ),
            ObjectSerializer(
                "pro.obnedor.feature_feedback.ui.FeedbackDestinations.Chooser",
                FeedbackDestinations.Chooser.INSTANCE,
                emptyArray(),
            ),
        ),
        emptyArray(),
    )
}
