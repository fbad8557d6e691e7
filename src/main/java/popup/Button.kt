/*
 * Holds a button's text plus an optional URL and route, all nullable.
 */
package popup

data class Button(
    val buttonText: String?,
    val buttonUrl: String?,
    val buttonRoute: String?
)
