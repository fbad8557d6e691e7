/*
 * Pairs image URLs for light and dark themes; either may be null.
 */
package popup

data class PopupImage(
    val imageUrlLight: String?,
    val imageUrlDark: String?
)
