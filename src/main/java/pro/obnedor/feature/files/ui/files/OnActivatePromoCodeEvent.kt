/*
 * Event carrying a promo code to activate; it keeps the generated toString.
 */
package pro.obnedor.feature.files.ui.files

data class OnActivatePromoCodeEvent(
	val code: String
) : FilesEvent
