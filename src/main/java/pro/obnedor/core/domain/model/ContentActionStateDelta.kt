/*
 * A singleton ContentActionState case; identity comparison suffices because only one instance
 * exists.
 */
package pro.obnedor.core.domain.model

object ContentActionStateDelta : ContentActionState()
