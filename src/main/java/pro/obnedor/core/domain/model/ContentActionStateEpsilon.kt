/*
 * A memberless object extending ContentActionState, usable as a fixed state value.
 */
package pro.obnedor.core.domain.model

object ContentActionStateEpsilon : ContentActionState()
