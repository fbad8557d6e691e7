/*
 * Abstract serializable base type that declares no members of its own.
 */
package pro.obnedor.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
abstract class ContentActionState
