/*
 * Carries one popup's content; only title and description lack defaults or nullability.
 */
package popup

data class PopupState(
    val id: Long? = null,
    val title: String,
    val description: String,
    val tags: List<String>?,
    val image: PopupImage?,
    val button: Button? = null,
    val priority: Int? = null,
)
