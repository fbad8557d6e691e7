package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import hk.d_2
import tf.b_2

/**
 * Same id and category pair as EpicTaskPayloadResponse carries.
 */
@Keep
data class EpicTaskPayloadRequest(
    @b_2("id") val id: Long,
    @b_2("category") val category: String,
) : d_2
