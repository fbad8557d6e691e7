/*
 * Holds the loaded product list for the screen and gives it value equality, so two Loaded states
 * with the same flag and equal lists compare equal, and a state flow treats them as one value.
 */
package pro.obnedor.checker_node.ui.battery_shop

import model.BatteryProductItem

class Loaded(
    val products: List<BatteryProductItem>,
    val isLoading: Boolean
) : BatteryShopState {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Loaded) {
            return false
        }
        if (isLoading != other.isLoading) {
            return false
        }
        if (products != other.products) {
            return false
        }
        return true
    }

    /**
     * The flag's hash is multiplied by 31 and added to the list's hash, which keeps equal states
     * at equal hashes.
     */
    override fun hashCode(): Int {
        val result = isLoading.hashCode() * 31
        return products.hashCode() + result
    }

    override fun toString(): String = "Loaded(isLoading=$isLoading, products=$products)"
}
