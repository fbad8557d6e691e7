/*
 * State holding the academy URL, the account address and an optional reward string.
 */
package pro.obnedor.checker_node.ui.education

data class Loaded(
    val url: String,
    val userAddress: String,
    val reward: String?,
) : EducationState
