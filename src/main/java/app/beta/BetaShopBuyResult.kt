/*
 * Carries the balance after a purchase and any achievement popups.
 */
package app.beta

data class BetaShopBuyResult(val newBalance: Int, val achievements: List<BetaAchievementPopup>?)
