package pro.obnedor.checker_node.data.retrofit.beta

import androidx.annotation.Keep
import tf.JsonFieldName

/**
 * Request body; code uses the same key as ShopItemData.code.
 */
@Keep
data class ShopBuyRequest(
    @field:JsonFieldName("code")
    val code: String
)
