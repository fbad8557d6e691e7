/*
 * Title, description and logo URL, used nullable as autoCheckReward and in CheckV4Data.
 */
package app.melrazo

data class Reward(
    val title : String,
    val description : String,
    val logoUrl : String
)
