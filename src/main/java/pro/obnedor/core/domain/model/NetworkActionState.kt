/*
 * Serializable sealed base for network action states, each carrying a percent.
 */
package pro.obnedor.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
sealed class NetworkActionState(open val percent: Double)
