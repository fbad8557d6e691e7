package pro.obnedor.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
sealed class ContentActionState
