/*
 * Groups a title and a description string with an Int image value.
 */
package app.content4

data class PromoContent(val title: String, val description: String, val imageRes: Int)
